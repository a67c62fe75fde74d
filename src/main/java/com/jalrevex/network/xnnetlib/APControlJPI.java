/*
 * Exposes switching, local and global presets, gain changes and status requests as JNI methods
 * backed by the native library that the static block loads. Every method takes an APJZone to
 * choose the connection, and all but APExecuteGlobalPreset also take a device address. Each
 * returns an APJReturnType. Channel and preset lists travel as int arrays, and the request methods
 * take int arrays too. In Java, an array is the only argument type here through which the native
 * side could hand values back beside the return object.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.network.APJReturnType;

/**
 * Implementation of the Control methods needed for the translation layer.
 * This is the Control section of the Switch and Control library.
 */
public class APControlJPI
{
	// Load the DLL containing our C++ code
	static
	{
		// Runs once when the class is initialized, before any native method can be called. If the
		// library is not on the library path this throws UnsatisfiedLinkError and the class cannot
		// be used. The JVM ignores repeat loads of the same name from the sibling JPI classes in
		// one class loader.
		System.loadLibrary("XNNetLib");
	}
	
	// APExecuteSwitch
	public native APJReturnType APExecuteSwitch(APJZone zone, int address, int inputChannel, int outputChannel) ; 

	// APExecuteOneToOne
	public native APJReturnType APExecuteOneToOne(APJZone zone, int address, int[] inputChannels, 
			int[] outputChannels); 
	
	// APExecuteOneToMany
	public native APJReturnType APExecuteOneToMany(APJZone zone, int address, int inputChannel, 
			int[] outputChannels);

	// APExecuteOneToAll
	public native APJReturnType APExecuteOneToAll(APJZone zone, int address, int inputChannel); 

	// APExecuteSourceDisconnect
	public native APJReturnType APExecuteSourceDisconnect(APJZone zone, int address, int[] outputChannels);

	// APExecuteDestinationDisconnect
	public native APJReturnType APExecuteDestinationDisconnect(APJZone zone, int address, 
			int[] inputChannels);

	// APExecuteDisconnectAll
	public native APJReturnType APExecuteDisconnectAll(APJZone zone, int address);

	// APExecuteLocalPresets
	public native APJReturnType APExecuteLocalPresets(APJZone zone, int address, int[] presetIDs);	
	
	// APExecuteGlobalPreset
	public native APJReturnType APExecuteGlobalPreset(APJZone zone, int presetNumber);

	// APExecuteSetGain
	public native APJReturnType APExecuteSetGain(APJZone zone, int address, int[] outputChannels, 
			int gain, int segmentType) ; 

	// APExecuteAdjustGain
	public native APJReturnType APExecuteAdjustGain(APJZone zone, int address, int[] outputChannels, 
			int gain, int segmentType) ; 

	// APExecuteIncrementGain
	public native APJReturnType APExecuteIncrementGain(APJZone zone, int address, int[] outputChannels, int increment) ; 
	
	// APExecuteDecrementGain
	public native APJReturnType APExecuteDecrementGain(APJZone zone, int address, int[] outputChannels, int decrement) ; 

	// APRequestGainSetting
	public native APJReturnType APRequestGainSetting(APJZone zone, int address, int segmentType, int desiredChannel, int[] desiredGain);

	// APRequestStatus
	public native APJReturnType APRequestStatus(APJZone zone, int address, int desiredChannel, int[] desiredStatus); 

	// APRequestDumpStatus
	public native APJReturnType APRequestDumpStatus(APJZone zone, int address, int[] statusList); 

	// APRequestMultiStatus
	public native APJReturnType APRequestMultiStatus(APJZone zone, int address, int[] desiredChannelList, int[] statusList);	
}
