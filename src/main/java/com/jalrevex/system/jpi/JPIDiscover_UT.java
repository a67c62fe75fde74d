/*
 * Checks JPIDiscover against the XNNetLib device stand-in (stubs/) and its default layout: VM 1
 * (Audio, 3x3, presets 1 and 2, nodes 0x10 and 0x11) and VM 2 (Video, 2x2, preset 1, node 0x20).
 */
package com.jalrevex.system.jpi;

import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.model.simple.APJLocalPreset;
import com.jalrevex.model.simple.APJNode;
import com.jalrevex.model.simple.APJVirtualMatrix;
import com.jalrevex.network.APJReturnType;
import com.jalrevex.system.interfaces.IDiscover;

import java.util.Vector;

import junit.framework.TestCase;

public class JPIDiscover_UT extends TestCase
{
	private JPISystem m_system = JPISystem_UT.Loopback("admin", "secret");

	private IDiscover m_discover = m_system.GetIDiscover();

	protected void setUp() throws Exception
	{
		super.setUp();
		assertTrue(m_system.Connect().Success());
	}

	protected void tearDown() throws Exception
	{
		m_system.Disconnect();
		super.tearDown();
	}

	private void assertLast(int expected)
	{
		assertEquals(new APJReturnType(expected).TranslateReturnType(), m_discover.GetLastReturnType()
				.TranslateReturnType());
	}

	/**
	 * Each kind of item of the layout is listed, and found alone by its number.
	 */
	public void testDiscovery()
	{
		Vector vms = m_discover.GetVMs();
		assertEquals(2, vms.size());
		assertEquals("Video", ((APJVirtualMatrix) vms.get(1)).GetName());
		assertEquals(3, m_discover.GetSingleVM(1).GetNumSources());

		Vector presets = m_discover.GetLPs(1);
		assertEquals(2, presets.size());
		assertEquals("Break", ((APJLocalPreset) presets.get(1)).GetName());
		Vector inputs = new Vector();
		Vector outputs = new Vector();
		assertEquals(2, m_discover.GetSingleLPContents(1, 1, inputs, outputs));
		assertEquals("[1, 2]", inputs.toString());
		assertEquals("[1, 2]", outputs.toString());

		Vector destinations = m_discover.GetVCs(1, APJChannel.APJChannelType_Destination);
		assertEquals(3, destinations.size());
		assertEquals("Monitor", ((APJChannel) destinations.get(2)).GetName());
		assertEquals("Camera 2", m_discover.GetSingleVC(2, APJChannel.APJChannelType_Source, 2).GetName());

		Vector nodes = m_discover.GetNodes(1);
		assertEquals(2, nodes.size());
		assertEquals("Audio panel", ((APJNode) nodes.get(1)).GetName());
		assertEquals("Video frame", m_discover.GetSingleNode(0x20).GetName());
		assertLast(APJReturnType.APJReturnType_Success);
	}

	/**
	 * An item the layout lacks gives the failure value of its method and the matching code.
	 */
	public void testUnknownItems()
	{
		assertNull(m_discover.GetSingleVM(9));
		assertLast(APJReturnType.APJReturnType_InvalidVMNumber);
		assertEquals(0, m_discover.GetLPs(9).size());
		assertEquals(0, m_discover.GetVCs(9, APJChannel.APJChannelType_Source).size());
		assertEquals(0, m_discover.GetNodes(9).size());
		assertLast(APJReturnType.APJReturnType_InvalidVMNumber);

		assertEquals(-1, m_discover.GetSingleLPContents(1, 9, new Vector(), new Vector()));
		assertLast(APJReturnType.APJReturnType_InvalidLPNumber);
		assertNull(m_discover.GetSingleVC(1, APJChannel.APJChannelType_Destination, 9));
		assertLast(APJReturnType.APJReturnType_InvalidVCNumber);
		assertNull(m_discover.GetSingleNode(0x99));
		assertLast(APJReturnType.APJReturnType_InvalidNodeAddress);
	}
}
