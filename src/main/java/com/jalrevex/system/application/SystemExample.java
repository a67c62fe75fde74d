/*
 * Short example of the library end to end: it opens the link given on the command line, prints
 * what discovery finds, runs each remaining argument as an IControl command string and prints
 * the resulting status, with every status update that arrives meanwhile.
 */
package com.jalrevex.system.application;

import com.jalrevex.model.simple.APJChannel;
import com.jalrevex.model.simple.APJVirtualMatrix;
import com.jalrevex.network.APJReturnType;
import com.jalrevex.network.monitors.AsyncErrorUpdate;
import com.jalrevex.network.monitors.AsyncHardwareUpdate;
import com.jalrevex.network.monitors.AsyncStatusUpdate;
import com.jalrevex.network.monitors.AsyncVMUpdate;
import com.jalrevex.network.monitors.IAsyncUpdateHandler;
import com.jalrevex.network.monitors.StatusMonitor;
import com.jalrevex.network.xnnetlib.APJCommMethod;
import com.jalrevex.network.xnnetlib.APJZone;
import com.jalrevex.network.xnnetlib.APMonitorJPI;
import com.jalrevex.network.xnnetlib.NetworkCLParser;
import com.jalrevex.system.interfaces.IAuthenticate;
import com.jalrevex.system.interfaces.IControl;
import com.jalrevex.system.interfaces.IDiscover;
import com.jalrevex.system.jpi.JPISystem;

import jargs.gnu.CmdLineParser;

import java.util.Vector;

/**
 * Usage: SystemExample (-s PORT [-b BAUD] | -m PORT -n PHONE | -e NIC [-n ADAPTOR] |
 * -t HOST [-p PORT]) [--keep] [-u USER -w PASSWORD] ["COMMAND ARGS" ...]
 */
public class SystemExample
{
  /** Reads the login options, which NetworkCLParser leaves to its callers. */
  private static class ExampleParser extends NetworkCLParser
  {
    /**
     * Reads the -u and -w values, each defaulting to an empty string when the option is absent, so
     * the login is never null.
     */
    SimpleAuthData GetAuthData()
    {
      return new SimpleAuthData((String) getOptionValue(m_userName, ""), (String) getOptionValue(m_password, ""));
    }
  }

  /** Prints every update it is handed. */
  private static class PrintingHandler implements IAsyncUpdateHandler
  {
    /**
     * Each callback prints the update's toString, indented under whatever the main loop printed
     * last.
     */
    public void OnRxStatusUpdate(AsyncStatusUpdate update)
    {
      System.out.println("  update: " + update);
    }

    public void OnRxVMUpdate(AsyncVMUpdate update)
    {
      System.out.println("  update: " + update);
    }

    public void OnRxHWUpdate(AsyncHardwareUpdate update)
    {
      System.out.println("  update: " + update);
    }

    public void OnRxErrorUpdate(AsyncErrorUpdate update)
    {
      System.out.println("  update: " + update);
    }
  }

  /**
   * Runs the example.
   * @param args the command line
   */
  public static void main(String[] args)
  {
    ExampleParser parser = new ExampleParser();
    try
    {
      // A parse error exits with status 2, as does a missing comm method; a refused connection
      // exits with 1.
      parser.parse(args);
    }
    catch(CmdLineParser.OptionException e)
    {
      System.err.println(e.getMessage());
      System.exit(2);
    }
    // Null when the command line names no link option.
    APJCommMethod method = parser.GetCommMethod();
    if(method == null)
    {
      System.err.println("No comm method: give -s PORT, -m PORT -n PHONE, -e NIC or -t HOST");
      System.exit(2);
    }
    // Final so the anonymous IAuthenticate can capture it; every node id is given this same login.
    final SimpleAuthData login = parser.GetAuthData();
    // The same zone is later passed to APRegisterAPMonitor, so the monitor listens on the link
    // that JPISystem opens through it.
    APJZone zone = new APJZone();
    JPISystem system = new JPISystem(method, zone, new IAuthenticate()
    {
      public AuthData GetAuthData(int nodeId)
      {
        return login;
      }
    });

    System.out.println("Connecting: " + method);
    // Connect must succeed before discovery or monitoring; otherwise the program exits here.
    APJReturnType result = system.Connect();
    if(!result.Success())
    {
      System.err.println("Connection refused: " + result.TranslateReturnType());
      System.exit(1);
    }

    APMonitorJPI monitors = new APMonitorJPI();
    StatusMonitor monitor = new StatusMonitor(new PrintingHandler());
    // Registered before the commands run, so updates caused by them print between the command
    // lines; the return value is not checked.
    monitors.APRegisterAPMonitor(zone, APMonitorJPI.ALL_ADDRESS, monitor);

    IDiscover discover = system.GetIDiscover();
    // Read once and reused for the status pass after the commands.
    Vector vms = discover.GetVMs();
    for(int v = 0; v < vms.size(); v++)
    {
      APJVirtualMatrix vm = (APJVirtualMatrix) vms.get(v);
      System.out.println(vm);
      Print(discover.GetLPs(vm.GetNumber()));
      Print(discover.GetNodes(vm.GetNumber()));
    }

    IControl control = system.GetIControl();
    String[] commands = parser.getRemainingArgs();
    for(int c = 0; c < commands.length; c++)
    {
      System.out.println("> " + commands[c]);
      // False for an unknown name or arguments that don't fit; "Switch 1 2" gives three parameters
      // but two arguments, so GetLastReturnType then holds BadValue.
      boolean done = control.InvokeCommandString(commands[c]);
      System.out.println("  " + (done ? "done" : "failed: " + control.GetLastReturnType().TranslateReturnType()));
    }

    for(int v = 0; v < vms.size(); v++)
    {
      int number = ((APJVirtualMatrix) vms.get(v)).GetNumber();
      // Flags 0; one copy per destination, empty when the query fails, so only the heading prints.
      Vector status = system.GetIQueryStatus().DumpStatus(number, 0);
      System.out.println("Status of VM " + number + ":");
      for(int i = 0; i < status.size(); i++)
      {
        APJChannel output = (APJChannel) status.get(i);
        // Here GetChannelNumber holds the source read for this destination, not the destination's
        // own number.
        System.out.println("  " + output.GetName() + " <- "
                + (output.GetChannelNumber() == APJChannel.AP_DISCONNECTED ? "disconnected" : "source "
                        + output.GetChannelNumber()));
      }
    }

    // Removed with the same zone, address and monitor it was registered with, before the link is
    // closed.
    monitors.APRemoveAPMonitor(zone, APMonitorJPI.ALL_ADDRESS, monitor);
    system.Disconnect();
  }

  /**
   * One indented line per element via toString; an empty vector prints nothing.
   */
  private static void Print(Vector items)
  {
    for(int i = 0; i < items.size(); i++)
      System.out.println("  " + items.get(i));
  }
}
