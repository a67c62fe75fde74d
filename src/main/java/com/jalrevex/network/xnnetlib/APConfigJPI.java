/*
 * Declares JNI calls that write message text at a row and column on a device and reboot a device,
 * each addressed by zone and device address and reporting an APJReturnType.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.network.APJReturnType;

/**
 * Implementation of the configuration methods needed for the translation layer.
 * This is the Configuration section of the Switch and Control library.
 */
public class APConfigJPI
{
	// Load the DLL containing our C++ code
	static
	{
		System.loadLibrary("XNNetLib");
	}
	
	// APSetMessageText
	public native APJReturnType APSetMessageText(APJZone zone, int address, String messageText, int messageRow, int messageCol) ;	
	
	// APRebootDevice
	public native APJReturnType APRebootDevice(APJZone zone, int address) ;
}
