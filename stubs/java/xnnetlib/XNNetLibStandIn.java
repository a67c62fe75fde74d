/*
 * STAND-IN for the matrix devices and their vendor's native library XNNetLib, which can't be had
 * here. stubs/XNNetLib.c builds libXNNetLib.so, whose native methods forward every call of the
 * JNI classes in com.jalrevex.network.xnnetlib to the static method of the same name and
 * signature below. This class holds the device state: the layout read from the file named by the
 * system property xnnetlib.layout (or the default layout.txt beside it), the open zones, the
 * routing and gains of each virtual matrix, the registered monitors and the packet log. Every
 * result is computed from that layout and the calls made.
 */
package xnnetlib;

import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.model.simple.APJLocalPreset;
import com.jalrevex.model.simple.APJNode;
import com.jalrevex.model.simple.APJVirtualMatrix;
import com.jalrevex.network.APJReturnType;
import com.jalrevex.network.monitors.APMonitor;
import com.jalrevex.network.monitors.AsyncErrorUpdate;
import com.jalrevex.network.monitors.AsyncHardwareUpdate;
import com.jalrevex.network.monitors.AsyncStatusUpdate;
import com.jalrevex.network.monitors.AsyncVMUpdate;
import com.jalrevex.network.xnnetlib.APJCommMethod;
import com.jalrevex.network.xnnetlib.APJZone;
import com.jalrevex.network.xnnetlib.APMonitorJPI;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Date;
import java.util.HashSet;
import java.util.Vector;

public class XNNetLibStandIn
{
  /** Version string of the stand-in. */
  public static final String VERSION = "XNNetLib device stand-in 1.0";

  /** Gains are kept in tenths of a dB, within these bounds. */
  public static final int MIN_GAIN = -1000;

  public static final int MAX_GAIN = 1000;

  /** Milliseconds between two VM heartbeats to the registered monitors. */
  public static final int HEARTBEAT_PERIOD = 1000;

  private static final int OK = APJReturnType.APJReturnType_Success;

  private static final int DISCONNECTED = APJChannel.AP_DISCONNECTED;

  private static final int ALL = APMonitorJPI.ALL_ADDRESS;

  /** What every item of the layout has: a name and a description. */
  private static class Item
  {
    String m_name, m_description;
  }

  /** A virtual matrix: its channels per segment type, local presets and priority. */
  private static class VM extends Item
  {
    int m_number, m_priority, m_master;
    Vector /*<Channel>*/ m_sources = new Vector(), m_destinations = new Vector();
    Vector /*<Preset>*/ m_presets = new Vector();
  }

  /** A channel; a destination holds the source routed to it, or DISCONNECTED. */
  private static class Channel extends Item
  {
    int m_number, m_gain, m_source = DISCONNECTED;
  }

  private static class Preset extends Item
  {
    int m_number;
    int[] m_inputs, m_outputs;
  }

  private static class Node extends Item
  {
    int m_address, m_vm, m_type, m_qualifier;
    String m_version;
  }

  /** A monitor registered on an open zone for a VM number or ALL_ADDRESS. */
  private static class Registration
  {
    int m_zone, m_address;
    APMonitor m_monitor;
  }

  /** Ends a call with a return code other than success. */
  private static class Fault extends RuntimeException
  {
    int m_code;

    Fault(int code)
    {
      m_code = code;
    }
  }

  private static Vector /*<VM>*/ s_vms;
  private static Vector /*<Node>*/ s_nodes;
  /** user name and password the device accepts, or null when it is open */
  private static String[] s_login;
  private static HashSet /*<Integer>*/ s_openZones = new HashSet();
  private static Vector /*<Registration>*/ s_registrations = new Vector();
  private static Thread s_heartbeat;
  private static int s_libraryAddress = 0;
  private static PrintWriter s_log;
  private static boolean s_logPaused;

  // ---------------------------------------------------------------------------------------------
  // Layout, zones, packet log and updates
  // ---------------------------------------------------------------------------------------------

