/*
 * Checks AsyncVMUpdate.equals on copies that hold different numbers of VMs.
 */
package com.jalrevex.network.monitors;

import junit.framework.TestCase;

public class AsyncVMUpdate_UT extends TestCase
{
	/**
	 * A copy is equal to its source until it holds fewer VMs; then neither side is equal to the
	 * other.
	 */
	public void testEqualsVMCount()
	{
		AsyncVMUpdate two = new AsyncVMUpdate(AsyncVMUpdate.VM_UPDATE_HEARTBEAT, 1, 0, 0, 0, new int[] { 7, 9 },
				new int[] { 1, 1 }, new int[] { 1, 1 });
		AsyncVMUpdate one = new AsyncVMUpdate(two);
		assertTrue(two.equals(one));
		one.SetVMNumbers(new int[] { 7 });
		assertFalse(two.equals(one));
		assertFalse(one.equals(two));
	}
}
