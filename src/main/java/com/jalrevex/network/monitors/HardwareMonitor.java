/*
 * Reports hardware updates. Its only override copies the incoming hardware update and passes the
 * copy to OnRxHWUpdate on the handler given at construction; status, VM and error updates passed
 * here are ignored.
 */
package com.jalrevex.network.monitors;

//==================================================================================
//
//   HardwareMonitor - Hardware monitor class for reporting async hardware updates to the
//                      registered update handler.
//
//==================================================================================

public class HardwareMonitor extends APMonitor {
 
	//--------------------------------------------------------------------------
	//   Constructor
	//--------------------------------------------------------------------------
   public HardwareMonitor(IAsyncUpdateHandler updateHandler) {
      super(updateHandler);
   }

   //--------------------------------------------------------------------------
	//   Handle incoming hardware updates by passing a copy to the update handler.
	//--------------------------------------------------------------------------
   public void HandleAsyncHardwareUpdate(AsyncHardwareUpdate update) {
      // Runs on the caller's thread and returns only after the client callback finishes. A null
      // handler throws NullPointerException here.
      m_updateHandler.OnRxHWUpdate(new AsyncHardwareUpdate(update));
   }
}
