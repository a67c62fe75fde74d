/*
 * IControl and IQueryStatus over APControlJPI for one zone. Every call keeps its APJReturnType
 * for GetLastReturnType. The flags of the gain methods are handed on as the segment type
 * (APJChannel.APJChannelType_Source or APJChannelType_Destination).
 */
package com.jalrevex.system.jpi;

import com.jalrevex.model.ModelSentinels;
import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.network.APJReturnType;
import com.jalrevex.network.xnnetlib.APControlJPI;
import com.jalrevex.network.xnnetlib.APJZone;
import com.jalrevex.system.interfaces.IControl;
import com.jalrevex.system.interfaces.IQueryStatus;

import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Switches, presets and gains of a zone, and the status read back from it.
 */
public class JPIControl_Status implements IControl, IQueryStatus
{
  private APJZone m_zone;

  private APControlJPI m_control = new APControlJPI();

  /** reads the channel lists that the status results are built on */
  private JPIDiscover m_discover;

  private APJReturnType m_lastReturnType = new APJReturnType(APJReturnType.APJReturnType_Success);

  /**
   * @param zone the zone whose link is used
   */
  public JPIControl_Status(APJZone zone)
  {
    m_zone = zone;
    m_discover = new JPIDiscover(zone);
  }

  /* keeps the result of a call and tells whether it succeeded */
  private boolean Done(APJReturnType returnType)
  {
    m_lastReturnType = returnType;
    return returnType.Success();
  }

  private boolean Done(int returnType)
  {
    return Done(new APJReturnType(returnType));
  }

  /* the channels of a segment type, or null when they can't be read */
  private Vector Channels(int vmId, int type)
  {
    Vector channels = m_discover.GetVCs(vmId, type);
    return Done(m_discover.GetLastReturnType()) ? channels : null;
  }

  /* the source routed to each destination channel of the VM, or null when it can't be read */
  private int[] Routing(int vmId, Vector outputs)
  {
    if(outputs == null)
      return null;
    int[] status = new int[outputs.size()];
    return Done(m_control.APRequestDumpStatus(m_zone, vmId, status)) ? status : null;
  }

  /* a copy of the channel whose channel number is the value read for it */
  private static APJChannel Copy(Object channel, int value)
  {
    APJChannel copy = new APJChannel((APJChannel) channel);
    copy.SetChannelNumber(value);
    return copy;
  }

  public APJReturnType GetLastReturnType()
  {
    return m_lastReturnType;
  }

  // IControl

  public boolean Switch(int vmId, int input, int output)
  {
    return Done(m_control.APExecuteSwitch(m_zone, vmId, input, output));
  }

  public boolean SwitchOneToOne(int vmId, int[] input, int[] output)
  {
    return Done(m_control.APExecuteOneToOne(m_zone, vmId, input, output));
  }

  public boolean SwitchOneToMany(int vmId, int input, int[] output)
  {
    return Done(m_control.APExecuteOneToMany(m_zone, vmId, input, output));
  }

  public boolean SwitchOneToAll(int vmId, int input)
  {
    return Done(m_control.APExecuteOneToAll(m_zone, vmId, input));
  }

  public boolean DisconnectSource(int vmId, int[] sources)
  {
    return Done(m_control.APExecuteSourceDisconnect(m_zone, vmId, sources));
  }

  public boolean DisconnectDestination(int vmId, int[] destinations)
  {
    return Done(m_control.APExecuteDestinationDisconnect(m_zone, vmId, destinations));
  }

  public boolean DisconnectAll(int vmId)
  {
    return Done(m_control.APExecuteDisconnectAll(m_zone, vmId));
  }

  public boolean InvokeLocalPresets(int vmId, int[] localPresetId)
  {
    return Done(m_control.APExecuteLocalPresets(m_zone, vmId, localPresetId));
  }

  public boolean InvokeGlobalPreset(int globalPresetId)
  {
    return Done(m_control.APExecuteGlobalPreset(m_zone, globalPresetId));
  }

  /**
   * Runs a command naming an IControl method followed by its arguments, separated by blanks;
   * an array argument is a comma-separated list, e.g. "SwitchOneToMany 1 3 1,2,3".
   * @return the result of the method; false with UnknownRequest for a command that names no
   *         method, and with BadValue for arguments that don't fit it
   */
  public boolean InvokeCommandString(String commandString)
  {
    String[] words = commandString.trim().split("\\s+");
    Method[] methods = IControl.class.getMethods();
    for(int i = 0; i < methods.length; i++)
    {
      Class[] types = methods[i].getParameterTypes();
      if(!methods[i].getName().equals(words[0]) || methods[i].getReturnType() != boolean.class
              || (types.length > 0 && types[0] != int.class))
        continue;
      if(types.length != words.length - 1)
        return Done(APJReturnType.APJReturnType_BadValue);
      Object[] args = new Object[types.length];
      try
      {
        for(int a = 0; a < args.length; a++)
        {
          if(types[a] == int.class)
            args[a] = Integer.valueOf(words[a + 1]);
          else
          {
            String[] items = words[a + 1].split(",");
            int[] values = new int[items.length];
            for(int v = 0; v < items.length; v++)
              values[v] = Integer.parseInt(items[v]);
            args[a] = values;
          }
        }
        return ((Boolean) methods[i].invoke(this, args)).booleanValue();
      }
      catch(NumberFormatException e)
      {
        return Done(APJReturnType.APJReturnType_BadValue);
      }
      catch(Exception e)
      {
        throw new IllegalStateException(e.toString());
      }
    }
    return Done(APJReturnType.APJReturnType_UnknownRequest);
  }

