/*
 * Base for monitors that receive asynchronous network updates and pass them to a client callback
 * object. Each of the four handler methods is an empty default, so a subclass overrides only the
 * update kind it reports, and any other kind passed to it is ignored.
 */
package com.jalrevex.network.monitors;

//==================================================================================
//
//   APMonitor - Abstract monitor class. All monitors are based on an abstract class which defines
//                generic async update handler functions.
//
//==================================================================================

abstract public class APMonitor {
 
	//--------------------------------------------------------------------------
	//   Private & Protected Member Variables
	//--------------------------------------------------------------------------
    protected IAsyncUpdateHandler m_updateHandler = null;

	//--------------------------------------------------------------------------
	//   Public Class Functions
	//--------------------------------------------------------------------------
   protected APMonitor(IAsyncUpdateHandler updateHandler) {
      // Kept for subclasses, which forward copies of updates to it. It must be non-null before an
      // overridden handler runs, since the handler calls it directly.
      m_updateHandler = updateHandler;
   }

   public void HandleAsyncStatusUpdate(AsyncStatusUpdate update) {
   }

   public void HandleAsyncVMUpdate(AsyncVMUpdate update) {
   }

   public void HandleAsyncHardwareUpdate(AsyncHardwareUpdate update) {
   }

   public void HandleAsyncErrorUpdate(AsyncErrorUpdate update) {
   }
}
