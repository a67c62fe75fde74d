/*
 * Reports status updates. The override builds a separate copy of each status update, arrays
 * included, and passes it to OnRxStatusUpdate on the registered handler; the inherited empty
 * handlers ignore other update kinds.
 */
package com.jalrevex.network.monitors;

//==================================================================================
//
//   StatusMonitor - Status monitor class for reporting async status updates to the
//                  registered update handler.
//
//==================================================================================

public class StatusMonitor extends APMonitor {
 
	//--------------------------------------------------------------------------
	//   Constructor
	//--------------------------------------------------------------------------
   public StatusMonitor(IAsyncUpdateHandler updateHandler) {
      super(updateHandler);
   }

   //--------------------------------------------------------------------------
	//   Handle incoming status updates by passing a copy to the update handler.
	//--------------------------------------------------------------------------
   public void HandleAsyncStatusUpdate(AsyncStatusUpdate update) {
        // Because the copy clones UtilityA and UtilityB, the client can keep or modify the update
        // without affecting the caller's object.
        m_updateHandler.OnRxStatusUpdate(new AsyncStatusUpdate(update));
      
   }

}
