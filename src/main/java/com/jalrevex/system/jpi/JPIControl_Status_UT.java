/*
 * Checks JPIControl_Status against the XNNetLib device stand-in (stubs/) and its default layout:
 * VM 1 (Audio) has sources and destinations 1-3, preset 1 routes 1:1,2:2 and preset 2 routes
 * 3:1,3:2,3:3; VM 2 (Video) is 2x2 and its preset 1 routes 1:1,2:2.
 */
package com.jalrevex.system.jpi;

import com.jalrevex.model.ModelSentinels;
import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.network.APJReturnType;
import com.jalrevex.system.interfaces.IControl;
import com.jalrevex.system.interfaces.IQueryStatus;

import java.util.Vector;

import junit.framework.TestCase;

public class JPIControl_Status_UT extends TestCase
{
	private static final int OFF = ModelSentinels.CHANNEL_STATUS_DISCONNECTED;

	private static final int OUT = APJChannel.APJChannelType_Destination;

	private JPISystem m_system = JPISystem_UT.Loopback("admin", "secret");

	private IControl m_control = m_system.GetIControl();

	private IQueryStatus m_status = m_system.GetIQueryStatus();

	protected void setUp() throws Exception
	{
		super.setUp();
		assertTrue(m_system.Connect().Success());
	}

	protected void tearDown() throws Exception
	{
		m_control.DisconnectAll(1);
		m_control.DisconnectAll(2);
		m_system.Disconnect();
		super.tearDown();
	}

	private void assertLast(int expected, APJReturnType actual)
	{
		assertEquals(new APJReturnType(expected).TranslateReturnType(), actual.TranslateReturnType());
	}

	/* the source on each destination of the VM, from DumpStatus */
	private String Routing(int vmId)
	{
		Vector dump = m_status.DumpStatus(vmId, 0);
		String routing = "";
		for(int i = 0; i < dump.size(); i++)
		{
			int source = ((APJChannel) dump.get(i)).GetChannelNumber();
			routing += (source == OFF ? "-" : String.valueOf(source));
		}
		return routing;
	}

	/**
	 * Each switch form routes what it names, each disconnect form clears it, and the status
	 * requests read the routing back.
	 */
	public void testSwitchAndStatus()
	{
		assertTrue(m_control.Switch(1, 2, 3));
		assertEquals(2, m_status.RetrieveStatus(1, 3));
		assertEquals(OFF, m_status.RetrieveStatus(1, 1));
		assertTrue(m_control.SwitchOneToMany(1, 1, new int[] { 1, 2 }));
		assertEquals("112", Routing(1));
		Vector fed = m_status.RetrieveInputStatus(1, 1);
		assertEquals(2, fed.size());
		assertEquals("Main R", ((APJChannel) fed.get(1)).GetName());
		Vector asked = new Vector();
		asked.add(new APJChannel(3, OUT, "Monitor", ""));
		assertEquals(2, ((APJChannel) m_status.RetrieveMultiStatus(1, asked).get(0)).GetChannelNumber());

		assertTrue(m_control.DisconnectSource(1, new int[] { 1 }));
		assertEquals("--2", Routing(1));
		assertTrue(m_control.SwitchOneToOne(1, new int[] { 3, 1 }, new int[] { 1, 2 }));
		assertEquals("312", Routing(1));
		assertTrue(m_control.DisconnectDestination(1, new int[] { 1, 3 }));
		assertEquals("-1-", Routing(1));
		assertTrue(m_control.SwitchOneToAll(1, 3));
		assertEquals("333", Routing(1));
		assertTrue(m_control.DisconnectAll(1));
		assertEquals("---", Routing(1));
	}

