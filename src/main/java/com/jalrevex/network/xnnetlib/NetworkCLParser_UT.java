/*
 * Checks that NetworkCLParser turns command-line argument arrays into an APJCommMethod with the
 * expected setting type, ID, baud, keep-open flag and utility string. Each case parses one array,
 * reads the result with GetCommMethod and asserts on it, and a parse error fails the test with the
 * parser's message. The last case checks that -p, -u and -w without -t give null.
 */
package com.jalrevex.network.xnnetlib;

import jargs.gnu.CmdLineParser;

import junit.framework.Assert;
import junit.framework.TestCase;

public class NetworkCLParser_UT extends TestCase {
	
	/**
	 * Built afresh in setUp before each test method and dropped in tearDown, so test methods never
	 * share a parser.
	 */
	private NetworkCLParser m_parser = null;

	/**
	 * @throws java.lang.Exception
	 */
	protected void setUp() throws Exception {
		super.setUp();
		
		m_parser = new NetworkCLParser();
	}

	/**
	 * @throws java.lang.Exception
	 */
	protected void tearDown() throws Exception {
		m_parser = null;
		
		super.tearDown();
	}

	/**
	 * Test method for {@link com.jalrevex.network.xnnetlib.NetworkCLParser#GetCommMethod()}.
	 */
	public void testGetCommMethod() {

		String args[] = { "-s", "2", "-b", "57600", "--keep" };
		
		try
		{
			m_parser.parse(args);
		}
		catch(CmdLineParser.OptionException e)
		{
			// assertTrue with false always fails, so an OptionException ends the test and reports
			// the exception's message.
			Assert.assertTrue(e.getMessage(), false);
		}
		
		APJCommMethod comm = m_parser.GetCommMethod();
		Assert.assertNotNull("GetCommMethod returned a null comm", comm);
		
		// With -s 2 and -b 57600 the setting type is 1, the -s value becomes the comm ID and the
		// -b value the baud.
		Assert.assertEquals("Comm setting type not as expected", 1, comm.GetCommSettingType());
		Assert.assertEquals("Port num not as expected", 2, comm.GetCommID());
		Assert.assertEquals("Baud rate not as expected", 57600, comm.GetBaud());
		Assert.assertEquals("Keep link open not as expected", true, comm.GetKeepLinkOpen());
		
		String args2[] = { "-e", "5", "-n", "aNicName", "--keep" };
		// A new parser for each case, so options from the earlier parse cannot affect this one.
		m_parser = new NetworkCLParser();
		
		try
		{
			m_parser.parse(args2);
		}
		catch(CmdLineParser.OptionException e)
		{
			Assert.assertTrue(e.getMessage(), false);
		}
		
		comm = m_parser.GetCommMethod();
		Assert.assertNotNull("GetCommMethod returned a null comm", comm);
		
		// -e gives setting type 2 with its value as the ID; the -n name is not asserted here.
		Assert.assertEquals("Comm setting type not as expected", 2, comm.GetCommSettingType());
		Assert.assertEquals("Port num not as expected", 5, comm.GetCommID());
		Assert.assertEquals("Keep link open not as expected", true, comm.GetKeepLinkOpen());
		
		String args3[] = { "-m", "3", "-n", "555-0123" };
		m_parser = new NetworkCLParser();
		
		try
		{
			m_parser.parse(args3);
		}
		catch(CmdLineParser.OptionException e)
		{
			Assert.assertTrue(e.getMessage(), false);
		}
		
		comm = m_parser.GetCommMethod();
		Assert.assertNotNull("GetCommMethod returned a null comm", comm);
		
		Assert.assertEquals("Comm setting type not as expected", 4, comm.GetCommSettingType());
		Assert.assertEquals("Port num not as expected", 3, comm.GetCommID());
		// args3 has no --keep, so the keep-open flag is expected false, and the -n value becomes
		// the utility string.
		Assert.assertEquals("Keep link open not as expected", false, comm.GetKeepLinkOpen());
		Assert.assertEquals("Phone number not as expected", "555-0123", comm.GetUtilityString());
		
		String args4[] = { "-t", "192.168.0.136", "-p", "3500", "-u", "testUName", "-w", "testPWord", "--keep" };
		m_parser = new NetworkCLParser();
		
		try
		{
			m_parser.parse(args4);
		}
		catch(CmdLineParser.OptionException e)
		{
			Assert.assertTrue(e.getMessage(), false);
		}
		
		comm = m_parser.GetCommMethod();
		Assert.assertNotNull("GetCommMethod returned a null comm", comm);
		
		Assert.assertEquals("Comm setting type not as expected", 7, comm.GetCommSettingType());
		// With -t the ID comes from -p (3500) and the -t value becomes the utility string; -u and
		// -w are not asserted.
		Assert.assertEquals("Port num not as expected", 3500, comm.GetCommID());
		Assert.assertEquals("Keep link open not as expected", true, comm.GetKeepLinkOpen());
		Assert.assertEquals("IP Address not as expected", "192.168.0.136", comm.GetUtilityString());
		
		String args5[] = { "-p", "3500", "-u", "testUName", "-w", "testPWord", "--keep" };
		m_parser = new NetworkCLParser();
		
		try
		{
			m_parser.parse(args5);
		}
		catch(CmdLineParser.OptionException e)
		{
			Assert.assertTrue(e.getMessage(), false);
		}
		
		comm = m_parser.GetCommMethod();
		// Without -t, the same -p, -u and -w options are expected to give no comm method at all.
		Assert.assertNull("GetCommMethod is supposed to return NULL here!!!", comm);
	}

}
