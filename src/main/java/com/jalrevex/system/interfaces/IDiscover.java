package com.jalrevex.system.interfaces;

import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.model.simple.APJLocalPreset;
import com.jalrevex.model.simple.APJNode;
import com.jalrevex.model.simple.APJVirtualMatrix;
import com.jalrevex.network.APJReturnType;

import java.util.Vector;

/**
 * Public interface for discovery opeations 
 *
 */
public interface IDiscover {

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
	 * Return all virtual matrices for the MCP.
	 * If no vm's could be found zero is returned
	 * @return all vm's found
	 */
	public Vector /*<APJVirtualMatrix>*/ GetVMs();
	
	/**
	 * Discover a specific virtual matrix.
	 * @return APJVirtualMatrix or null if the APJVirtualMatrix could not be found.
	 */
	public APJVirtualMatrix GetSingleVM(int vmId);
	
	/**
	 * Discover all LPs which belong to the specified VM
	 *	@return Vector<APJLocalPreset>
	 */
	public Vector /*<APJLocalPreset>*/ GetLPs(int vmId);
	
	/**
	 * Discover a single LP given its ID
	 * @return APJLocalPreset or null if APJLocalPreset could not be found
	 */
	public APJLocalPreset GetSingleLP(int vmId, int lpId);
	
	/**
	 * Get switch size of Local Preset
	 * @param vmId
	 * @param lpId
	 * @return value of switch size or -1
	 */
	public int GetLPSwitchSize(int vmId, int lpId);
	
	/**
	 * Get the individual switches which make up a local preset
	 * @param vmId
	 * @param lpId
	 * @param returnSrcIds
	 * @param returnDestinationIds
	 * @return number of switches which make up the local preset, or -1
	 */
	public int GetSingleLPContents(int vmId, int lpId, Vector /*<Integer>*/ returnSrcIds, Vector /*<Integer>*/ returnDestinationIds);
	
	/**
	 * Get the vm channels which are of specified type.
	 * @param vmId
	 * @param type
	 * @return channels which are of specified type
	 */
	public Vector /*<APJChannel>*/ GetVCs(int vmId, int type);
	
	/**
	 * Get a single Vc
	 * @param vmId
	 * @param type
	 * @param vcId
	 * @return APJChannel with the specified vc ID
	 */
	public APJChannel GetSingleVC(int vmId, int type, int vcId);
	
	/**
	 * Get all nodes which a comprised by the virtual matrix
	 * @param vmId
	 * @return all of the nodes in the vm
	 */
	public Vector /*<APJNode>*/ GetNodes(int vmId);
	
	/**
	 * Get an APJNode based on its ID.
	 * 	In case that the node could not be found a null is returned.
	 * @param nodeId
	 * @return APJNode with the given ID, or null.
	 */
	public APJNode GetSingleNode(int nodeId);
}