  /** Reads the layout once, from -Dxnnetlib.layout or the default layout.txt. */
  private static void Load()
  {
    if(s_vms != null)
      return;
    Vector vms = new Vector(), nodes = new Vector();
    String path = System.getProperty("xnnetlib.layout");
    try
    {
      BufferedReader in = new BufferedReader(path != null ? new FileReader(path)
              : new InputStreamReader(XNNetLibStandIn.class.getResourceAsStream("layout.txt"), "UTF-8"));
      String line;
      while((line = in.readLine()) != null)
      {
        if(line.trim().length() == 0 || line.trim().startsWith("#"))
          continue;
        String[] f = line.split("\\|", -1);
        for(int i = 0; i < f.length; i++)
          f[i] = f[i].trim();
        if(f[0].equals("login"))
          s_login = new String[] { f[1], f[2] };
        else if(f[0].equals("vm"))
        {
          VM vm = new VM();
          vm.m_number = Integer.decode(f[1]).intValue();
          vm.m_name = f[2];
          vm.m_description = f[3];
          vm.m_priority = Integer.decode(f[4]).intValue();
          vm.m_master = Integer.decode(f[5]).intValue();
          vms.add(vm);
        }
        else if(f[0].equals("channel"))
        {
          Channel c = new Channel();
          c.m_number = Integer.decode(f[3]).intValue();
          c.m_name = f[4];
          c.m_description = f[5];
          Channels(Find(vms, Integer.decode(f[1]).intValue()), Integer.decode(f[2]).intValue()).add(c);
        }
        else if(f[0].equals("preset"))
        {
          Preset p = new Preset();
          p.m_number = Integer.decode(f[2]).intValue();
          p.m_name = f[3];
          p.m_description = f[4];
          String[] pairs = f[5].length() == 0 ? new String[0] : f[5].split(",");
          p.m_inputs = new int[pairs.length];
          p.m_outputs = new int[pairs.length];
          for(int i = 0; i < pairs.length; i++)
          {
            String[] io = pairs[i].split(":");
            p.m_inputs[i] = Integer.decode(io[0].trim()).intValue();
            p.m_outputs[i] = Integer.decode(io[1].trim()).intValue();
          }
          Find(vms, Integer.decode(f[1]).intValue()).m_presets.add(p);
        }
        else if(f[0].equals("node"))
        {
          Node n = new Node();
          n.m_address = Integer.decode(f[1]).intValue();
          n.m_vm = Integer.decode(f[2]).intValue();
          n.m_type = Integer.decode(f[3]).intValue();
          n.m_qualifier = Integer.decode(f[4]).intValue();
          n.m_version = f[5];
          n.m_name = f[6];
          n.m_description = f[7];
          nodes.add(n);
        }
        else
          throw new IOException("unknown line: " + line);
      }
      in.close();
    }
    catch(Exception e)
    {
      throw new IllegalStateException("XNNetLib stand-in: cannot read layout " + (path != null ? path : "layout.txt")
              + ": " + e);
    }
    s_vms = vms;
    s_nodes = nodes;
  }

  /** Writes one packet log line while logging. */
  private static void Log(String call, APJZone zone)
  {
    if(s_log != null && !s_logPaused)
    {
      s_log.println(new Date() + " " + call + (zone != null ? " " + zone : ""));
      s_log.flush();
    }
  }

  /** Logs the call, and fails it unless the zone is open. */
  private static void Enter(String call, APJZone zone)
  {
    Log(call, zone);
    Load();
    Check(zone != null && s_openZones.contains(new Integer(zone.GetZoneID())),
            APJReturnType.APJReturnType_CommunicationFailure);
  }

  private static void Check(boolean condition, int code)
  {
    if(!condition)
      throw new Fault(code);
  }

  /** Fails with BufferOverflow when the caller's array is shorter than the data. */
  private static void Room(int length, int needed)
  {
    Check(length >= needed, APJReturnType.APJReturnType_BufferOverflow);
  }

  private static APJReturnType Success()
  {
    return new APJReturnType(OK);
  }

  /** Returns the fault's code after sending an error update to the zone's monitors. */
  private static APJReturnType Failed(APJZone zone, int address, Fault fault)
  {
    AsyncErrorUpdate update = new AsyncErrorUpdate(fault.m_code, address, s_libraryAddress, 0, 0);
    Registration[] regs = Registered(zone != null ? zone.GetZoneID() : Integer.MIN_VALUE, address);
    for(int i = 0; i < regs.length; i++)
      regs[i].m_monitor.HandleAsyncErrorUpdate(update);
    return new APJReturnType(fault.m_code);
  }

  /** The registrations of a zone (or of every zone, for -1) that listen to the address. */
  private static synchronized Registration[] Registered(int zone, int address)
  {
    Vector found = new Vector();
    for(int i = 0; i < s_registrations.size(); i++)
    {
      Registration r = (Registration) s_registrations.get(i);
      if((zone == -1 || r.m_zone == zone) && (r.m_address == ALL || r.m_address == address))
        found.add(r);
    }
    return (Registration[]) found.toArray(new Registration[found.size()]);
  }

  /** Sends a status update about a VM to every monitor listening to it. */
  private static void Status(VM vm, int type, int value, int gainType, int[] utilityA, int[] utilityB)
  {
    AsyncStatusUpdate update = new AsyncStatusUpdate(type, vm.m_master, s_libraryAddress, 0, 0, vm.m_number, value,
            gainType, utilityA, utilityB);
    Registration[] regs = Registered(-1, vm.m_number);
    for(int i = 0; i < regs.length; i++)
      regs[i].m_monitor.HandleAsyncStatusUpdate(update);
  }

