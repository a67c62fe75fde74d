/*
 * Defines six numeric bands of level numbers above a shared base of 6,000,000, one band per
 * suffix: PCL, PGL, PDL, DBL, DVL and DIL. Each band names ten constants at its start, with
 * offsets ending in 1 through 10. Static getters return each band's begin and end. The getters
 * repeat the arithmetic rather than referring to the constants, so moving a band means editing
 * both places. The private constructor prevents instances.
 */
package com.jalrevex.network;

/** This class contains ranges of logical level numbers for
each of several logical levels. */

public class PkgLogDefs
{
	/**
	 * All levels share this base; for example, APMonitor_PCL is 6000001. Being private, it is
	 * visible to callers only through the sums.
	 */
	private static final int Offset = 6000000;
	
	/**
	 * The PCL band runs from Offset+1 to Offset+2000 according to the getters. These ten constants
	 * take 6000001 to 6000010, leaving the rest of the band unnamed.
	 */
	public static final int       APMonitor_PCL         = Offset+ 1 ;
	public static final int       ErrorMonitor_PCL      = Offset+ 2 ;
	public static final int       HardwareMonitor_PCL   = Offset+ 3 ;
	public static final int       StatusMonitor_PCL     = Offset+ 4 ;
	public static final int       VMMonitor_PCL         = Offset+ 5 ;
	public static final int       AsyncUpdate_PCL       = Offset+ 6 ;
	public static final int       AsyncErrorUpdate_PCL  = Offset+ 7 ;
	public static final int       AsyncHardwareUpdate_PCL  = Offset+ 8 ;
	public static final int       AsyncStatusUpdate_PCL    = Offset+ 9 ;
	public static final int       AsyncVMUpdate_PCL        = Offset+ 10 ;
	
	/**
	 * The PGL band starts at Offset+2001, one above the PCL end of Offset+2000, so the two bands
	 * adjoin without overlap.
	 */
	public static final int       APMonitor_PGL         = Offset+2001 ;
	public static final int       ErrorMonitor_PGL      = Offset+2002 ;
	public static final int       HardwareMonitor_PGL   = Offset+2003 ;
	public static final int       StatusMonitor_PGL     = Offset+2004 ;
	public static final int       VMMonitor_PGL         = Offset+2005 ;
	public static final int       AsyncUpdate_PGL       = Offset+2006 ;
	public static final int       AsyncErrorUpdate_PGL  = Offset+2007 ;
	public static final int       AsyncHardwareUpdate_PGL  = Offset+2008 ;
	public static final int       AsyncStatusUpdate_PGL    = Offset+2009 ;
	public static final int       AsyncVMUpdate_PGL        = Offset+2010 ;
	
	/**
	 * The PDL band runs from Offset+4001 to Offset+6000. The same ten names repeat with
	 * thousands-offsets that differ from the bands before.
	 */
	public static final int       APMonitor_PDL         = Offset+4001 ;
	public static final int       ErrorMonitor_PDL      = Offset+4002 ;
	public static final int       HardwareMonitor_PDL   = Offset+4003 ;
	public static final int       StatusMonitor_PDL     = Offset+4004 ;
	public static final int       VMMonitor_PDL         = Offset+4005 ;
	public static final int       AsyncUpdate_PDL       = Offset+4006 ;
	public static final int       AsyncErrorUpdate_PDL  = Offset+4007 ;
	public static final int       AsyncHardwareUpdate_PDL  = Offset+4008 ;
	public static final int       AsyncStatusUpdate_PDL    = Offset+4009 ;
	public static final int       AsyncVMUpdate_PDL        = Offset+4010 ;
	
