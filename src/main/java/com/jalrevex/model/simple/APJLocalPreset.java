/*
 * Holds a local preset's number, switch count, name and description as a mutable value object.
 * Copying goes through the copy constructor, which clone() reuses, and equals compares the four
 * fields in turn. The no-argument constructor sets number and count to 0 and both texts to
 * "Default".
 */
package com.jalrevex.model.simple;

/**
 * This class defines the properties of a local preset.
 * 
 * <b>Classes in this package</b>
 * 
 * <pre>
 * |-APJChannel.java 
 * |-APJChannel_UT.java
 * |-APJLocalPreset.java 
 * |-APJLocalPreset_UT.java
 * |-APJNode.java 
 * |-APJNode_UT.java
 * |-APJVirtualMatrix.java 
 * |-APJVirtualMatrix_UT.java
 * </pre>
 */
public class APJLocalPreset
{

  public APJLocalPreset()
  {
    m_Number = 0;
    m_NumSwitches = 0;
    m_Name = "Default";
    m_Description = "Default";
  }

  /**
   * Copy constructor.
   */

  public APJLocalPreset(APJLocalPreset preset)
  {
    // The copy shares the source preset's String objects by reference.
    m_Number = preset.GetNumber();
    m_NumSwitches = preset.GetNumberSwitches();
    m_Name = preset.GetName();
    m_Description = preset.GetDescription();
  }

  /**
   * Clone.
   */
  public Object clone()
  {
    // Uses the copy constructor, not Object.clone, to build the new preset.
    return new APJLocalPreset(this);
  }

  /**
   * Equals. Two presets are equal if they have the same number, number switches,
   * name, and description.
   */

  public boolean equals(APJLocalPreset preset)
  {
    // Returns false at the first mismatch. A null name or description on either side makes
    // compareTo throw NullPointerException.
    if(m_Number != preset.GetNumber())
      return false;
    if(m_NumSwitches != preset.GetNumberSwitches())
      return false;
    if(m_Name.compareTo(preset.GetName()) != 0)
      return false;
    if(m_Description.compareTo(preset.GetDescription()) != 0)
      return false;
    return true;
  }

  /**
   * Stores the arguments without checks, so a negative or zero switch count is kept as given.
   */
  public APJLocalPreset(int Num, int NumSwitches, String name, String desc)
  {
    m_Number = Num;
    m_NumSwitches = NumSwitches;
    m_Name = name;
    m_Description = desc;

  }

  public void SetNumber(int Num)
  {
    m_Number = Num;
  }

  public int GetNumber()
  {
    return m_Number;
  }

  // indicates how many switches are in the preset.
  public void SetNumberSwitches(int NumSwitches)
  {
    // Has no range check and overwrites the count given at construction.
    m_NumSwitches = NumSwitches;
  }

  public int GetNumberSwitches()
  {
    return m_NumSwitches;
  }

  public void SetName(String name)
  {
    m_Name = name;
  }

  public String GetName()
  {
    return m_Name;
  }

  public void SetDescription(String desc)
  {
    m_Description = desc;
  }

  public String GetDescription()
  {
    return m_Description;
  }

  public String toString()
  {

    // For example, (34, 14, "test", "locpre") gives "Local Preset number 34, named 'test', with 14
    // switches.  Description -- locpre", with two spaces before Description.
    return new StringBuffer().append("Local Preset number ").append(Integer.toString(m_Number)).append(", named '")
      .append(m_Name).append("', with ").append(Integer.toString(m_NumSwitches)).append(" switches.  Description -- ")
      .append(m_Description).toString();
  }

  /* preset number */
  private int m_Number;

  /* number switches in this preset */
  private int m_NumSwitches;

  /* name and descr of this preset */
  private String m_Name;

  private String m_Description;
}
