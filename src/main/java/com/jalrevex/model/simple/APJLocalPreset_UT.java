/*
 * JUnit 3 tests for APJLocalPreset, covering both plain constructors, the copy constructor, clone,
 * equals and toString. setUp gives each test a fresh default preset in m_lp and tearDown clears
 * it. Only testToString uses that fixture; the other tests create their own presets.
 */
package com.jalrevex.model.simple;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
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
public class APJLocalPreset_UT extends TestCase
{

  private APJLocalPreset m_lp = null;

  /*
   * @see TestCase#setUp()
   */
  protected void setUp() throws Exception
  {
    // Calls TestCase.setUp first and then builds the fixture, so no test sees another test's
    // changes.
    super.setUp();
    m_lp = new APJLocalPreset();
  }

  /*
   * @see TestCase#tearDown()
   */
  protected void tearDown() throws Exception
  {
    m_lp = null;
    super.tearDown();
  }

  /*
   * Class under test for void APJLocalPreset()
   */
  public void testAPJLocalPreset()
  {
    // Builds a preset here and expects the defaults 0, 0, "Default" and "Default".
    m_lp = new APJLocalPreset();
    Assert.assertEquals("number", 0, m_lp.GetNumber());
    Assert.assertEquals("switch count", 0, m_lp.GetNumberSwitches());
    Assert.assertEquals("name", "Default", m_lp.GetName());
    Assert.assertEquals("description", "Default", m_lp.GetDescription());
  }

  /*
   * Class under test for void APJLocalPreset(int, int,
   * String, String)
   */
  public void testAPJLocalPreset2()
  {
    int Num = 34;
    int NumSW = 14;
    String name = "test";
    String desc = "locpre";

    // Each getter should return its own argument: 34 for number, 14 for switch count.
    m_lp = new APJLocalPreset(Num, NumSW, name, desc);

    Assert.assertEquals("number", 34, m_lp.GetNumber());
    Assert.assertEquals("switch count", 14, m_lp.GetNumberSwitches());
    Assert.assertEquals("name", "test", m_lp.GetName());
    Assert.assertEquals("description", "locpre", m_lp.GetDescription());
  }

  /*
   * Class under test for void
   * APJLocalPreset(APJLocalPreset)
   */
  public void testCopyConstructor()
  {
    // The second argument, 1, is the switch count.
    APJLocalPreset lp = new APJLocalPreset(43, 1, "blah", "blah");
    APJLocalPreset lp_copy = new APJLocalPreset(lp);
    Assert.assertTrue("copy ctor", lp_copy.GetNumber() == lp.GetNumber());
    Assert.assertTrue("copy ctor", lp_copy.GetNumberSwitches() == lp.GetNumberSwitches());
    // == on Strings checks that the copy holds the same String objects as the source.
    Assert.assertTrue("copy ctor", lp_copy.GetName() == lp.GetName());
    Assert.assertTrue("copy ctor", lp_copy.GetDescription() == lp.GetDescription());
  }

  /*
   * Class under test for Object clone()
   */
  public void testClone()
  {
    APJLocalPreset lp = new APJLocalPreset(43, 1, "blah", "blah");
    // The cast is needed because clone is declared to return Object.
    APJLocalPreset lp_copy = (APJLocalPreset) lp.clone();
    Assert.assertTrue("clone", lp_copy.GetNumber() == lp.GetNumber());
    Assert.assertTrue("clone", lp_copy.GetNumberSwitches() == lp.GetNumberSwitches());
    Assert.assertTrue("clone", lp_copy.GetName() == lp.GetName());
    Assert.assertTrue("clone", lp_copy.GetDescription() == lp.GetDescription());
  }

  /*
   * Class under test for boolean
   * equals(APJLocalPreset)
   */
  public void testEquals()
  {
    APJLocalPreset lp1 = new APJLocalPreset(43, 1, "blah", "blah");
    APJLocalPreset lp2 = new APJLocalPreset(43, 1, "blah", "blah");
    // Calling equals both ways checks that equal fields compare equal from either side.
    Assert.assertTrue("equals", lp1.equals(lp2));
    Assert.assertTrue("equals", lp2.equals(lp1));
  }

  /*
   * Class under test for String toString()
   */
  public void testToString()
  {
    // Prints "Local Preset number 0, named 'Default', with 0 switches.  Description -- Default" to
    // stderr. Only a non-null result is asserted.
    System.err.println(m_lp.toString());
    Assert.assertNotNull("toString", m_lp.toString());
  }

}