  /** Sends a heartbeat of each VM to the monitors listening to it, while the process runs. */
  private static void Heartbeats()
  {
    while(true)
    {
      try
      {
        Thread.sleep(HEARTBEAT_PERIOD);
      }
      catch(InterruptedException e)
      {
        return;
      }
      for(int v = 0; v < s_vms.size(); v++)
      {
        VM vm = (VM) s_vms.get(v);
        Registration[] regs = Registered(-1, vm.m_number);
        for(int i = 0; i < regs.length; i++)
          regs[i].m_monitor.HandleAsyncVMUpdate(new AsyncVMUpdate(AsyncVMUpdate.VM_UPDATE_HEARTBEAT, vm.m_master,
                  s_libraryAddress, 0, 0, vm.m_number, vm.m_priority, vm.m_master));
      }
    }
  }

  private static boolean IsThisMachine(String host)
  {
    try
    {
      if(host == null || host.length() == 0)
        return false;
      InetAddress address = InetAddress.getByName(host);
      return address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null;
    }
    catch(IOException e)
    {
      return false;
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Look-ups
  // ---------------------------------------------------------------------------------------------

  private static VM Find(Vector vms, int number)
  {
    for(int i = 0; i < vms.size(); i++)
      if(((VM) vms.get(i)).m_number == number)
        return (VM) vms.get(i);
    throw new Fault(APJReturnType.APJReturnType_InvalidVMNumber);
  }

  private static VM Vm(int number)
  {
    return Find(s_vms, number);
  }

  /** The channels of a segment type: 0 sources, 1 destinations. */
  private static Vector Channels(VM vm, int segmentType)
  {
    Check(segmentType == APJChannel.APJChannelType_Source || segmentType == APJChannel.APJChannelType_Destination,
            APJReturnType.APJReturnType_BadValue);
    return segmentType == APJChannel.APJChannelType_Source ? vm.m_sources : vm.m_destinations;
  }

  private static Channel Chan(Vector channels, int number)
  {
    for(int i = 0; i < channels.size(); i++)
      if(((Channel) channels.get(i)).m_number == number)
        return (Channel) channels.get(i);
    throw new Fault(APJReturnType.APJReturnType_InvalidVCNumber);
  }

  private static Channel[] Chans(Vector channels, int[] numbers)
  {
    Channel[] found = new Channel[numbers.length];
    for(int i = 0; i < numbers.length; i++)
      found[i] = Chan(channels, numbers[i]);
    return found;
  }

  private static Preset Lp(VM vm, int number)
  {
    for(int i = 0; i < vm.m_presets.size(); i++)
      if(((Preset) vm.m_presets.get(i)).m_number == number)
        return (Preset) vm.m_presets.get(i);
    throw new Fault(APJReturnType.APJReturnType_InvalidLPNumber);
  }

  private static Node Nd(int address)
  {
    for(int i = 0; i < s_nodes.size(); i++)
      if(((Node) s_nodes.get(i)).m_address == address)
        return (Node) s_nodes.get(i);
    throw new Fault(APJReturnType.APJReturnType_InvalidNodeAddress);
  }

  /** The nodes that belong to a VM. */
  private static Vector NodesOf(int vm)
  {
    Vm(vm);
    Vector found = new Vector();
    for(int i = 0; i < s_nodes.size(); i++)
      if(((Node) s_nodes.get(i)).m_vm == vm)
        found.add(s_nodes.get(i));
    return found;
  }

  private static APJVirtualMatrix Fill(APJVirtualMatrix target, VM vm)
  {
    APJVirtualMatrix m = target != null ? target : new APJVirtualMatrix();
    m.SetNumber(vm.m_number);
    m.SetNumSources(vm.m_sources.size());
    m.SetNumDestinations(vm.m_destinations.size());
    m.SetNumPresets(vm.m_presets.size());
    m.SetName(vm.m_name);
    m.SetDescription(vm.m_description);
    return m;
  }

  private static APJLocalPreset Fill(APJLocalPreset target, Preset p)
  {
    APJLocalPreset lp = target != null ? target : new APJLocalPreset();
    lp.SetNumber(p.m_number);
    lp.SetNumberSwitches(p.m_inputs.length);
    lp.SetName(p.m_name);
    lp.SetDescription(p.m_description);
    return lp;
  }

  private static APJChannel Fill(APJChannel target, Channel c, int segmentType)
  {
    APJChannel ch = target != null ? target : new APJChannel();
    ch.SetChannelNumber(c.m_number);
    ch.SetChannelType(segmentType);
    ch.SetName(c.m_name);
    ch.SetDescription(c.m_description);
    return ch;
  }

  private static APJNode Fill(APJNode target, Node n)
  {
    APJNode node = target != null ? target : new APJNode();
    node.SetProductType(n.m_type);
    node.SetXNetID(n.m_address);
    node.SetProductQualifier(n.m_qualifier);
    node.SetName(n.m_name);
    node.SetDescription(n.m_description);
    node.SetVersion(n.m_version);
    return node;
  }

  private static int[] Numbers(Channel[] channels)
  {
    int[] numbers = new int[channels.length];
    for(int i = 0; i < channels.length; i++)
      numbers[i] = channels[i].m_number;
    return numbers;
  }

  /** Copies the name, or the description, of each item into the caller's array. */
  private static void Texts(Vector items, String[] target, boolean descriptions)
  {
    Room(target.length, items.size());
    for(int i = 0; i < items.size(); i++)
    {
      Item item = (Item) items.get(i);
      target[i] = descriptions ? item.m_description : item.m_name;
    }
  }

  // ---------------------------------------------------------------------------------------------
  // APInitJPI
  // ---------------------------------------------------------------------------------------------

  public static synchronized APJReturnType APCommInit(APJCommMethod method, APJZone zone)
  {
    Log("APCommInit", zone);
    Load();
    int type = method.GetCommSettingType();
    if(type == APJCommMethod.APJCommSettingType_TCP && !IsThisMachine(method.GetUtilityString()))
      return new APJReturnType(APJReturnType.APJReturnType_TCPUnavailable);
    if(type == APJCommMethod.APJCommSettingType_UDP && !IsThisMachine(method.GetUtilityString()))
      return new APJReturnType(APJReturnType.APJReturnType_UDPUnavailable);
    if(s_login != null)
    {
      if(method.GetAuthenticationType() != APJCommMethod.APJAuthType_PlainText)
        return new APJReturnType(APJReturnType.APJReturnType_AuthenticationFailure);
      if(!s_login[0].equals(method.GetUserName()))
        return new APJReturnType(APJReturnType.APReturnType_InvalidUserName);
      if(!s_login[1].equals(method.GetPassword()))
        return new APJReturnType(APJReturnType.APReturnType_InvalidPassword);
    }
    s_openZones.add(new Integer(zone.GetZoneID()));
    return Success();
  }

  public static synchronized APJReturnType APCommDestroy(APJZone zone)
  {
    try
    {
      Enter("APCommDestroy", zone);
      s_openZones.remove(new Integer(zone.GetZoneID()));
      for(int i = 0; i < s_registrations.size(); i++)
        if(((Registration) s_registrations.get(i)).m_zone == zone.GetZoneID())
          s_registrations.remove(i--);
      return Success();
    }
    catch(Fault f)
    {
      return new APJReturnType(f.m_code);
    }
  }

  public static synchronized String APJGetLibraryVersion()
  {
    Log("APJGetLibraryVersion", null);
    return VERSION;
  }

  public static synchronized APJReturnType APStartPacketLog(String filename)
  {
    if(s_log != null)
      s_log.close();
    s_log = null;
    try
    {
      s_log = new PrintWriter(new FileWriter(filename));
    }
    catch(Exception e)
    {
      return new APJReturnType(APJReturnType.APJReturnType_FileOpenFailed);
    }
    s_logPaused = false;
    Log("APStartPacketLog " + filename, null);
    return Success();
  }

  public static synchronized APJReturnType APPausePacketLog()
  {
    Log("APPausePacketLog", null);
    s_logPaused = true;
    return Success();
  }

  public static synchronized APJReturnType APResumePacketLog()
  {
    s_logPaused = false;
    Log("APResumePacketLog", null);
    return Success();
  }

  public static synchronized APJReturnType APStopPacketLog()
  {
    Log("APStopPacketLog", null);
    if(s_log != null)
      s_log.close();
    s_log = null;
    return Success();
  }

  public static synchronized APJReturnType SetLibraryAddress(int address)
  {
    Log("SetLibraryAddress", null);
    s_libraryAddress = address;
    return Success();
  }

  // ---------------------------------------------------------------------------------------------
  // APDiscoverJPI
  // ---------------------------------------------------------------------------------------------

  public static synchronized APJReturnType APGetVMCount(APJZone zone, int[] numVMs)
  {
    try
    {
      Enter("APGetVMCount", zone);
      Room(numVMs.length, 1);
      numVMs[0] = s_vms.size();
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, ALL, f);
    }
  }

  public static synchronized APJReturnType APGetVMNumbers(APJZone zone, int[] addressList)
  {
    try
    {
      Enter("APGetVMNumbers", zone);
      Room(addressList.length, s_vms.size());
      for(int i = 0; i < s_vms.size(); i++)
        addressList[i] = ((VM) s_vms.get(i)).m_number;
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, ALL, f);
    }
  }

