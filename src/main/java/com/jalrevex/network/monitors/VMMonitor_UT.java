/*
 * Checks VMMonitor and its VMAnalysis thread by handing heartbeat records straight to the monitor,
 * as APMonitorJPI does, and counting the reports that reach the handler.
 */
package com.jalrevex.network.monitors;

import java.util.Vector;

import junit.framework.TestCase;

public class VMMonitor_UT extends TestCase implements IAsyncUpdateHandler
{
	private Vector m_reports = new Vector();

	public void OnRxStatusUpdate(AsyncStatusUpdate update)
	{
	}

	public void OnRxVMUpdate(AsyncVMUpdate update)
	{
		m_reports.add(new Integer(update.getUpdateType()));
	}

	public void OnRxHWUpdate(AsyncHardwareUpdate update)
	{
	}

	public void OnRxErrorUpdate(AsyncErrorUpdate update)
	{
	}

	/**
	 * VM 7 is first heard with master 1, then twice with master 2: the first snapshot reports it
	 * new once and its change of master once.
	 */
	public void testMasterChange() throws Exception
	{
		VMMonitor monitor = new VMMonitor(this);
		int[] masters = { 1, 2, 2 };
		for(int i = 0; i < masters.length; i++)
			monitor.HandleAsyncVMUpdate(new AsyncVMUpdate(AsyncVMUpdate.VM_UPDATE_HEARTBEAT, masters[i], 0, 0, 0, 7,
					1, masters[i]));
		Thread.sleep(6000);
		monitor.Pause();

		Vector expected = new Vector();
		expected.add(new Integer(AsyncVMUpdate.VM_UPDATE_REPORTED));
		expected.add(new Integer(AsyncVMUpdate.VM_UPDATE_MASTER_CHANGED));
		assertEquals(expected, m_reports);
	}
}
