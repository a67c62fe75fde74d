/*
 * Declares native calls that open and close a zone's connection, report the library version,
 * control the packet log and set the library's own address. APCommInit takes an APJCommMethod
 * together with the zone, while APCommDestroy takes the zone alone. APJGetLibraryVersion is the
 * one call returning a plain String rather than an APJReturnType.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.network.APJReturnType;

/**
 * Implementation of the Initialization methods.
 * This is the Initialization section of the Switch and Control library.
 */
public class APInitJPI 
{
	// Load the DLL containing our C++ code
	static
	{
		System.loadLibrary("XNNetLib");
	}
	
	// APCommInit
	public native APJReturnType APCommInit(APJCommMethod method, APJZone zone);
	
	// APCommDestroy
	public native APJReturnType APCommDestroy(APJZone zone);
	
	// APVersion
	public native String APJGetLibraryVersion();

	// APStartPacketLog
	public native APJReturnType APStartPacketLog(String filename);        
	
	// APPausePacketLog
	public native APJReturnType APPausePacketLog();
	
	// APResumePacketLog
	public native APJReturnType APResumePacketLog();
	
	// APStopPacketLog
	public native APJReturnType APStopPacketLog();
	
	// APSetLibraryAddress
	public native APJReturnType SetLibraryAddress(int address);
}
