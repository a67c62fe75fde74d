package com.jalrevex.system.interfaces;

import com.jalrevex.network.APJReturnType;

/**
 * Public interface for JPanel.
 * This interface provides all options necessary to move signals around the
 * 		system. 
 * The parameter "vmId" is used frequently in the following functions. This 
 * 		parameter should reference the VM id from APJVirtualMatrix
 * 
 *
 */
public interface IControl {

	/**
	 * Return the last return type from the last Control operation invoked.
	 * This operation is important as most methods are not able to determine 
	 * 	the difference between a failed invocation because of incorrect 
	 * 	parameters and an invocation not completed because of a lost 
	 * 	connection or poor communication.
	 * @return	The APJReturnType from the last comm operation
	 */
	public APJReturnType GetLastReturnType();
	
	/**
	 * Function which makes an individual routing.
	 * @param vmId
	 * @param input
	 * @param output
	 * @return true upon success. False upon failure.
	 */
	public boolean Switch(int vmId, int input, int output);
	
	/**
	 * Function which makes one-to-one routings.
	 * @param input
	 * @param output
	 * @return true upon success. False upon failure.
	 */
	public boolean SwitchOneToOne(int vmId, int[] input, int[] output);
	
	/**
	 * Function makes on-to-many routings
	 * @param vmId
	 * @param input
	 * @param output
	 * @return true upon success. False upon failure.
	 */
	public boolean SwitchOneToMany(int vmId, int input, int[] output);
	
	/**
	 * Function which makes one-to-all routings
	 * @param vmId
	 * @param input
	 * @return true upon success. False upon failure.
	 */
	public boolean SwitchOneToAll(int vmId, int input);
	
	/**
	 * Function which disconnects specified source signals from any outputs
	 * they may be attached to
	 * @param vmId
	 * @param sources
	 * @return true upon success. False upon failure.
	 */
	public boolean DisconnectSource(int vmId, int[] sources);
	
	/**
	 * Function which disconnects specified destinations from their current routing.
	 * @param vmId
	 * @param destinations
	 * @return true upon success. False upon failure. 
	 */
	public boolean DisconnectDestination(int vmId, int[] destinations);
	
	/**
	 * Function which disconnects all destinations from their sources.
	 * @param vmId
	 * @return true upon success. False upon failure.
	 */
	public boolean DisconnectAll(int vmId);
	
	/**
	 * Function which invokes local presets.
	 * @param vmId
	 * @param localPresetId
	 * @return true upon success. False upon failure.
	 */
	public boolean InvokeLocalPresets(int vmId, int[] localPresetId);
	
	/**
	 * Function which invokes a global preset
	 * @param globalPresetId
	 * @return true upon success. False upon failure.
	 */
	public boolean InvokeGlobalPreset(int globalPresetId);
	
	/**
	 * Function which allows an advanced user to directly invoke a command to
	 * 	the MCP by using a particular command set.
	 * @param commandString
	 * @return true upon success. False upon failure.
	 */
	public boolean InvokeCommandString(String commandString);
	
	/**
	 * Function which sets the gain for a given signal in the virtual matrix
	 * @param vmId
	 * @param channel
	 * @param gain
	 * @param flags
	 * @return true upon success. False upon failure.
	 */
	public boolean SetGain(int vmId, int[] channel, int gain, int flags);
	
	/**
	 * Function which adjusts gain for a given signal in the virtual matrix by an 
	 * 	arbitrary amount
	 * @param vmId
	 * @param channel
	 * @param gain
	 * @param flags
	 * @return true upon success. False upon failure.
	 */
	public boolean AdjustGain(int vmId, int[] channel, int gain, int flags);
	
	/**
	 * Function which increments the gain of a given signal by a fixed step.
	 * @param vmId
	 * @param channel
	 * @param step
	 * @return true upon success. False upon failure.
	 */
	public boolean IncrementGain(int vmId, int[] channel, int step);
	
	/**
	 * Function which decrements the gain of a given signal by a fixed step. 
	 * @param vmId
	 * @param channel
	 * @param step
	 * @return true upon success. False upon failure.
	 */
	public boolean DecrementGain(int vmId, int[] channel, int step);
}
