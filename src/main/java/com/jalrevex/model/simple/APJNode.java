/*
 * Holds one node's product type, network ID, product qualifier, name, description and version as a
 * mutable value object. Type codes 0 to 16 name single products and 17 to 20 name product classes.
 * TranslateAPJProductType turns any code into a label, and toString combines that label with the
 * network ID in hex. Copying goes through the copy constructor, which clone() reuses, and equals
 * compares all six fields. The no-argument constructor sets the type to the All class code, both
 * other ints to 0 and all three strings to "Uninitialized".
 */
package com.jalrevex.model.simple;

/**
 * This class defines the properties of an APJ node.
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

public class APJNode
{

  /** Supported product types */
  public static final int APJProductType_Epica = 0;

  public static final int APJProductType_Modula = 1;

  public static final int APJProductType_Precis = 2;

  public static final int APJProductType_8YXLa = 3;

  public static final int APJProductType_Optima = 4;

  public static final int APJProductType_12x8XY = 5;

  public static final int APJProductType_8x8XY = 6;

  public static final int APJProductType_8x4XY = 7;

  public static final int APJProductType_CP10 = 8;

  public static final int APJProductType_CP20 = 9;

  public static final int APJProductType_EpicaFP = 10;

  public static final int APJProductType_CP32 = 11;

  public static final int APJProductType_3KeySBC = 12;

  public static final int APJProductType_12KeySBC = 13;

  public static final int APJProductType_SDU16 = 14;

  public static final int APJProductType_Epica_StatusPanel = 15;

  public static final int APJProductType_Epica_PowerSupply = 16;

  /**
   * Product type classes.
   */

  public static final int APJProductType_Class_Accessory = 17;

  /**
   * The class codes follow straight after the last product code, 16. A new product code must avoid
   * 17 to 20, or the switch in TranslateAPJProductType fails to compile because of duplicate case
   * labels.
   */
  public static final int APJProductType_Class_Controller = 18;

  public static final int APJProductType_Class_Enclosure = 19;

  public static final int APJProductType_Class_All = 20;

  /**
   * Creation
   */
  public APJNode()
  {
    // The node starts as class code 20, which TranslateAPJProductType labels "All".
    m_productType = APJProductType_Class_All;
    m_XNetID = 0;
    m_ProductQualifier = 0;
    m_Name = "Uninitialized";
    m_Description = "Uninitialized";
    m_Version = "Uninitialized";
  }

  /**
   * Copy constructor.
   */

  public APJNode(APJNode node)
  {
    // Fields are copied by assignment, so the copy shares the source node's String objects.
    m_productType = node.GetProductType();
    m_XNetID = node.GetXNetID();
    m_ProductQualifier = node.GetProductQualifier();
    m_Name = node.GetName();
    m_Description = node.GetDescription();
    m_Version = node.GetVersion();
  }

  /**
   * Clone.
   */
  public Object clone()
  {
    // Uses the copy constructor, not Object.clone, to build the new node.
    return new APJNode(this);
  }

  /**
   * Equals. Two nodes are equal if they have the same product type, net id,
   * product qualifier, name, description, and version
   */

  public boolean equals(APJNode node)
  {
    // Returns false at the first mismatch: the ints are compared first, then the strings. A null
    // name, description or version on either side makes compareTo throw NullPointerException.
    if(m_productType != node.GetProductType())
      return false;
    if(m_XNetID != node.GetXNetID())
      return false;
    if(m_ProductQualifier != node.GetProductQualifier())
      return false;
    if(m_Name.compareTo(node.GetName()) != 0)
      return false;
    if(m_Description.compareTo(node.GetDescription()) != 0)
      return false;
    if(m_Version.compareTo(node.GetVersion()) != 0)
      return false;
    return true;
  }

  /**
   * Stores the arguments without checks. A type outside 0 to 20 shows up only when it is
   * translated, as "Undefined".
   */
  public APJNode(int nType, int netID, int prodQua ,String name, String desc, String version)
  {
    m_productType = nType;
    m_XNetID = netID;
    m_ProductQualifier = prodQua;
    m_Name = name;
    m_Description = desc;
    m_Version = version;
  }

  public void SetProductType(int nType)
  {
    // Accepts any int, because the type is checked only when it is translated.
    m_productType = nType;
  }

  public int GetProductType()
  {
    return m_productType;
  }

  public void SetXNetID(int netID)
  {
    // Has no range check. Negative values are kept and later printed in two's-complement hex.
    m_XNetID = netID;
  }

  public int GetXNetID()
  {
    return m_XNetID;
  }

  public void SetProductQualifier(int prodQua)
  {
    m_ProductQualifier = prodQua;
  }

  public int GetProductQualifier()
  {
    return m_ProductQualifier;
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

  public void SetVersion(String version)
  {
    m_Version = version;
  }

  public String GetVersion()
  {
    return m_Version;
  }

  /**
   * Takes the code as a parameter instead of reading m_productType, so it can label any code.
   * toString passes in the node's own type.
   */
  public String TranslateAPJProductType(int type)
  {
    String ty = "";
    // Every case label is one of the constants above, since a switch needs compile-time constants.
    // A break after each case keeps one case from falling into the next.
    switch(type)
    {
      case APJProductType_Epica:
        ty = "Epica Enclosure";
        break;
      case APJProductType_Modula:
        ty = "Modula Enclosure";
        break;
      case APJProductType_Precis:
        ty = "Precis Enclosure";
        break;
      case APJProductType_8YXLa:
        ty = "8YXLa Enclosure";
        break;
      case APJProductType_Optima:
        ty = "Optima Enclosure";
        break;
      case APJProductType_12x8XY:
        ty = "12x8XY Controller";
        break;
      case APJProductType_8x8XY:
        ty = "8x8XY Controller";
        break;
      case APJProductType_8x4XY:
        ty = "8x4XY Controller";
        break;
      case APJProductType_CP10:
        ty = "CP10 Controller";
        break;
      case APJProductType_CP20:
        ty = "CP20 Controller";
        break;
      case APJProductType_EpicaFP:
        ty = "Epica Frontpanel";
        break;
      case APJProductType_CP32:
        ty = "CP32 Controller";
        break;
      case APJProductType_3KeySBC:
        ty = "3KeySBC";
        break;
      case APJProductType_12KeySBC:
        ty = "12KeySBC";
        break;
      case APJProductType_SDU16:
        ty = "Status Display Unit";
        break;
      case APJProductType_Epica_StatusPanel:
        ty = "Epica StatusPanel";
        break;
      case APJProductType_Epica_PowerSupply:
        ty = "Epica PowerSupply";
        break;
      case APJProductType_Class_Accessory:
        ty = "Accessory";
        break;
      case APJProductType_Class_Controller:
        ty = "Controller";
        break;
      case APJProductType_Class_Enclosure:
        ty = "Enclosure";
        break;
      case APJProductType_Class_All:
        ty = "All";
        break;
      // Any code outside 0 to 20, such as -1 or 21, gets the label "Undefined".
      default:
        ty = "Undefined";
    }
    return ty;
  }

  public String toString()
  {
    // For example, type 18, network ID 255, name n, version v and description d give "Controller
    // at address 0xff, named 'n'.  Version = v, Description -- d". An ID of -1 would print as
    // 0xffffffff.
    return new StringBuffer().append(TranslateAPJProductType(m_productType)).append(" at address 0x")
      .append(Integer.toHexString(m_XNetID)).append(", named '").append(m_Name).append("'.  Version = ")
      .append(m_Version).append(", Description -- ").append(m_Description).toString();
  }

  /* product type, net ID, product qualifier */
  private int m_productType;

  /**
   * toString prints this value in hex. Nothing checks its range.
   */
  private int m_XNetID;

  /**
   * Within this class the qualifier is only stored, copied and compared; toString leaves it out.
   */
  private int m_ProductQualifier;

  /* name, description, version string, */
  private String m_Name;

  private String m_Description;

  /**
   * Compared as text with compareTo, so "1.10" and "1.1" count as different versions.
   */
  private String m_Version;

}
