/*
 * Exercises APJReturnType as a JUnit 3 TestCase. It checks that the constructor's value comes back
 * unchanged, that Success is true only for the success constant, and that TranslateReturnType maps
 * constants to their names and formats an unlisted value as hex. setUp gives each test a fresh
 * Success instance, and tearDown drops it. Every test method then replaces that instance with
 * objects built from its own codes, so no test depends on another's state.
 */
package com.jalrevex.network;

import junit.framework.Assert;
import junit.framework.TestCase;

public class APJReturnType_UT extends TestCase
{
	
	/**
	 * JUnit 3 can create one instance per test method by passing the method name through this
	 * constructor to TestCase.
	 */
	public APJReturnType_UT( String s)	
	{
		super(s);
	}
	
	/**
	 * Reassigned by every test, so the instance from setUp is only a default and is never asserted
	 * on directly.
	 */
	private APJReturnType m_rt = null;
	
	/**
	 * Runs before each test method. The superclass call comes first so TestCase's own preparation
	 * happens before the field is set.
	 */
	protected void setUp() throws Exception
	{
		super.setUp();
		m_rt = new APJReturnType(APJReturnType.APJReturnType_Success);
	}

	/**
	 * Clears the field before the superclass teardown, so nothing from one test can reach the
	 * next.
	 */
	protected void tearDown() throws Exception 
	{
		m_rt = null;
		super.tearDown();
	}

	/**
	 * Uses a non-success code so the check cannot pass merely because the setUp default happens to
	 * match.
	 */
	public void testAPJReturnType()
	{
		m_rt = new APJReturnType(APJReturnType.APJReturnType_SocketMismatch);
		Assert.assertEquals( "return type", APJReturnType.APJReturnType_SocketMismatch, m_rt.GetReturnValue());
	}

	/**
	 * Covers both branches of Success: a failure code must give false, then the success constant
	 * must give true.
	 */
	public void testSuccess()
	{
		m_rt = new APJReturnType(APJReturnType.APJReturnType_SocketMismatch);
		Assert.assertFalse( "testSuccess", m_rt.Success());
		m_rt = new APJReturnType(APJReturnType.APJReturnType_Success);
		Assert.assertTrue( "testSuccess", m_rt.Success());
	}

	/**
	 * Each pair builds a new instance from one constant and compares its name exactly, so a
	 * misspelled or reordered return in TranslateReturnType fails here.
	 */
	public void testTranslateReturnType()
	{
		m_rt = new APJReturnType(APJReturnType.APJReturnType_UnknownRequest);
		Assert.assertEquals("translate return type", "UnknownRequest", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_Success);
		Assert.assertEquals("translate return type", "Success", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_UnknownError);
		Assert.assertEquals("translate return type", "UnknownError", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_SocketMismatch);
		Assert.assertEquals("translate return type", "SocketMismatch", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_BadValue);
		Assert.assertEquals("translate return type", "BadValue", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_UnexpectedEvent);
		Assert.assertEquals("translate return type", "UnexpectedEvent", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_UnexpectedTIDMatch);
		Assert.assertEquals("translate return type", "UnexpectedTIDMatch", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_SystemError);
		Assert.assertEquals("translate return type", "SystemError", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_Timeout);
		Assert.assertEquals("translate return type", "Timeout", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_PacketOverflow);
		Assert.assertEquals("translate return type", "PacketOverflow", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_UnexpectedValue);
		Assert.assertEquals("translate return type", "UnexpectedValue", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_UnsupportedOperation);
		Assert.assertEquals("translate return type", "UnsupportedOperation", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_BufferOverflow);
		Assert.assertEquals("translate return type", "BufferOverflow", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_BufferUnderflow);
		Assert.assertEquals("translate return type", "BufferUnderflow", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_InvalidVMNumber);
		Assert.assertEquals("translate return type", "InvalidVMNumber", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_InvalidLPNumber);
		Assert.assertEquals("translate return type", "InvalidLPNumber", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_InvalidVCNumber);
		Assert.assertEquals("translate return type", "InvalidVCNumber", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_InvalidNodeAddress);
		Assert.assertEquals("translate return type", "InvalidNodeAddress", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_NoNodesFound);
		Assert.assertEquals("translate return type", "NoNodesFound", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_FileOpenFailed);
		Assert.assertEquals("translate return type", "FileOpenFailed", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_SerialPortUnavailable);
		Assert.assertEquals("translate return type", "SerialPortUnavailable", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_NICUnavailable);
		Assert.assertEquals("translate return type", "NICUnavailable", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_InvalidName);
		Assert.assertEquals("translate return type", "InvalidName", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_InvalidDescription);
		Assert.assertEquals("translate return type", "InvalidDescription", m_rt.TranslateReturnType());

		m_rt = new APJReturnType(APJReturnType.APJReturnType_CommunicationFailure);
		Assert.assertEquals("translate return type", "CommunicationFailure", m_rt.TranslateReturnType());

		// after all other test cases, do one test of default return code
		m_rt = new APJReturnType(0x31b63c);
		// 0x31b63c equals none of the constants, so the fallback runs. The expected text is
		// lowercase and unpadded because Integer.toHexString formats it that way.
		Assert.assertEquals("translate return type", "UnknownReturnTypeValue - 0x31b63c", m_rt.TranslateReturnType());
	}

}
