/*
 * Checks APConfigJPI against the XNNetLib device stand-in (stubs/) and its default layout, whose
 * node 0x10 is the frame of the Audio matrix (1).
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.network.APJReturnType;

import junit.framework.TestCase;

public class APConfigJPI_UT extends TestCase
{
	private APInitJPI m_init = new APInitJPI();

	private APConfigJPI m_config = new APConfigJPI();

	private APJZone m_zone = new APJZone(1);

	protected void setUp() throws Exception
	{
		super.setUp();
		assertTrue(m_init.APCommInit(APInitJPI_UT.Loopback("admin", "secret"), m_zone).Success());
	}

	protected void tearDown() throws Exception
	{
		m_init.APCommDestroy(m_zone);
		super.tearDown();
	}

	/**
	 * A node shows a message; rebooting it clears the routing of its matrix; an unknown node is
	 * refused.
	 */
	public void testMessageAndReboot()
	{
		APControlJPI control = new APControlJPI();
		int[] status = new int[1];
		assertTrue(m_config.APSetMessageText(m_zone, 0x10, "hello", 1, 1).Success());
		assertTrue(control.APExecuteSwitch(m_zone, 1, 1, 2).Success());
		assertTrue(m_config.APRebootDevice(m_zone, 0x10).Success());
		assertTrue(control.APRequestStatus(m_zone, 1, 2, status).Success());
		assertEquals(APJChannel.AP_DISCONNECTED, status[0]);

		assertEquals(APJReturnType.APJReturnType_InvalidNodeAddress, m_config.APRebootDevice(m_zone, 0x99)
				.GetReturnValue());
	}
}