  public static synchronized APJReturnType APGetVMs(APJZone zone, APJVirtualMatrix[] vmList)
  {
    try
    {
      Enter("APGetVMs", zone);
      Room(vmList.length, s_vms.size());
      for(int i = 0; i < s_vms.size(); i++)
        vmList[i] = Fill(vmList[i], (VM) s_vms.get(i));
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, ALL, f);
    }
  }

  public static synchronized APJReturnType APGetSingleVM(APJZone zone, int vmAddress, APJVirtualMatrix virtualMatrix)
  {
    try
    {
      Enter("APGetSingleVM", zone);
      Fill(virtualMatrix, Vm(vmAddress));
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, vmAddress, f);
    }
  }

  public static synchronized APJReturnType APGetVMNames(APJZone zone, String[] nameList)
  {
    try
    {
      Enter("APGetVMNames", zone);
      Texts(s_vms, nameList, false);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, ALL, f);
    }
  }

  public static synchronized APJReturnType APGetVMDescriptions(APJZone zone, String[] descriptionList)
  {
    try
    {
      Enter("APGetVMDescriptions", zone);
      Texts(s_vms, descriptionList, true);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, ALL, f);
    }
  }

  public static synchronized APJReturnType APGetLPNumbers(APJZone zone, int NodeID, int[] presetList)
  {
    try
    {
      Enter("APGetLPNumbers", zone);
      Vector presets = Vm(NodeID).m_presets;
      Room(presetList.length, presets.size());
      for(int i = 0; i < presets.size(); i++)
        presetList[i] = ((Preset) presets.get(i)).m_number;
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetLPs(APJZone zone, int NodeID, APJLocalPreset[] presetList)
  {
    try
    {
      Enter("APGetLPs", zone);
      Vector presets = Vm(NodeID).m_presets;
      Room(presetList.length, presets.size());
      for(int i = 0; i < presets.size(); i++)
        presetList[i] = Fill(presetList[i], (Preset) presets.get(i));
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetSingleLP(APJZone zone, int NodeID, int presetID,
          APJLocalPreset localPreset)
  {
    try
    {
      Enter("APGetSingleLP", zone);
      Fill(localPreset, Lp(Vm(NodeID), presetID));
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetLPNames(APJZone zone, int NodeID, String[] presetNames)
  {
    try
    {
      Enter("APGetLPNames", zone);
      Texts(Vm(NodeID).m_presets, presetNames, false);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetLPDescriptions(APJZone zone, int NodeID, String[] presetDescriptions)
  {
    try
    {
      Enter("APGetLPDescriptions", zone);
      Texts(Vm(NodeID).m_presets, presetDescriptions, true);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetLPSwitchSize(APJZone zone, int NodeID, int presetID,
          int[] switchInfoList)
  {
    try
    {
      Enter("APGetLPSwitchSize", zone);
      Preset p = Lp(Vm(NodeID), presetID);
      Room(switchInfoList.length, 1);
      switchInfoList[0] = p.m_inputs.length;
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetSingleLPContents(APJZone zone, int NodeID, int presetID,
          int[] inputList, int[] outputList)
  {
    try
    {
      Enter("APGetSingleLPContents", zone);
      Preset p = Lp(Vm(NodeID), presetID);
      Room(Math.min(inputList.length, outputList.length), p.m_inputs.length);
      System.arraycopy(p.m_inputs, 0, inputList, 0, p.m_inputs.length);
      System.arraycopy(p.m_outputs, 0, outputList, 0, p.m_outputs.length);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetVCs(APJZone zone, int NodeID, int segmentType,
          APJChannel[] channelList)
  {
    try
    {
      Enter("APGetVCs", zone);
      Vector channels = Channels(Vm(NodeID), segmentType);
      Room(channelList.length, channels.size());
      for(int i = 0; i < channels.size(); i++)
        channelList[i] = Fill(channelList[i], (Channel) channels.get(i), segmentType);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetSingleVC(APJZone zone, int NodeID, int segmentType,
          APJChannel singleChannel, int channelID)
  {
    try
    {
      Enter("APGetSingleVC", zone);
      Fill(singleChannel, Chan(Channels(Vm(NodeID), segmentType), channelID), segmentType);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetVCNames(APJZone zone, int NodeID, int segmentType,
          String[] channelNames)
  {
    try
    {
      Enter("APGetVCNames", zone);
      Texts(Channels(Vm(NodeID), segmentType), channelNames, false);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetVCDescriptions(APJZone zone, int NodeID, int segmentType,
          String[] channelDescriptions)
  {
    try
    {
      Enter("APGetVCDescriptions", zone);
      Texts(Channels(Vm(NodeID), segmentType), channelDescriptions, true);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetNodeCount(APJZone zone, int NodeID, int[] nodeCount)
  {
    try
    {
      Enter("APGetNodeCount", zone);
      Vector nodes = NodesOf(NodeID);
      Room(nodeCount.length, 1);
      nodeCount[0] = nodes.size();
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetNodeAddresses(APJZone zone, int NodeID, int[] nodeAddresses)
  {
    try
    {
      Enter("APGetNodeAddresses", zone);
      Vector nodes = NodesOf(NodeID);
      Room(nodeAddresses.length, nodes.size());
      for(int i = 0; i < nodes.size(); i++)
        nodeAddresses[i] = ((Node) nodes.get(i)).m_address;
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetNodes(APJZone zone, int NodeID, APJNode[] nodeList,
          int[] nodeAddresses)
  {
    try
    {
      Enter("APGetNodes", zone);
      Vector nodes = NodesOf(NodeID);
      Room(Math.min(nodeList.length, nodeAddresses.length), nodes.size());
      for(int i = 0; i < nodes.size(); i++)
      {
        nodeList[i] = Fill(nodeList[i], (Node) nodes.get(i));
        nodeAddresses[i] = ((Node) nodes.get(i)).m_address;
      }
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetSingleNode(APJZone zone, int nodeAddress, APJNode singleNode)
  {
    try
    {
      Enter("APGetSingleNode", zone);
      Fill(singleNode, Nd(nodeAddress));
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, nodeAddress, f);
    }
  }

  public static synchronized APJReturnType APGetNodeNames(APJZone zone, int NodeID, String[] nodeNames)
  {
    try
    {
      Enter("APGetNodeNames", zone);
      Texts(NodesOf(NodeID), nodeNames, false);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APGetNodeDescriptions(APJZone zone, int NodeID, String[] nodeDescriptions)
  {
    try
    {
      Enter("APGetNodeDescriptions", zone);
      Texts(NodesOf(NodeID), nodeDescriptions, true);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, NodeID, f);
    }
  }

  public static synchronized APJReturnType APPingNode(APJZone zone, int nodeAddress)
  {
    try
    {
      Enter("APPingNode", zone);
      Nd(nodeAddress);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, nodeAddress, f);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // APControlJPI
  // ---------------------------------------------------------------------------------------------

  /** Routes each input to the output at the same index and reports each change. */
  private static void Route(VM vm, int[] inputs, int[] outputs)
  {
    Check(inputs.length == outputs.length, APJReturnType.APJReturnType_BadValue);
    Chans(vm.m_sources, inputs);
    Channel[] outs = Chans(vm.m_destinations, outputs);
    for(int i = 0; i < outs.length; i++)
      outs[i].m_source = inputs[i];
    for(int i = 0; i < outs.length; i++)
      Status(vm, AsyncStatusUpdate.STATUS_UPDATE_CHANGE, 0, AsyncStatusUpdate.GAIN_TYPE_NOOP,
              new int[] { inputs[i] }, new int[] { outputs[i] });
  }

  /** Disconnects the outputs and reports each one. */
  private static void Disconnect(VM vm, Channel[] outputs)
  {
    for(int i = 0; i < outputs.length; i++)
    {
      outputs[i].m_source = DISCONNECTED;
      Status(vm, AsyncStatusUpdate.STATUS_UPDATE_CHANGE, 0, AsyncStatusUpdate.GAIN_TYPE_NOOP,
              new int[] { DISCONNECTED }, new int[] { outputs[i].m_number });
    }
  }

  /** Routes one input to each of the outputs and reports it with an update of the given type. */
  private static void Feed(VM vm, int input, Channel[] outputs, int type)
  {
    Chan(vm.m_sources, input);
    for(int i = 0; i < outputs.length; i++)
      outputs[i].m_source = input;
    Status(vm, type, 0, AsyncStatusUpdate.GAIN_TYPE_NOOP, new int[] { input }, Numbers(outputs));
  }

  /** Disconnects every destination of the VM, without an update. */
  private static void Clear(VM vm)
  {
    for(int i = 0; i < vm.m_destinations.size(); i++)
      ((Channel) vm.m_destinations.get(i)).m_source = DISCONNECTED;
  }

  private static void Recall(VM vm, Preset p)
  {
    Channel[] outs = Chans(vm.m_destinations, p.m_outputs);
    for(int i = 0; i < outs.length; i++)
      outs[i].m_source = p.m_inputs[i];
    Status(vm, AsyncStatusUpdate.STATUS_UPDATE_LOCAL_PRESET, p.m_number, AsyncStatusUpdate.GAIN_TYPE_NOOP,
            p.m_inputs, p.m_outputs);
  }

  /**
   * Gives each channel its new gain (its old gain times keep, plus change) when all of them stay
   * in range; gain updates carry the channels in UtilityA and their new gains in UtilityB.
   */
  private static void Gain(VM vm, int segmentType, int[] channels, int keep, int change, int gainType)
  {
    Channel[] chans = Chans(Channels(vm, segmentType), channels);
    int[] gains = new int[chans.length];
    for(int i = 0; i < chans.length; i++)
    {
      gains[i] = chans[i].m_gain * keep + change;
      Check(gains[i] >= MIN_GAIN && gains[i] <= MAX_GAIN, APJReturnType.APJReturnType_BadValue);
    }
    for(int i = 0; i < chans.length; i++)
      chans[i].m_gain = gains[i];
    Status(vm, AsyncStatusUpdate.STATUS_UPDATE_GAIN_SET, change, gainType, channels, gains);
  }

  public static synchronized APJReturnType APExecuteSwitch(APJZone zone, int address, int inputChannel,
          int outputChannel)
  {
    try
    {
      Enter("APExecuteSwitch", zone);
      Route(Vm(address), new int[] { inputChannel }, new int[] { outputChannel });
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APExecuteOneToOne(APJZone zone, int address, int[] inputChannels,
          int[] outputChannels)
  {
    try
    {
      Enter("APExecuteOneToOne", zone);
      Route(Vm(address), inputChannels, outputChannels);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APExecuteOneToMany(APJZone zone, int address, int inputChannel,
          int[] outputChannels)
  {
    try
    {
      Enter("APExecuteOneToMany", zone);
      VM vm = Vm(address);
      Feed(vm, inputChannel, Chans(vm.m_destinations, outputChannels), AsyncStatusUpdate.STATUS_UPDATE_CHANGE);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APExecuteOneToAll(APJZone zone, int address, int inputChannel)
  {
    try
    {
      Enter("APExecuteOneToAll", zone);
      VM vm = Vm(address);
      Feed(vm, inputChannel, (Channel[]) vm.m_destinations.toArray(new Channel[0]),
              AsyncStatusUpdate.STATUS_UPDATE_CHANGE_TO_ALL);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  /** Disconnects every output that one of the given sources feeds. */
  public static synchronized APJReturnType APExecuteSourceDisconnect(APJZone zone, int address, int[] outputChannels)
  {
    try
    {
      Enter("APExecuteSourceDisconnect", zone);
      VM vm = Vm(address);
      Chans(vm.m_sources, outputChannels);
      Vector fed = new Vector();
      for(int i = 0; i < vm.m_destinations.size(); i++)
      {
        Channel out = (Channel) vm.m_destinations.get(i);
        for(int s = 0; s < outputChannels.length; s++)
          if(out.m_source == outputChannels[s])
          {
            fed.add(out);
            break;
          }
      }
      Disconnect(vm, (Channel[]) fed.toArray(new Channel[fed.size()]));
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  /** Disconnects the given destinations. */
  public static synchronized APJReturnType APExecuteDestinationDisconnect(APJZone zone, int address,
          int[] inputChannels)
  {
    try
    {
      Enter("APExecuteDestinationDisconnect", zone);
      VM vm = Vm(address);
      Disconnect(vm, Chans(vm.m_destinations, inputChannels));
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APExecuteDisconnectAll(APJZone zone, int address)
  {
    try
    {
      Enter("APExecuteDisconnectAll", zone);
      VM vm = Vm(address);
      Clear(vm);
      Status(vm, AsyncStatusUpdate.STATUS_UPDATE_DISCONNECT_ALL, 0, AsyncStatusUpdate.GAIN_TYPE_NOOP, new int[1],
              new int[1]);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APExecuteLocalPresets(APJZone zone, int address, int[] presetIDs)
  {
    try
    {
      Enter("APExecuteLocalPresets", zone);
      VM vm = Vm(address);
      Preset[] presets = new Preset[presetIDs.length];
      for(int i = 0; i < presetIDs.length; i++)
        presets[i] = Lp(vm, presetIDs[i]);
      for(int i = 0; i < presets.length; i++)
        Recall(vm, presets[i]);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  /** Global preset N recalls local preset N on every VM that has it. */
  public static synchronized APJReturnType APExecuteGlobalPreset(APJZone zone, int presetNumber)
  {
    try
    {
      Enter("APExecuteGlobalPreset", zone);
      boolean found = false;
      for(int v = 0; v < s_vms.size(); v++)
      {
        VM vm = (VM) s_vms.get(v);
        for(int i = 0; i < vm.m_presets.size(); i++)
          if(((Preset) vm.m_presets.get(i)).m_number == presetNumber)
          {
            Recall(vm, (Preset) vm.m_presets.get(i));
            found = true;
          }
      }
      Check(found, APJReturnType.APJReturnType_InvalidLPNumber);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, ALL, f);
    }
  }

  public static synchronized APJReturnType APExecuteSetGain(APJZone zone, int address, int[] outputChannels,
          int gain, int segmentType)
  {
    try
    {
      Enter("APExecuteSetGain", zone);
      Gain(Vm(address), segmentType, outputChannels, 0, gain, AsyncStatusUpdate.GAIN_TYPE_SET);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APExecuteAdjustGain(APJZone zone, int address, int[] outputChannels,
          int gain, int segmentType)
  {
    try
    {
      Enter("APExecuteAdjustGain", zone);
      Gain(Vm(address), segmentType, outputChannels, 1, gain, AsyncStatusUpdate.GAIN_TYPE_ADJUST);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  /** Raises the gain of destination channels. */
  public static synchronized APJReturnType APExecuteIncrementGain(APJZone zone, int address, int[] outputChannels,
          int increment)
  {
    try
    {
      Enter("APExecuteIncrementGain", zone);
      Gain(Vm(address), APJChannel.APJChannelType_Destination, outputChannels, 1, increment,
              AsyncStatusUpdate.GAIN_TYPE_INCREMENT);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  /** Lowers the gain of destination channels. */
  public static synchronized APJReturnType APExecuteDecrementGain(APJZone zone, int address, int[] outputChannels,
          int decrement)
  {
    try
    {
      Enter("APExecuteDecrementGain", zone);
      Gain(Vm(address), APJChannel.APJChannelType_Destination, outputChannels, 1, -decrement,
              AsyncStatusUpdate.GAIN_TYPE_DECREMENT);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APRequestGainSetting(APJZone zone, int address, int segmentType,
          int desiredChannel, int[] desiredGain)
  {
    try
    {
      Enter("APRequestGainSetting", zone);
      Channel c = Chan(Channels(Vm(address), segmentType), desiredChannel);
      Room(desiredGain.length, 1);
      desiredGain[0] = c.m_gain;
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APRequestStatus(APJZone zone, int address, int desiredChannel,
          int[] desiredStatus)
  {
    try
    {
      Enter("APRequestStatus", zone);
      Channel c = Chan(Vm(address).m_destinations, desiredChannel);
      Room(desiredStatus.length, 1);
      desiredStatus[0] = c.m_source;
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  /** The source on each destination, in the order of the destination channels. */
  public static synchronized APJReturnType APRequestDumpStatus(APJZone zone, int address, int[] statusList)
  {
    try
    {
      Enter("APRequestDumpStatus", zone);
      Vector outs = Vm(address).m_destinations;
      Room(statusList.length, outs.size());
      for(int i = 0; i < outs.size(); i++)
        statusList[i] = ((Channel) outs.get(i)).m_source;
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APRequestMultiStatus(APJZone zone, int address, int[] desiredChannelList,
          int[] statusList)
  {
    try
    {
      Enter("APRequestMultiStatus", zone);
      Channel[] outs = Chans(Vm(address).m_destinations, desiredChannelList);
      Room(statusList.length, outs.length);
      for(int i = 0; i < outs.length; i++)
        statusList[i] = outs[i].m_source;
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // APConfigJPI
  // ---------------------------------------------------------------------------------------------

  /** Shows the text on the node's display, which is standard output here. */
  public static synchronized APJReturnType APSetMessageText(APJZone zone, int address, String messageText,
          int messageRow, int messageCol)
  {
    try
    {
      Enter("APSetMessageText", zone);
      Node n = Nd(address);
      System.out.println("[" + n.m_name + " 0x" + Integer.toHexString(n.m_address) + " row " + messageRow + " col "
              + messageCol + "] " + messageText);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  /** Reboots a node, which clears the routing of its VM. */
  public static synchronized APJReturnType APRebootDevice(APJZone zone, int address)
  {
    try
    {
      Enter("APRebootDevice", zone);
      VM vm = Vm(Nd(address).m_vm);
      Clear(vm);
      AsyncHardwareUpdate update = new AsyncHardwareUpdate();
      update.setSrcAddress(address);
      update.setDestAddress(s_libraryAddress);
      Registration[] regs = Registered(-1, vm.m_number);
      for(int i = 0; i < regs.length; i++)
        regs[i].m_monitor.HandleAsyncHardwareUpdate(update);
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // APMonitorJPI
  // ---------------------------------------------------------------------------------------------

  public static synchronized APJReturnType APRegisterAPMonitor(APJZone zone, int address, APMonitor apMonitor)
  {
    try
    {
      Enter("APRegisterAPMonitor", zone);
      Check(apMonitor != null, APJReturnType.APJReturnType_BadValue);
      Registration r = new Registration();
      r.m_zone = zone.GetZoneID();
      r.m_address = address;
      r.m_monitor = apMonitor;
      s_registrations.add(r);
      if(s_heartbeat == null)
      {
        s_heartbeat = new Thread("XNNetLib stand-in heartbeat")
        {
          public void run()
          {
            Heartbeats();
          }
        };
        s_heartbeat.setDaemon(true);
        s_heartbeat.start();
      }
      return Success();
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }

  public static synchronized APJReturnType APRemoveAPMonitor(APJZone zone, int address, APMonitor apMonitor)
  {
    try
    {
      Enter("APRemoveAPMonitor", zone);
      for(int i = 0; i < s_registrations.size(); i++)
      {
        Registration r = (Registration) s_registrations.get(i);
        if(r.m_zone == zone.GetZoneID() && r.m_address == address && r.m_monitor == apMonitor)
        {
          s_registrations.remove(i);
          return Success();
        }
      }
      throw new Fault(APJReturnType.APJReturnType_BadValue);
    }
    catch(Fault f)
    {
      return Failed(zone, address, f);
    }
  }
}
