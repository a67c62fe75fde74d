/*
 * IDiscover over APDiscoverJPI for one zone. Each method sizes the arrays from the counts the
 * library reports, makes the call and keeps its APJReturnType for GetLastReturnType.
 */
package com.jalrevex.system.jpi;

import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.model.simple.APJLocalPreset;
import com.jalrevex.model.simple.APJNode;
import com.jalrevex.model.simple.APJVirtualMatrix;
import com.jalrevex.network.APJReturnType;
import com.jalrevex.network.xnnetlib.APDiscoverJPI;
import com.jalrevex.network.xnnetlib.APJZone;
import com.jalrevex.system.interfaces.IDiscover;

import java.util.Arrays;
import java.util.Vector;

/**
 * Discovers the virtual matrices, local presets, channels and nodes of a zone.
 */
public class JPIDiscover implements IDiscover
{
  /**
   * Zone given to the constructor and passed unchanged to every APDiscoverJPI call this object
   * makes.
   */
  private APJZone m_zone;

  private APDiscoverJPI m_discover = new APDiscoverJPI();

  /**
   * Starts as success, so GetLastReturnType reports success before any discovery call has been
   * made.
   */
  private APJReturnType m_lastReturnType = new APJReturnType(APJReturnType.APJReturnType_Success);

  /**
   * @param zone the zone whose link is queried
   */
  public JPIDiscover(APJZone zone)
  {
    m_zone = zone;
  }

  /* keeps the result of a call and tells whether it succeeded */
  private boolean Done(APJReturnType returnType)
  {
    // Every library call of this class goes through here, so the stored code is always that of the
    // most recent call, including inner calls such as the GetSingleVM made by GetLPs and GetVCs.
    m_lastReturnType = returnType;
    return returnType.Success();
  }

  public APJReturnType GetLastReturnType()
  {
    return m_lastReturnType;
  }

  public Vector /*<APJVirtualMatrix>*/ GetVMs()
  {
    Vector vms = new Vector();
    int[] count = new int[1];
    // The count call and the list call each record their own code; an empty vector alone does not
    // tell a VM-less zone from a failed call, only GetLastReturnType does.
    if(!Done(m_discover.APGetVMCount(m_zone, count)))
      return vms;
    // Each slot gets an object before the call, so the array handed to the library never holds
    // null entries.
    APJVirtualMatrix[] list = new APJVirtualMatrix[count[0]];
    for(int i = 0; i < list.length; i++)
      list[i] = new APJVirtualMatrix();
    // On failure of the list call the vector stays empty, even though the count call succeeded.
    if(Done(m_discover.APGetVMs(m_zone, list)))
      vms.addAll(Arrays.asList(list));
    return vms;
  }

  public APJVirtualMatrix GetSingleVM(int vmId)
  {
    APJVirtualMatrix vm = new APJVirtualMatrix();
    return Done(m_discover.APGetSingleVM(m_zone, vmId, vm)) ? vm : null;
  }

  public Vector /*<APJLocalPreset>*/ GetLPs(int vmId)
  {
    Vector presets = new Vector();
    // The preset array is sized from the VM's preset count; when the VM lookup fails, its code
    // stays as the last return type and nothing else is called.
    APJVirtualMatrix vm = GetSingleVM(vmId);
    if(vm == null)
      return presets;
    APJLocalPreset[] list = new APJLocalPreset[vm.GetNumPresets()];
    for(int i = 0; i < list.length; i++)
      list[i] = new APJLocalPreset();
    if(Done(m_discover.APGetLPs(m_zone, vmId, list)))
      presets.addAll(Arrays.asList(list));
    return presets;
  }

  public APJLocalPreset GetSingleLP(int vmId, int lpId)
  {
    APJLocalPreset preset = new APJLocalPreset();
    return Done(m_discover.APGetSingleLP(m_zone, vmId, lpId, preset)) ? preset : null;
  }

  public int GetLPSwitchSize(int vmId, int lpId)
  {
    int[] size = new int[1];
    // Gives -1 on failure; a preset with no switches gives 0, which is still a success.
    return Done(m_discover.APGetLPSwitchSize(m_zone, vmId, lpId, size)) ? size[0] : -1;
  }

  public int GetSingleLPContents(int vmId, int lpId, Vector /*<Integer>*/ returnSrcIds,
          Vector /*<Integer>*/ returnDestinationIds)
  {
    // Takes its array size from GetLPSwitchSize. The vectors are appended to, not cleared, and are
    // touched only once both calls have succeeded.
    int size = GetLPSwitchSize(vmId, lpId);
    if(size < 0)
      return -1;
    int[] inputs = new int[size];
    int[] outputs = new int[size];
    if(!Done(m_discover.APGetSingleLPContents(m_zone, vmId, lpId, inputs, outputs)))
      return -1;
    for(int i = 0; i < size; i++)
    {
      // Input i and output i are appended together, so for example inputs {1, 2} and outputs {1,
      // 2} add 1 and 2 to each vector. Each pair keeps a matching position only when both vectors
      // start at the same size.
      returnSrcIds.add(new Integer(inputs[i]));
      returnDestinationIds.add(new Integer(outputs[i]));
    }
    return size;
  }

  /**
   * @param type APJChannel.APJChannelType_Source or APJChannelType_Destination
   */
  public Vector /*<APJChannel>*/ GetVCs(int vmId, int type)
  {
    Vector channels = new Vector();
    APJVirtualMatrix vm = GetSingleVM(vmId);
    if(vm == null)
      return channels;
    // Any type other than APJChannelType_Source takes the destination count.
    APJChannel[] list = new APJChannel[type == APJChannel.APJChannelType_Source ? vm.GetNumSources() : vm
            .GetNumDestinations()];
    for(int i = 0; i < list.length; i++)
      list[i] = new APJChannel();
    if(Done(m_discover.APGetVCs(m_zone, vmId, type, list)))
      channels.addAll(Arrays.asList(list));
    return channels;
  }

  public APJChannel GetSingleVC(int vmId, int type, int vcId)
  {
    APJChannel channel = new APJChannel();
    return Done(m_discover.APGetSingleVC(m_zone, vmId, type, channel, vcId)) ? channel : null;
  }

  public Vector /*<APJNode>*/ GetNodes(int vmId)
  {
    Vector nodes = new Vector();
    int[] count = new int[1];
    if(!Done(m_discover.APGetNodeCount(m_zone, vmId, count)))
      return nodes;
    APJNode[] list = new APJNode[count[0]];
    for(int i = 0; i < list.length; i++)
      list[i] = new APJNode();
    // The node-address array is sized to the same count and then dropped; only the filled node
    // objects are returned.
    if(Done(m_discover.APGetNodes(m_zone, vmId, list, new int[count[0]])))
      nodes.addAll(Arrays.asList(list));
    return nodes;
  }

  public APJNode GetSingleNode(int nodeId)
  {
    APJNode node = new APJNode();
    // The node is looked up by its address alone, not within a VM.
    return Done(m_discover.APGetSingleNode(m_zone, nodeId, node)) ? node : null;
  }
}
