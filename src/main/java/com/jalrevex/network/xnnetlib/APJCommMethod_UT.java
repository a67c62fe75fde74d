/*
 * JUnit 3 tests for APJCommMethod. They check the per-type defaults from the int constructor, that
 * the no-argument constructor matches the serial-port type, that each validating setter accepts
 * one good value and rejects one bad one, and that toString returns something. setUp builds a
 * fresh default object before each test method and tearDown drops it, so the tests share no state.
 */
package com.jalrevex.network.xnnetlib;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * TestCase runs each public method whose name starts with test, calling setUp before it and
 * tearDown after it.
 */
public class APJCommMethod_UT extends TestCase
{
	private APJCommMethod m_apcm = null;
	
    protected void setUp() throws Exception 
    {
        super.setUp();
        // The serial-port default object that testSetBaud, testSetCommID, testSetCommSettingType
        // and testToString act on.
        m_apcm = new APJCommMethod();
    }

    protected void tearDown() throws Exception 
    {
    	m_apcm = null;
        super.tearDown();
    }
	
	public void testAPJCommMethod()
	{
		// Test the default constructor verses the serial port
		
        // Test the defaults on serial port (default type)
        m_apcm = new APJCommMethod();
        // Type 1 is SerialPort; ID 1 and 9600 baud are the serial defaults set by the
        // constructor's switch.
        Assert.assertEquals("setting type", 1, m_apcm.GetCommSettingType());
        Assert.assertEquals("Comm ID", 1, m_apcm.GetCommID());
        Assert.assertEquals("Baud", 9600, m_apcm.GetBaud());
        Assert.assertEquals("KeepLinkOpen", false, m_apcm.GetKeepLinkOpen());
        Assert.assertEquals("utility string", "", m_apcm.GetUtilityString());
		
        APJCommMethod apcm_SP = new APJCommMethod(APJCommMethod.APJCommSettingType_SerialPort);
        // Uses the APJCommMethod overload of equals, which compares type, ID, baud, keep-open flag
        // and string but not credentials.
        Assert.assertEquals("Default and Serial Port type", apcm_SP.equals(m_apcm), true);
		
		// Test the defaults on ethernet
        APJCommMethod apcm_NIC = new APJCommMethod(APJCommMethod.APJCommSettingType_Ethernet);
        Assert.assertEquals("setting type", APJCommMethod.APJCommSettingType_Ethernet, apcm_NIC.GetCommSettingType());
        // Ethernet defaults to NIC 0 and, unlike the serial types, holds the link open.
        Assert.assertEquals("Comm ID", 0, apcm_NIC.GetCommID());
        Assert.assertEquals("Baud", 9600, apcm_NIC.GetBaud());
        Assert.assertEquals("KeepLinkOpen", true, apcm_NIC.GetKeepLinkOpen());
        Assert.assertEquals("utility string", "", apcm_NIC.GetUtilityString());

		// Test the defaults on XCL File
        APJCommMethod apcm_XCL = new APJCommMethod(APJCommMethod.APJCommSettingType_XCLFile);
        Assert.assertEquals("setting type", APJCommMethod.APJCommSettingType_XCLFile, apcm_XCL.GetCommSettingType());
        Assert.assertEquals("Comm ID", 0, apcm_XCL.GetCommID());
        Assert.assertEquals("Baud", 9600, apcm_XCL.GetBaud());
        Assert.assertEquals("KeepLinkOpen", false, apcm_XCL.GetKeepLinkOpen());
        Assert.assertEquals("utility string", "", apcm_XCL.GetUtilityString());

		// Test the defaults on Modem
        APJCommMethod apcm_Modem = new APJCommMethod(APJCommMethod.APJCommSettingType_Modem);
        Assert.assertEquals("setting type", APJCommMethod.APJCommSettingType_Modem, apcm_Modem.GetCommSettingType());
        Assert.assertEquals("Comm ID", 1, apcm_Modem.GetCommID());
        Assert.assertEquals("Baud", 9600, apcm_Modem.GetBaud());
        Assert.assertEquals("KeepLinkOpen", false, apcm_Modem.GetKeepLinkOpen());
        Assert.assertEquals("utility string", "", apcm_Modem.GetUtilityString());

		// Test the defaults on UDP
        APJCommMethod apcm_UDP = new APJCommMethod(APJCommMethod.APJCommSettingType_UDP);
        Assert.assertEquals("setting type", APJCommMethod.APJCommSettingType_UDP, apcm_UDP.GetCommSettingType());
        // UDP and TCP both default to port 3500 and the same address string.
        Assert.assertEquals("Comm ID", 3500, apcm_UDP.GetCommID());
        Assert.assertEquals("Baud", 9600, apcm_UDP.GetBaud());
        Assert.assertEquals("KeepLinkOpen", true, apcm_UDP.GetKeepLinkOpen());
        Assert.assertEquals("utility string", "192.168.0.213", apcm_UDP.GetUtilityString());

		// Test the defaults on TCP
        APJCommMethod apcm_TCP = new APJCommMethod(APJCommMethod.APJCommSettingType_TCP);
        Assert.assertEquals("setting type", APJCommMethod.APJCommSettingType_TCP, apcm_TCP.GetCommSettingType());
        Assert.assertEquals("Comm ID", 3500, apcm_TCP.GetCommID());
        Assert.assertEquals("Baud", 9600, apcm_TCP.GetBaud());
        Assert.assertEquals("KeepLinkOpen", true, apcm_TCP.GetKeepLinkOpen());
        Assert.assertEquals("utility string", "192.168.0.213", apcm_TCP.GetUtilityString());
        
		// Test the defaults on BCS
        APJCommMethod apcm_BCS = new APJCommMethod(APJCommMethod.APJCommSettingType_BCS_Serial_Setting);
        Assert.assertEquals("setting type", APJCommMethod.APJCommSettingType_BCS_Serial_Setting, apcm_BCS.GetCommSettingType());
        Assert.assertEquals("Comm ID", 1, apcm_BCS.GetCommID());
        Assert.assertEquals("Baud", 9600, apcm_BCS.GetBaud());
        Assert.assertEquals("KeepLinkOpen", false, apcm_BCS.GetKeepLinkOpen());
        Assert.assertEquals("utility string", "", apcm_BCS.GetUtilityString());

        // Test the defaults on BCS modem
        APJCommMethod apcm_BCSModem = new APJCommMethod(APJCommMethod.APJCommSettingType_BCS_Modem_Setting);
        Assert.assertEquals("setting type", APJCommMethod.APJCommSettingType_BCS_Modem_Setting, apcm_BCSModem.GetCommSettingType());
        Assert.assertEquals("Comm ID", 1, apcm_BCSModem.GetCommID());
        Assert.assertEquals("Baud", 9600, apcm_BCSModem.GetBaud());
        Assert.assertEquals("KeepLinkOpen", false, apcm_BCSModem.GetKeepLinkOpen());
        Assert.assertEquals("utility string", "", apcm_BCSModem.GetUtilityString());

	}
	
