/*
 * Hardware update that carries only the base update fields. It adds a copy constructor, used by
 * HardwareMonitor, and an equals that leaves the whole comparison of type, addresses, class,
 * version and timestamp to the base.
 */
package com.jalrevex.network.monitors;

//==================================================================================
//
//   AsyncHardwareUpdate - Class to hold async hardware updates.
//
//==================================================================================

public class AsyncHardwareUpdate extends AsyncUpdate {

	//--------------------------------------------------------------------------
	//   Constructors
	//--------------------------------------------------------------------------

	public AsyncHardwareUpdate() {
		// Type, addresses, class and version start at zero, and the timestamp is the moment of
		// construction.
		super();
	}

   public AsyncHardwareUpdate(AsyncHardwareUpdate update) {
      super(update);
	}

   public Object clone() {
      return (super.clone());
   }

   //--------------------------------------------------------------------------
	//   Compare functions for comparing two AsyncHardwareUpdates
	//--------------------------------------------------------------------------

   public boolean equals(AsyncHardwareUpdate update) {
      return (super.equals(update));
   }
}
