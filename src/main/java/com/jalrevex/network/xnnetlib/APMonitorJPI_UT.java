/*
 * Checks APMonitorJPI against the XNNetLib device stand-in (stubs/): a registered StatusMonitor
 * hands each switch to its handler until it is removed.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.network.APJReturnType;
import com.jalrevex.network.monitors.AsyncErrorUpdate;
import com.jalrevex.network.monitors.AsyncHardwareUpdate;
import com.jalrevex.network.monitors.AsyncStatusUpdate;
import com.jalrevex.network.monitors.AsyncVMUpdate;
import com.jalrevex.network.monitors.IAsyncUpdateHandler;
import com.jalrevex.network.monitors.StatusMonitor;

import java.util.Vector;

import junit.framework.TestCase;

/**
 * The test class is itself the handler that StatusMonitor calls, and only status updates are kept,
 * so the VM, hardware and error callbacks stay empty.
 */
public class APMonitorJPI_UT extends TestCase implements IAsyncUpdateHandler
{
	private APInitJPI m_init = new APInitJPI();

	private APMonitorJPI m_monitorJPI = new APMonitorJPI();

	private APJZone m_zone = new APJZone(1);

	/**
	 * Every AsyncStatusUpdate handed to OnRxStatusUpdate, in the order it arrives; the test
	 * expects exactly one.
	 */
	private Vector m_updates = new Vector();

	protected void setUp() throws Exception
	{
		super.setUp();
		assertTrue(m_init.APCommInit(APInitJPI_UT.Loopback("admin", "secret"), m_zone).Success());
	}

	protected void tearDown() throws Exception
	{
		// Clears the routing of VM 1 that the test changed while the zone is still open, before
		// APCommDestroy closes it.
		new APControlJPI().APExecuteDisconnectAll(m_zone, 1);
		m_init.APCommDestroy(m_zone);
		super.tearDown();
	}

	public void OnRxStatusUpdate(AsyncStatusUpdate update)
	{
		m_updates.add(update);
	}

	public void OnRxVMUpdate(AsyncVMUpdate update)
	{
	}

	public void OnRxHWUpdate(AsyncHardwareUpdate update)
	{
	}

	public void OnRxErrorUpdate(AsyncErrorUpdate update)
	{
	}

	/**
	 * The monitor reports the switch made while it is registered, and only that one.
	 */
	public void testStatusMonitor()
	{
		APControlJPI control = new APControlJPI();
		StatusMonitor monitor = new StatusMonitor(this);
		// The monitor is registered before the first switch, so that switch is the one expected in
		// m_updates.
		assertTrue(m_monitorJPI.APRegisterAPMonitor(m_zone, APMonitorJPI.ALL_ADDRESS, monitor).Success());
		assertTrue(control.APExecuteSwitch(m_zone, 1, 2, 3).Success());
		assertTrue(m_monitorJPI.APRemoveAPMonitor(m_zone, APMonitorJPI.ALL_ADDRESS, monitor).Success());
		// This switch comes after removal and must add nothing. The count is read with no wait, so
		// the test relies on the update having been handed over by the time APExecuteSwitch
		// returns.
		assertTrue(control.APExecuteSwitch(m_zone, 1, 1, 3).Success());

		assertEquals(1, m_updates.size());
		AsyncStatusUpdate update = (AsyncStatusUpdate) m_updates.get(0);
		assertEquals(1, update.getVMNum());
		// For the switch of VM 1, input 2 to output 3, utilityA carries the source 2 and utilityB
		// the destination 3.
		assertEquals(2, update.getUtilityA()[0]);
		assertEquals(3, update.getUtilityB()[0]);

		// A second removal of the same monitor is refused with BadValue.
		assertEquals(APJReturnType.APJReturnType_BadValue, m_monitorJPI.APRemoveAPMonitor(m_zone,
				APMonitorJPI.ALL_ADDRESS, monitor).GetReturnValue());
	}
}