  public boolean SetGain(int vmId, int[] channel, int gain, int flags)
  {
    return Done(m_control.APExecuteSetGain(m_zone, vmId, channel, gain, flags));
  }

  public boolean AdjustGain(int vmId, int[] channel, int gain, int flags)
  {
    return Done(m_control.APExecuteAdjustGain(m_zone, vmId, channel, gain, flags));
  }

  public boolean IncrementGain(int vmId, int[] channel, int step)
  {
    return Done(m_control.APExecuteIncrementGain(m_zone, vmId, channel, step));
  }

  public boolean DecrementGain(int vmId, int[] channel, int step)
  {
    return Done(m_control.APExecuteDecrementGain(m_zone, vmId, channel, step));
  }

  // IQueryStatus

  /**
   * @return the gain, or ModelSentinels.GAIN_UNSUPPORTED when it can't be read
   */
  public double RetrieveGainSetting(int vmId, int channel, int flags)
  {
    int[] gain = new int[1];
    return Done(m_control.APRequestGainSetting(m_zone, vmId, flags, channel, gain)) ? gain[0]
            : ModelSentinels.GAIN_UNSUPPORTED;
  }

  /**
   * @return the source routed to the destination channel,
   *         ModelSentinels.CHANNEL_STATUS_DISCONNECTED when none is, or
   *         ModelSentinels.CHANNEL_STATUS_UNKNOWN when the query fails
   */
  public int RetrieveStatus(int vmId, int channel)
  {
    int[] status = new int[1];
    if(!Done(m_control.APRequestStatus(m_zone, vmId, channel, status)))
      return ModelSentinels.CHANNEL_STATUS_UNKNOWN;
    return status[0] == APJChannel.AP_DISCONNECTED ? ModelSentinels.CHANNEL_STATUS_DISCONNECTED : status[0];
  }

  /**
   * @return the destination channels that the input feeds; empty when the query fails
   */
  public Vector /*<APJChannel>*/ RetrieveInputStatus(int vmId, int channel)
  {
    Vector fed = new Vector();
    Vector outputs = Channels(vmId, APJChannel.APJChannelType_Destination);
    int[] status = Routing(vmId, outputs);
    if(status != null)
      for(int i = 0; i < status.length; i++)
        if(status[i] == channel)
          fed.add(outputs.get(i));
    return fed;
  }

  /**
   * @return for each channel given, a copy whose channel number is the source routed to it (or
   *         ModelSentinels.CHANNEL_STATUS_DISCONNECTED); empty when the query fails
   */
  public Vector /*<APJChannel>*/ RetrieveMultiStatus(int vmId, Vector /*<APJChannel>*/ channel)
  {
    Vector result = new Vector();
    int[] numbers = new int[channel.size()];
    for(int i = 0; i < numbers.length; i++)
      numbers[i] = ((APJChannel) channel.get(i)).GetChannelNumber();
    int[] status = new int[numbers.length];
    if(Done(m_control.APRequestMultiStatus(m_zone, vmId, numbers, status)))
      for(int i = 0; i < numbers.length; i++)
        result.add(Copy(channel.get(i), status[i]));
    return result;
  }

  /**
   * @return for each destination channel in order, a copy whose channel number is the source
   *         routed to it (or ModelSentinels.CHANNEL_STATUS_DISCONNECTED); empty when the query
   *         fails
   */
  public Vector /*<APJChannel>*/ DumpStatus(int vmId, int flags)
  {
    Vector result = new Vector();
    Vector outputs = Channels(vmId, APJChannel.APJChannelType_Destination);
    int[] status = Routing(vmId, outputs);
    if(status != null)
      for(int i = 0; i < status.length; i++)
        result.add(Copy(outputs.get(i), status[i]));
    return result;
  }

  /**
   * @return for each source and then each destination channel, a copy whose channel number is
   *         its gain; empty when a query fails
   */
  public Vector /*<APJChannel>*/ DumpGainSettings(int vmId, int flags)
  {
    Vector result = new Vector();
    for(int type = APJChannel.APJChannelType_Source; type <= APJChannel.APJChannelType_Destination; type++)
    {
      Vector channels = Channels(vmId, type);
      if(channels == null)
        return new Vector();
      for(int i = 0; i < channels.size(); i++)
      {
        int[] gain = new int[1];
        if(!Done(m_control.APRequestGainSetting(m_zone, vmId, type,
                ((APJChannel) channels.get(i)).GetChannelNumber(), gain)))
          return new Vector();
        result.add(Copy(channels.get(i), gain[0]));
      }
    }
    return result;
  }
}
