/*
 * Holds one virtual channel's number, direction, name and description as a mutable value object,
 * with a getter and setter for each field. Copies come from the copy constructor, which clone()
 * calls, and equals compares all four fields. TranslateAPJChannelType turns the direction code
 * into a label, and toString builds that label into a one-line summary. The no-argument
 * constructor marks an unset channel with -1 for number and direction and "Uninitialized" for both
 * texts.
 */
package com.jalrevex.model.simple;

/**
 * This class defines the properties of a virtual channel. Also, it holds a
 * description of this channel.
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
 * 
 * Encapsulates an APJ Channel.
 */
public class APJChannel
{

  /**
   * These are the values we support for the virtual channel.
   */
  public static final int APJChannelType_Source = 0;

  public static final int APJChannelType_Destination = 1;

  public static final int APJChannelType_Both = 2;

  /**
   * Literal value reported for a disconnected channel.
   */
  public static final int AP_DISCONNECTED = 65535;

  public APJChannel()
  {
    // -1 matches none of the three direction codes, so TranslateAPJChannelType reports "Invalid
    // Direction" until a type is set.
    m_Number = -1;
    m_ChannelDirection = -1;
    m_Name = "Uninitialized";
    m_Description = "Uninitialized";
  }

  /**
   * Copy constructor.
   */

  public APJChannel(APJChannel channel)
  {
    // Fields are copied by assignment, so the copy shares the source's String objects, which the
    // unit tests check with ==.
    m_Number = channel.GetChannelNumber();
    m_ChannelDirection = channel.GetChannelType();
    m_Name = channel.GetName();
    m_Description = channel.GetDescription();
  }

  /**
   * Clone.
   */
  public Object clone()
  {
    // Builds the copy through the copy constructor rather than Object.clone, so the result is a
    // new APJChannel with the same four fields.
    return new APJChannel(this);
  }

  /**
   * Equals. Two channels are equal if they have the same channel number, channel
   * direction, name, and description.
   */

  public boolean equals(APJChannel channel)
  {
    // Returns false at the first mismatch. The ints are compared with != and the strings with
    // compareTo, so a null name or description on either side, or a null channel, throws
    // NullPointerException.
    if(m_Number != channel.GetChannelNumber())
      return false;
    if(m_ChannelDirection != channel.GetChannelType())
      return false;
    if(m_Name.compareTo(channel.GetName()) != 0)
      return false;
    if(m_Description.compareTo(channel.GetDescription()) != 0)
      return false;
    return true;
  }

  /**
   * Equals through an Object reference, as collections and assertEquals call it: true only for
   * an APJChannel with the same four fields.
   */
  public boolean equals(Object channel)
  {
    return (channel instanceof APJChannel) && equals((APJChannel)channel);
  }

  /**
   * Hash code built from the channel number, so channels that are equal hash alike.
   */
  public int hashCode()
  {
    return m_Number;
  }

  /**
   * Stores the arguments without checks, so any int is accepted as a direction. Only
   * TranslateAPJChannelType shows whether it is one of the three codes.
   */
  public APJChannel(int Num, int APJChannelType, String name, String desc)
  {
    m_Number = Num;
    m_ChannelDirection = APJChannelType;
    m_Name = name;
    m_Description = desc;

  }

  public void SetChannelNumber(int Num)
  {
    m_Number = Num;
  }

  public int GetChannelNumber()
  {
    return m_Number;
  }

  // indicates whether is a src, dst, or src/dst
  public void SetChannelType(int APJChannelType)
  {
    m_ChannelDirection = APJChannelType;
  }

  public int GetChannelType()
  {
    return m_ChannelDirection;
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

  /**
   * Translates GetChannelType(), the type of virtual channel into a String the
   * user can understand.
   */

  public String TranslateAPJChannelType()
  {
    // Tests the codes in order: Source (0), Destination (1), Both (2). Any other value, such as
    // the default -1 or 65535, falls through to "Invalid Direction".
    if(m_ChannelDirection == APJChannelType_Source)
    {
      return "Source";
    }

    else if(m_ChannelDirection == APJChannelType_Destination)
    {
      return "Destination";
    }

    else if(m_ChannelDirection == APJChannelType_Both)
    {
      return "Bi-Direction channel";
    }

    else
    {
      return "Invalid Direction";
    }

  }

  public String toString()
  {

    // For example, channel 30, Destination, name test, description channel gives "VC 'test',
    // Number 30: Direction = Destination, Description -- channel".
    return new StringBuffer().append("VC '").append(m_Name).append("', Number ").append(Integer.toString(m_Number))
      .append(": Direction = ").append(TranslateAPJChannelType()).append(", Description -- ").append(m_Description)
      .toString();
  }

  /**
   * channel number, direction, name and description
   */
  private int m_Number;

  /**
   * Holds one of the APJChannelType_ codes, or -1 when set by the no-argument constructor.
   */
  private int m_ChannelDirection;

  private String m_Name;

  private String m_Description;
}
