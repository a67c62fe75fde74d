/*
 * Declares native calls that register and remove an APMonitor for a device address in a zone.
 * ALL_ADDRESS can be passed as that address, and removal takes the same three kinds of argument as
 * registration.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.network.APJReturnType;
import com.jalrevex.network.monitors.APMonitor;

/**
 * Implementation of the Monitor methods needed for the translation layer.
 * This is the Monitor section of the Switch and Control library.
 */
public class APMonitorJPI 
{
	public static final int ALL_ADDRESS = 0xFFFFFF ;			// listen to all addresses
	
	// Load the DLL containing our C++ code
	static
	{
		System.loadLibrary("XNNetLib");
	}
	
	// APRegisterAPMonitor
	public native APJReturnType APRegisterAPMonitor(APJZone zone, int address, APMonitor apMonitor);
	
	// APRemoveAPMonitor
	public native APJReturnType APRemoveAPMonitor(APJZone zone, int address, APMonitor apMonitor);
}
