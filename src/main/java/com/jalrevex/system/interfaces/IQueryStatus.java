package com.jalrevex.system.interfaces;

import com.jalrevex.network.APJReturnType;

import java.util.Vector;

/**
 * Provide functionality to query the MCP in order to get signal information
 * 	from the MCP
 * 
 *
 */
public interface IQueryStatus {
	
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
	 * Return the specified gain for the channel in question, if flags is EMPTY
	 * 	then the gain of the output is returned. The input's gain can be returned
	 * 	by setting the DIRECTION_FLAG to DIRECTION_INPUT when the APJChannel 
	 * 	object is created.
	 * @param vmId
	 * @param channel
	 * @param flags
	 * @return specified gain for the channel
	 * @see APJChannel
	 */
	public double RetrieveGainSetting(int vmId, int channel, int flags);
	
	/**
	 * This calls functions a lot like RetrieveGainSetting but this function 
	 * 	attempts to return the X Point status for the specified channel. 
	 * @param vmId
	 * @param channel
	 * @return the X point status for the specified channel
	 * @see APJChannel
	 */
	public int RetrieveStatus(int vmId, int channel);
	
	/**
	 * Given an input return all outputs which are patched to that input 
	 * @param vmId
	 * @param channel
	 * @return Vector containing all of the outputs
	 */
	public Vector /*<APJChannel>*/ RetrieveInputStatus(int vmId, int channel);

	/**
	 * Given a Vector containing the channels of interest return a Vector of 
	 * 	APJChannels which correspond to the state of the X Point for the 
	 * 	channel in question
	 * 	
	 * @param vmId
	 * @param channel
	 * @return Vector of APJChannels corresponding the channels passed in
	 * @see APJChannel
	 */
	public Vector /*<APJChannel>*/ RetrieveMultiStatus(int vmId, Vector /*<APJChannel>*/ channel);
	
	/**
	 * Return all outputs and their X Points states
	 * @param vmId
	 * @param flags
	 * @return Vector of APJChannels which represent the status of every output 
	 * 			and its X Point switch.
	 * @see APJChannel
	 */
	public Vector /*<APJChannel>*/ DumpStatus(int vmId, int flags);
	
	/**
	 * Return all of the inputs and outputs and their current gain setting
	 * @param vmId
	 * @param flags
	 * @return Vector of APJChannels which represent all of the outputs and 
	 * 			their current gain setting
	 */
	public Vector /*<APJChannel>*/ DumpGainSettings(int vmId, int flags);
}
