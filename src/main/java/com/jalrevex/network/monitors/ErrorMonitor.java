/*
 * Reports error updates. The overridden handler copies each incoming error update and passes the
 * copy to the client's OnRxErrorUpdate callback, while other update kinds go to the empty base
 * handlers and are dropped.
 */
package com.jalrevex.network.monitors;

//==================================================================================
//
//   ErrorMonitor - Error monitor class for reporting async error updates to the
//                  registered update handler.
//
//==================================================================================

public class ErrorMonitor extends APMonitor {
 
	//--------------------------------------------------------------------------
	//   Constructor
	//--------------------------------------------------------------------------
   public ErrorMonitor(IAsyncUpdateHandler updateHandler) {
      super(updateHandler);
   }

   //--------------------------------------------------------------------------
	//   Handle incoming error updates by passing a copy to the update handler.
	//--------------------------------------------------------------------------
   public void HandleAsyncErrorUpdate(AsyncErrorUpdate update) {
      // The copy keeps the base fields and timestamp, so the client gets an equal update that is a
      // separate object from the caller's.
      m_updateHandler.OnRxErrorUpdate(new AsyncErrorUpdate(update));
   }
}
