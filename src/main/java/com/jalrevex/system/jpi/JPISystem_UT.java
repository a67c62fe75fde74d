/*
 * Checks JPISystem against the XNNetLib device stand-in (stubs/) and its default layout, whose
 * login is admin / secret and whose VMs are 1 (Audio) and 2 (Video). Loopback gives the system
 * that the other *_UT classes of this package connect with.
 */
package com.jalrevex.system.jpi;

import com.jalrevex.network.APJReturnType;
import com.jalrevex.network.monitors.AsyncErrorUpdate;
import com.jalrevex.network.monitors.AsyncHardwareUpdate;
import com.jalrevex.network.monitors.AsyncStatusUpdate;
import com.jalrevex.network.monitors.AsyncVMUpdate;
import com.jalrevex.network.monitors.IAsyncUpdateHandler;
import com.jalrevex.network.monitors.VMMonitor;
import com.jalrevex.network.xnnetlib.APJCommMethod;
import com.jalrevex.network.xnnetlib.APJZone;
import com.jalrevex.network.xnnetlib.APMonitorJPI;
import com.jalrevex.system.application.AuthData;
import com.jalrevex.system.application.SimpleAuthData;
import com.jalrevex.system.interfaces.IAuthenticate;

import java.util.Vector;

import junit.framework.TestCase;

public class JPISystem_UT extends TestCase implements IAsyncUpdateHandler
{
	private Vector m_vmUpdates = new Vector();

	/**
	 * A system on zone 1 that reaches this machine's loopback address over TCP and logs in
	 * with the given user name and password.
	 */
	static JPISystem Loopback(final String userName, final String password)
	{
		APJCommMethod method = new APJCommMethod(APJCommMethod.APJCommSettingType_TCP);
		method.SetUtilityString("127.0.0.1");
		return new JPISystem(method, new APJZone(1), new IAuthenticate()
		{
			public AuthData GetAuthData(int nodeId)
			{
				return new SimpleAuthData(userName, password);
			}
		});
	}

	public void OnRxStatusUpdate(AsyncStatusUpdate update)
	{
	}

	public void OnRxVMUpdate(AsyncVMUpdate update)
	{
		if(update.getUpdateType() == AsyncVMUpdate.VM_UPDATE_REPORTED)
			m_vmUpdates.add(new Integer(update.getVMNumbers()[0]));
	}

	public void OnRxHWUpdate(AsyncHardwareUpdate update)
	{
	}

	public void OnRxErrorUpdate(AsyncErrorUpdate update)
	{
	}

	/**
	 * The layout's login opens the link and its panels answer until Disconnect; a wrong
	 * password is refused and leaves the panels without a link.
	 */
	public void testConnect()
	{
		JPISystem system = Loopback("admin", "secret");
		assertTrue(system.Connect().Success());
		assertEquals(2, system.GetIDiscover().GetVMs().size());
		assertTrue(system.Disconnect().Success());

		system = Loopback("admin", "nope");
		assertEquals(APJReturnType.APReturnType_InvalidPassword, system.Connect().GetReturnValue());
		assertEquals(0, system.GetIDiscover().GetVMs().size());
		assertEquals(APJReturnType.APJReturnType_CommunicationFailure, system.GetIDiscover().GetLastReturnType()
				.GetReturnValue());
		assertFalse(system.GetIControl().Switch(1, 1, 1));
	}

	/**
	 * A VMMonitor registered on the link reports each VM of the layout once its analysis has
	 * seen their heartbeats.
	 */
	public void testVMMonitor() throws Exception
	{
		JPISystem system = Loopback("admin", "secret");
		assertTrue(system.Connect().Success());
		APMonitorJPI monitors = new APMonitorJPI();
		VMMonitor monitor = new VMMonitor(this);
		APJZone zone = new APJZone(1);
		assertTrue(monitors.APRegisterAPMonitor(zone, APMonitorJPI.ALL_ADDRESS, monitor).Success());
		Thread.sleep(6000);
		assertTrue(monitors.APRemoveAPMonitor(zone, APMonitorJPI.ALL_ADDRESS, monitor).Success());
		system.Disconnect();

		assertTrue(m_vmUpdates.toString(), m_vmUpdates.contains(new Integer(1)));
		assertTrue(m_vmUpdates.toString(), m_vmUpdates.contains(new Integer(2)));
	}
}