	/**
	 * 38400 is one of the four supported rates; 825000 matches none, so SetBaud returns false and
	 * the baud stays at 38400.
	 */
	public void testSetBaud()
	{
		// Test with a good value
		Assert.assertTrue(m_apcm.SetBaud(APJCommMethod.APJSupportedBaudRate_38400));
		// Test a bad one
		Assert.assertFalse(m_apcm.SetBaud(825000));
	}

	/**
	 * 2 passes the non-negative check; -4 fails it, and the ID stays at 2.
	 */
	public void testSetCommID()
	{
		// Test with a good value
		Assert.assertTrue(m_apcm.SetCommID(2));
		// Test a bad one
		Assert.assertFalse(m_apcm.SetCommID(-4));
	}

	/**
	 * 7 is the TCP constant and within range; 12 is greater than End (8), so it is rejected and
	 * the type stays TCP.
	 */
	public void testSetCommSettingType()
	{
		// Test with a good value
		Assert.assertTrue(m_apcm.SetCommSettingType(7));
		// Test a bad one
		Assert.assertFalse(m_apcm.SetCommSettingType(12));
	}
	
	public void testToString()
	{
		// For the default object this prints "Serial Port: Comm #1 @ 9600 baud" to standard error.
		System.err.println(m_apcm.toString());
		// GetSettingsDisplayString builds on an empty string and never yields null, so this
		// assertion holds for any setting type.
		Assert.assertNotNull("toString", m_apcm.toString());
	}

}
