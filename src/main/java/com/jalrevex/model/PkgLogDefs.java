/*
 * Assigns integer log-level numbers to the four model classes in six bands, PCL, PGL, PDL, DBL,
 * DVL and DIL, all inside a block starting above 4000000. Each band's base is the offset plus a
 * multiple of 2000 (0, 1, 2, 5, 6 and 7), and the four classes take base+1 through base+4 in the
 * same order. A Begin method returns its band's first level, the Channel one. An End method
 * returns its band's last number, in most cases the next band's Begin minus one.
 */
package com.jalrevex.model;

/**
 * Used to enumerate the log levels specific
 * to the objects in this sub-tree.
 * 
 * <b>Classes in this package</b>
 * 
 * <pre>
 * |-APJChannel 
 * |-APJLocalPreset 
 * |-APJNode 
 * |-APJVirtualMatrix 
 * |
 * |--This.Package
 * 
 * </pre>
 */
public class PkgLogDefs
{
  /**
   * Being private and empty, this constructor stops any instance from being made outside the
   * class.
   */
  private PkgLogDefs()
  {
  }

  /**
   * Log levels specific to this package
   */

  private static final int Offset = 4000000;

  /**
   * PC level
   */
  public static final int APJChannel_PCL = Offset + 1;

  public static final int APJLocalPreset_PCL = Offset + 2;

  public static final int APJNode_PCL = Offset + 3;

  public static final int APJVirtualMatrix_PCL = Offset + 4;

  /**
   * The PCL band starts at 4000000 + 1 = 4000001.
   */
  public static int GetPCLLevel_Begin()
  {
    return APJChannel_PCL;
  }

  /**
   * Presentation Glue level
   */
  public static final int APJChannel_PGL = Offset + (2000 + 1);

  public static final int APJLocalPreset_PGL = Offset + (2000 + 2);

  public static final int APJNode_PGL = Offset + (2000 + 3);

  public static final int APJVirtualMatrix_PGL = Offset + (2000 + 4);

  /**
   * The PGL band starts at 4000000 + 2000 + 1 = 4002001.
   */
  public static int GetPGLLevel_Begin()
  {
    return APJChannel_PGL;
  }

  /**
   * Presentation Data Level
   */
  public static final int APJChannel_PDL = Offset + (2 * 2000 + 1);

  public static final int APJLocalPreset_PDL = Offset + (2 * 2000 + 2);

  public static final int APJNode_PDL = Offset + (2 * 2000 + 3);

  public static final int APJVirtualMatrix_PDL = Offset + (2 * 2000 + 4);

  /**
   * The PDL band starts at 4000000 + 4000 + 1 = 4004001.
   */
  public static int GetPDLLevel_Begin()
  {
    return APJChannel_PDL;
  }

  /**
   * Data broker level
   */
  public static final int APJChannel_DBL = Offset + (5 * 2000 + 1);

  public static final int APJLocalPreset_DBL = Offset + (5 * 2000 + 2);

  public static final int APJNode_DBL = Offset + (5 * 2000 + 3);

  public static final int APJVirtualMatrix_DBL = Offset + (5 * 2000 + 4);

  /**
   * The DBL band starts at 4000000 + 10000 + 1 = 4010001. Because the multiplier jumps from 2 to
   * 5, the numbers 4006001 to 4010000 fall into no band.
   */
  public static int GetDBLLevel_Begin()
  {
    return APJChannel_DBL;
  }

  /**
   * The DVL levels use multiplier 6, which gives 4012001 through 4012004.
   */
  public static final int APJChannel_DVL = Offset + (6 * 2000 + 1);

  public static final int APJLocalPreset_DVL = Offset + (6 * 2000 + 2);

  public static final int APJNode_DVL = Offset + (6 * 2000 + 3);

  public static final int APJVirtualMatrix_DVL = Offset + (6 * 2000 + 4);

  public static int GetDVLLevel_Begin()
  {
    return APJChannel_DVL;
  }

  /**
   * The DIL levels use multiplier 7, which gives 4014001 through 4014004.
   */
  public static final int APJChannel_DIL = Offset + (7 * 2000 + 1);

  public static final int APJLocalPreset_DIL = Offset + (7 * 2000 + 2);

  public static final int APJNode_DIL = Offset + (7 * 2000 + 3);

  public static final int APJVirtualMatrix_DIL = Offset + (7 * 2000 + 4);

  public static int GetDILLevel_Begin()
  {
    return APJChannel_DIL;
  }

  /**
   * PCL ends one below the PGL start: 4002001 - 1 = 4002000.
   */
  public static int GetPCLLevel_End()
  {
    return GetPGLLevel_Begin() - 1;
  }

  public static int GetPGLLevel_End()
  {
    return GetPDLLevel_Begin() - 1;
  }

  /**
   * PDL is not followed directly by another band, so its end is its begin plus 2000 minus one:
   * 4004001 + 1999 = 4006000.
   */
  public static int GetPDLLevel_End()
  {
    return (GetPDLLevel_Begin() + 2000) - 1;
  }

  public static int GetDBLLevel_End()
  {
    // DBL ends at 4012001 - 1 = 4012000.
    return GetDVLLevel_Begin() - 1;
  }

  public static int GetDVLLevel_End()
  {
    return GetDILLevel_Begin() - 1;
  }

  public static int GetDILLevel_End()
  {
    // DIL is the last band, so it ends at 4014001 + 1999 = 4016000.
    return (GetDILLevel_Begin() + 2000) - 1;
  }
}
