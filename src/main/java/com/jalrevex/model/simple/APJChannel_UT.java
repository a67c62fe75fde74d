/*
 * JUnit 3 tests for APJChannel, covering both plain constructors, the copy constructor, clone,
 * equals, the direction labels and toString. setUp gives each test a fresh default channel in
 * m_channel and tearDown clears it. Of all the tests, only testToString reads that fixture; the
 * others build their own channels.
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

public class APJChannel_UT extends TestCase
{

  private APJChannel m_channel = null;

  /*
   * @see TestCase#setUp()
   */
  protected void setUp() throws Exception
  {
    // Calls TestCase.setUp first and then builds the fixture, so each test method starts from a
    // new channel.
    super.setUp();
    m_channel = new APJChannel();
  }

  /*
   * @see TestCase#tearDown()
   */
  protected void tearDown() throws Exception
  {
    m_channel = null;
    super.tearDown();
  }

  /*
   * Class under test for void APJChannel()
   */
  public void testAPJChannel()
  {
    // Reassigns the field so the test checks a channel built here and not the one from setUp. It
    // expects -1, -1 and "Uninitialized" twice.
    m_channel = new APJChannel();
    Assert.assertEquals("number", -1, m_channel.GetChannelNumber());
    Assert.assertEquals("channel direction", -1, m_channel.GetChannelType());
    Assert.assertEquals("name", "Uninitialized", m_channel.GetName());
    Assert.assertEquals("description", "Uninitialized", m_channel.GetDescription());
  }

  /*
   * Class under test for void APJChannel(int, int,
   * String, String)
   */
  public void testAPJChannel2()
  {
    int Num = 30;
    // The value 1 is expected back unchanged from GetChannelType.
    int APJChannelType = APJChannel.APJChannelType_Destination;
    String name = "test";
    String desc = "channel";

    m_channel = new APJChannel(Num, APJChannelType, name, desc);
    Assert.assertEquals("number", 30, m_channel.GetChannelNumber());
    Assert.assertEquals("channel direction", APJChannel.APJChannelType_Destination, m_channel.GetChannelType());
    Assert.assertEquals("name", "test", m_channel.GetName());
    Assert.assertEquals("description", "channel", m_channel.GetDescription());
  }

  /*
   * Class under test for void APJChannel(APJChannel)
   */
  public void testCopyConstructor()
  {
    // The type argument 1 equals APJChannelType_Destination.
    APJChannel vc = new APJChannel(43, 1, "blah", "blah");
    APJChannel vc_copy = new APJChannel(vc);
    Assert.assertTrue("copy ctor", vc_copy.GetChannelNumber() == vc.GetChannelNumber());
    Assert.assertTrue("copy ctor", vc_copy.GetChannelType() == vc.GetChannelType());
    // == on Strings checks that the copy holds the same String objects, not just equal text.
    Assert.assertTrue("copy ctor", vc_copy.GetName() == vc.GetName());
    Assert.assertTrue("copy ctor", vc_copy.GetDescription() == vc.GetDescription());
  }

  /*
   * Class under test for Object clone()
   */
  public void testClone()
  {
    APJChannel vc = new APJChannel(43, 1, "blah", "blah");
    // The cast is needed because clone is declared to return Object.
    APJChannel vc_copy = (APJChannel) vc.clone();
    Assert.assertTrue("clone", vc_copy.GetChannelNumber() == vc.GetChannelNumber());
    Assert.assertTrue("clone", vc_copy.GetChannelType() == vc.GetChannelType());
    Assert.assertTrue("clone", vc_copy.GetName() == vc.GetName());
    Assert.assertTrue("clone", vc_copy.GetDescription() == vc.GetDescription());
  }

  /*
   * Class under test for boolean equals(APJChannel)
   */
  public void testEquals()
  {
    APJChannel vc1 = new APJChannel(43, 1, "blah", "blah");
    APJChannel vc2 = new APJChannel(43, 1, "blah", "blah");
    // Calling equals both ways checks that two channels with identical fields compare equal
    // whichever side makes the call.
    Assert.assertTrue("equals", vc1.equals(vc2));
    Assert.assertTrue("equals", vc2.equals(vc1));
  }

  /*
   * Class under test for boolean equals(Object) and int hashCode(): a copy is found in a
   * collection, and a channel that differs is not.
   */
  public void testEqualsObject()
  {
    APJChannel vc = new APJChannel(43, 1, "blah", "blah");
    java.util.Vector channels = new java.util.Vector();
    channels.add(vc);
    Assert.assertEquals("equals", vc.clone(), vc);
    Assert.assertTrue("contains", channels.contains(vc.clone()));
    Assert.assertTrue("set", new java.util.HashSet(channels).contains(new APJChannel(vc)));
    Assert.assertFalse("differs", channels.contains(new APJChannel(43, 1, "blah", "other")));
  }

  /*
   * Class under test for String
   * TranslateAPJChannelType()
   */
  public void testTranslateAPJChannelType()
  {
    APJChannel c = new APJChannel();
    c.SetChannelType(APJChannel.APJChannelType_Both);
    Assert.assertEquals("direction translation", "Bi-Direction channel", c.TranslateAPJChannelType());
    c.SetChannelType(APJChannel.APJChannelType_Destination);
    Assert.assertEquals("direction translation", "Destination", c.TranslateAPJChannelType());
    c.SetChannelType(APJChannel.APJChannelType_Source);
    Assert.assertEquals("direction translation", "Source", c.TranslateAPJChannelType());
    // 65535 matches none of 0, 1 and 2, so the label falls through to "Invalid Direction".
    c.SetChannelType(65535);
    Assert.assertEquals("direction translation", "Invalid Direction", c.TranslateAPJChannelType());
  }

  /*
   * Class under test for String toString()
   */
  public void testToString()
  {
    // Prints "VC 'Uninitialized', Number -1: Direction = Invalid Direction, Description --
    // Uninitialized" to stderr. The assertion only checks that a string is returned.
    System.err.println(m_channel.toString());
    Assert.assertNotNull("toString", m_channel.toString());
  }

}
