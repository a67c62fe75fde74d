/*
 * Checks APDiscoverJPI against the XNNetLib device stand-in (stubs/) and its default layout:
 * virtual matrices Audio (1) and Video (2), and nodes 0x10 and 0x11 on the Audio matrix.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.network.APJReturnType;

import junit.framework.TestCase;

public class APDiscoverJPI_UT extends TestCase
{
	private APInitJPI m_init = new APInitJPI();

	private APDiscoverJPI m_discover = new APDiscoverJPI();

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
	 * Lists the layout, and refuses an unknown VM and an array too short for the data.
	 */
	public void testDiscover()
	{
		int[] count = new int[1];
		assertTrue(m_discover.APGetVMCount(m_zone, count).Success());
		assertEquals(2, count[0]);
		String[] names = new String[2];
		assertTrue(m_discover.APGetVMNames(m_zone, names).Success());
		assertEquals("Audio", names[0]);
		assertEquals("Video", names[1]);
		int[] nodes = new int[2];
		assertTrue(m_discover.APGetNodeAddresses(m_zone, 1, nodes).Success());
		assertEquals(0x10, nodes[0]);
		assertEquals(0x11, nodes[1]);

		assertEquals(APJReturnType.APJReturnType_BufferOverflow, m_discover.APGetVMNames(m_zone, new String[1])
				.GetReturnValue());
		assertEquals(APJReturnType.APJReturnType_InvalidVMNumber, m_discover.APGetNodeAddresses(m_zone, 9, nodes)
				.GetReturnValue());
	}
}
