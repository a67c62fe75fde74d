/*
 * Checks APInitJPI against the XNNetLib device stand-in (stubs/) and its default layout, whose
 * login is admin / secret: opening a zone with a good login and each refused one, closing it, and
 * the packet log. Loopback gives the comm method that the other *_UT classes of this package open
 * their zone with.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.network.APJReturnType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import junit.framework.TestCase;

public class APInitJPI_UT extends TestCase
{
	private APInitJPI m_init = new APInitJPI();

	private APJZone m_zone = new APJZone(1);

	/**
	 * A TCP comm method to this machine's loopback address with a plain-text login.
	 */
	static APJCommMethod Loopback(String userName, String password)
	{
		APJCommMethod method = new APJCommMethod(APJCommMethod.APJCommSettingType_TCP);
		method.SetUtilityString("127.0.0.1");
		method.SetAuthenticationType(APJCommMethod.APJAuthType_PlainText);
		method.SetUserName(userName);
		method.SetPassword(password);
		return method;
	}

	private static void assertCode(int expected, APJReturnType actual)
	{
		assertEquals(new APJReturnType(expected).TranslateReturnType(), actual.TranslateReturnType());
	}

	/**
	 * A good login opens the zone until APCommDestroy; a refused one leaves it closed.
	 */
	public void testCommInit()
	{
		assertCode(APJReturnType.APJReturnType_Success, m_init.APCommInit(Loopback("admin", "secret"), m_zone));
		assertCode(APJReturnType.APJReturnType_Success, m_init.APCommDestroy(m_zone));
		assertCode(APJReturnType.APJReturnType_CommunicationFailure, m_init.APCommDestroy(m_zone));

		assertCode(APJReturnType.APReturnType_InvalidPassword, m_init.APCommInit(Loopback("admin", "nope"), m_zone));
		assertCode(APJReturnType.APReturnType_InvalidUserName, m_init.APCommInit(Loopback("guest", "secret"), m_zone));
		APJCommMethod noAuth = Loopback("admin", "secret");
		noAuth.SetAuthenticationType(APJCommMethod.APJAuthType_Invalid);
		assertCode(APJReturnType.APJReturnType_AuthenticationFailure, m_init.APCommInit(noAuth, m_zone));
		APJCommMethod remote = Loopback("admin", "secret");
		remote.SetUtilityString("no-such-host.invalid");
		assertCode(APJReturnType.APJReturnType_TCPUnavailable, m_init.APCommInit(remote, m_zone));
		assertCode(APJReturnType.APJReturnType_CommunicationFailure, m_init.APCommDestroy(m_zone));
	}

	/**
	 * The log holds one line per call made while it is running and not paused.
	 */
	public void testPacketLog() throws Exception
	{
		File log = File.createTempFile("packets", ".log");
		log.deleteOnExit();
		assertCode(APJReturnType.APJReturnType_Success, m_init.APStartPacketLog(log.getPath()));
		assertNotNull(m_init.APJGetLibraryVersion());
		m_init.APPausePacketLog();
		m_init.APJGetLibraryVersion();
		m_init.APResumePacketLog();
		m_init.APStopPacketLog();
		m_init.APJGetLibraryVersion();

		BufferedReader reader = new BufferedReader(new FileReader(log));
		String calls = "";
		for(String line = reader.readLine(); line != null; line = reader.readLine())
			calls += line.substring(line.lastIndexOf(' ') + 1) + " ";
		reader.close();
		assertTrue(calls, calls.endsWith(
				".log APJGetLibraryVersion APPausePacketLog APResumePacketLog APStopPacketLog "));

		assertCode(APJReturnType.APJReturnType_FileOpenFailed, m_init.APStartPacketLog(log.getParent()));
	}
}