	/**
	 * The DBL band starts at Offset+10001. Numbers 6006001 to 6010000 fall between the PDL end and
	 * this begin and belong to no band.
	 */
	public static final int       APMonitor_DBL            = Offset+ 10001 ;
	public static final int       ErrorMonitor_DBL         = Offset+ 10002 ;
	public static final int       HardwareMonitor_DBL      = Offset+ 10003 ;
	public static final int       StatusMonitor_DBL        = Offset+ 10004 ;
	public static final int       VMMonitor_DBL            = Offset+ 10005 ;
	public static final int       AsyncUpdate_DBL          = Offset+ 10006 ;
	public static final int       AsyncErrorUpdate_DBL     = Offset+ 10007 ;
	public static final int       AsyncHardwareUpdate_DBL  = Offset+ 10008 ;
	public static final int       AsyncStatusUpdate_DBL    = Offset+ 10009 ;
	public static final int       AsyncVMUpdate_DBL        = Offset+ 10010 ;
	
	/**
	 * The DVL band runs from Offset+12001 to Offset+14000, directly after the DBL end of
	 * Offset+12000.
	 */
	public static final int       APMonitor_DVL         = Offset+12001 ;
	public static final int       ErrorMonitor_DVL      = Offset+12002 ;
	public static final int       HardwareMonitor_DVL   = Offset+12003 ;
	public static final int       StatusMonitor_DVL     = Offset+12004 ;
	public static final int       VMMonitor_DVL         = Offset+12005 ;
	public static final int       AsyncUpdate_DVL       = Offset+12006 ;
	public static final int       AsyncErrorUpdate_DVL  = Offset+12007 ;
	public static final int       AsyncHardwareUpdate_DVL  = Offset+12008 ;
	public static final int       AsyncStatusUpdate_DVL    = Offset+12009 ;
	public static final int       AsyncVMUpdate_DVL        = Offset+12010 ;
	
	/**
	 * The DIL band runs from Offset+14001 to Offset+16000. Its top value, 6016000, is far below
	 * the int limit.
	 */
	public static final int       APMonitor_DIL         = Offset+14001 ;
	public static final int       ErrorMonitor_DIL      = Offset+14002 ;
	public static final int       HardwareMonitor_DIL   = Offset+14003 ;
	public static final int       StatusMonitor_DIL     = Offset+14004 ;
	public static final int       VMMonitor_DIL         = Offset+14005 ;
	public static final int       AsyncUpdate_DIL       = Offset+14006 ;
	public static final int       AsyncErrorUpdate_DIL  = Offset+14007 ;
	public static final int       AsyncHardwareUpdate_DIL  = Offset+14008 ;
	public static final int       AsyncStatusUpdate_DIL    = Offset+14009 ;
	public static final int       AsyncVMUpdate_DIL        = Offset+14010 ;
	
	/**
	 * Each Begin value equals the first constant of its band; for example, GetPCLLevel_Begin() and
	 * APMonitor_PCL are both 6000001.
	 */
	public static int GetPCLLevel_Begin()
		{return Offset+     1 ;}
	public static int GetPGLLevel_Begin()
		{return Offset+  2001 ;}
	public static int GetPDLLevel_Begin()
		{return Offset+  4001 ;}
	public static int GetDBLLevel_Begin()
		{return Offset+ 10001 ;}
	public static int GetDVLLevel_Begin()
		{return Offset+ 12001 ;}
	public static int GetDILLevel_Begin()
		{return Offset+ 14001 ;}
	
	/**
	 * In every band, End minus Begin is 1999; for PCL that is 6002000 - 6000001. Where bands
	 * adjoin, End is one below the next Begin.
	 */
	public static int GetPCLLevel_End()
		{return Offset+  2000 ;}
	public static int GetPGLLevel_End()
		{return Offset+  4000 ;}
	public static int GetPDLLevel_End()
		{return Offset+  6000 ;}
	public static int GetDBLLevel_End()
		{return Offset+ 12000 ;}
	public static int GetDVLLevel_End()
		{return Offset+ 14000 ;}
	public static int GetDILLevel_End()
		{return Offset+ 16000 ;}
		
	/**
	 * Only static members are meant to be used, so the class cannot be instantiated from outside.
	 */
	private PkgLogDefs()
	{
	}

}
