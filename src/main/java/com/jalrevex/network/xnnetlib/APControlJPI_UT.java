/*
 * Checks APControlJPI against the XNNetLib device stand-in (stubs/) and its default layout, whose
 * Audio matrix (1) has sources 1-3 and destinations 1-3.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.network.APJReturnType;

import junit.framework.TestCase;

public class APControlJPI_UT extends TestCase
{
	private APInitJPI m_init = new APInitJPI();

	private APControlJPI m_control = new APControlJPI();

	private APJZone m_zone = new APJZone(1);

	protected void setUp() throws Exception
	{
		super.setUp();
		assertTrue(m_init.APCommInit(APInitJPI_UT.Loopback("admin", "secret"), m_zone).Success());
	}

	protected void tearDown() throws Exception
	{
		m_control.APExecuteDisconnectAll(m_zone, 1);
		m_init.APCommDestroy(m_zone);
		super.tearDown();
	}

	/**
	 * A switch shows in the status of its destination until that is disconnected; an unknown
	 * channel is refused.
	 */
	public void testSwitchAndStatus()
	{
		int[] status = new int[1];
		assertTrue(m_control.APExecuteSwitch(m_zone, 1, 2, 3).Success());
		assertTrue(m_control.APRequestStatus(m_zone, 1, 3, status).Success());
		assertEquals(2, status[0]);

		assertTrue(m_control.APExecuteDestinationDisconnect(m_zone, 1, new int[] { 3 }).Success());
		assertTrue(m_control.APRequestStatus(m_zone, 1, 3, status).Success());
		assertEquals(APJChannel.AP_DISCONNECTED, status[0]);

		assertEquals(APJReturnType.APJReturnType_InvalidVCNumber, m_control.APExecuteSwitch(m_zone, 1, 2, 7)
				.GetReturnValue());
	}
}
