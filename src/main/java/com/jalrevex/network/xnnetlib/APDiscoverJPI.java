/*
 * Exposes discovery queries over JNI: counts, address numbers, names, descriptions and full model
 * objects for virtual matrices, local presets, virtual channels and nodes, plus a node ping. Every
 * method takes the APJZone to query and returns an APJReturnType, so any data beyond that status
 * can only come back through the array or model-object arguments. The queries come in families of
 * count, numbers, full objects, single object, names and descriptions, and the caller allocates
 * each array argument before the call; APGetVMCount and APGetNodeCount are the calls here that
 * report a count.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.model.simple.APJLocalPreset;
import com.jalrevex.model.simple.APJNode;
import com.jalrevex.model.simple.APJVirtualMatrix;
import com.jalrevex.network.APJReturnType;

/**
 * Implementation of the Discovery methods needed for the translation layer.
 * This is the Discovery section of the Switch and Control library.
 */
public class APDiscoverJPI
{
	// Load the DLL containing our C++ code
	static
	{
		// Same library name as the other JPI classes; whichever class is initialized first
		// performs the load, and later calls with that name are ignored by the JVM in the same
		// class loader.
		System.loadLibrary("XNNetLib");
	}
	
	// APGetVMCount
	public native APJReturnType APGetVMCount(APJZone zone, int[] numVMs);
	
	// APGetVMNumbers
	public native APJReturnType APGetVMNumbers(APJZone zone, int[] addressList);

	// APGetVMs
	public native APJReturnType APGetVMs(APJZone zone, APJVirtualMatrix[] vmList);
	
	// APGetSingleVM
	public native APJReturnType APGetSingleVM(APJZone zone, int vmAddress, APJVirtualMatrix virtualMatrix);
	
	// APGetVMNames
	public native APJReturnType APGetVMNames(APJZone zone, String[] nameList);
	
	// APGetVMDescriptions
	public native APJReturnType APGetVMDescriptions(APJZone zone, String[] descriptionList);
	
	// APGetLPNumbers
	public native APJReturnType APGetLPNumbers(APJZone zone, int NodeID, int[] presetList);

	// APGetLPs
	public native APJReturnType APGetLPs(APJZone zone, int NodeID, APJLocalPreset[] presetList);
	
	// APGetSingleLP
	public native APJReturnType APGetSingleLP(APJZone zone, int NodeID, int presetID, APJLocalPreset localPreset);

	// APGetLPNames
	public native APJReturnType APGetLPNames(APJZone zone, int NodeID, String[] presetNames);
	
	// APGetLPDescriptions
	public native APJReturnType APGetLPDescriptions(APJZone zone, int NodeID, String[] presetDescriptions);
	
	// APGetLPSwitchSize
	public native APJReturnType APGetLPSwitchSize(APJZone zone, int NodeID, int presetID, int[] switchInfoList);

	// APGetSingleLPContents
	public native APJReturnType APGetSingleLPContents(APJZone zone, int NodeID, int presetID, int[] inputList, 
			int[] outputList);

	// APGetVCs
	public native APJReturnType APGetVCs(APJZone zone, int NodeID, int segmentType, APJChannel[] channelList);

	// APGetSingleVC
	public native APJReturnType APGetSingleVC(APJZone zone, int NodeID, int segmentType, 
			APJChannel singleChannel, int channelID);
	
	// APGetVCNames
	public native APJReturnType APGetVCNames(APJZone zone, int NodeID, int segmentType, String[] channelNames);

	// APGetVCDescriptions
	public native APJReturnType APGetVCDescriptions(APJZone zone, int NodeID, int segmentType, String[] channelDescriptions);

	// APGetNodeCount
	public native APJReturnType APGetNodeCount(APJZone zone, int NodeID, int[] nodeCount);

	// APGetNodeAddresses
	public native APJReturnType APGetNodeAddresses(APJZone zone, int NodeID, int[] nodeAddresses);

	// APGetNodes
	public native APJReturnType APGetNodes(APJZone zone, int NodeID, APJNode[] nodeList, int[] nodeAddresses);

	// APGetSingleNode
	public native APJReturnType APGetSingleNode(APJZone zone, int nodeAddress, APJNode singleNode);	

	// APGetNodeNames
	public native APJReturnType APGetNodeNames(APJZone zone, int NodeID, String[] nodeNames);

	// APGetNodeDescriptions
	public native APJReturnType APGetNodeDescriptions(APJZone zone, int NodeID, String[] nodeDescriptions);	
	
	// APPingNode
	public native APJReturnType APPingNode(APJZone zone, int nodeAddress);
}