	/**
	 * A local preset routes its switches on one VM; a global preset recalls the local preset of
	 * that number on every VM.
	 */
	public void testPresets()
	{
		assertTrue(m_control.InvokeLocalPresets(1, new int[] { 2 }));
		assertEquals("333", Routing(1));
		assertTrue(m_control.InvokeGlobalPreset(1));
		assertEquals("123", Routing(1));
		assertEquals("12", Routing(2));

		assertFalse(m_control.InvokeLocalPresets(1, new int[] { 9 }));
		assertLast(APJReturnType.APJReturnType_InvalidLPNumber, m_control.GetLastReturnType());
	}

	/**
	 * A command string runs the IControl method it names; an unknown name or arguments that
	 * don't fit the method run nothing.
	 */
	public void testCommandString()
	{
		assertTrue(m_control.InvokeCommandString("Switch 1 2 3"));
		assertTrue(m_control.InvokeCommandString(" SwitchOneToMany 1 1 1,2 "));
		assertEquals("112", Routing(1));

		assertFalse(m_control.InvokeCommandString("Fly 1 2 3"));
		assertLast(APJReturnType.APJReturnType_UnknownRequest, m_control.GetLastReturnType());
		assertFalse(m_control.InvokeCommandString("Switch 1 2"));
		assertLast(APJReturnType.APJReturnType_BadValue, m_control.GetLastReturnType());
		assertFalse(m_control.InvokeCommandString("SwitchOneToMany 1 3 1,x"));
		assertLast(APJReturnType.APJReturnType_BadValue, m_control.GetLastReturnType());
		assertEquals("112", Routing(1));
	}

	/**
	 * Gains are set, adjusted, raised and lowered per channel and read back one by one and
	 * dumped; a gain out of range changes nothing.
	 */
	public void testGains()
	{
		int[] mains = new int[] { 1, 2 };
		assertTrue(m_control.SetGain(1, mains, 10, OUT));
		assertTrue(m_control.AdjustGain(1, new int[] { 2 }, -4, OUT));
		assertTrue(m_control.IncrementGain(1, mains, 3));
		assertTrue(m_control.DecrementGain(1, new int[] { 1 }, 1));
		assertEquals(12.0, m_status.RetrieveGainSetting(1, 1, OUT), 0.0);
		assertEquals(9.0, m_status.RetrieveGainSetting(1, 2, OUT), 0.0);
		Vector gains = m_status.DumpGainSettings(1, 0);
		assertEquals(6, gains.size());
		assertEquals(9, ((APJChannel) gains.get(4)).GetChannelNumber());

		assertFalse(m_control.SetGain(1, mains, 100000, OUT));
		assertLast(APJReturnType.APJReturnType_BadValue, m_control.GetLastReturnType());
		assertEquals(12.0, m_status.RetrieveGainSetting(1, 1, OUT), 0.0);
		assertEquals(ModelSentinels.GAIN_UNSUPPORTED, m_status.RetrieveGainSetting(1, 9, OUT), 0.0);
		assertEquals(0, m_status.DumpGainSettings(9, 0).size());
		m_control.SetGain(1, mains, 0, OUT);
	}

	/**
	 * A request on a channel or VM that the layout lacks fails with its code and the failure
	 * value of its method.
	 */
	public void testUnknownChannels()
	{
		assertFalse(m_control.Switch(1, 2, 9));
		assertLast(APJReturnType.APJReturnType_InvalidVCNumber, m_control.GetLastReturnType());
		assertEquals(ModelSentinels.CHANNEL_STATUS_UNKNOWN, m_status.RetrieveStatus(1, 9));
		Vector asked = new Vector();
		asked.add(new APJChannel(9, OUT, "", ""));
		assertEquals(0, m_status.RetrieveMultiStatus(1, asked).size());
		assertLast(APJReturnType.APJReturnType_InvalidVCNumber, m_status.GetLastReturnType());
		assertEquals(0, m_status.DumpStatus(9, 0).size());
		assertEquals(0, m_status.RetrieveInputStatus(9, 1).size());
		assertLast(APJReturnType.APJReturnType_InvalidVMNumber, m_status.GetLastReturnType());
	}
}
