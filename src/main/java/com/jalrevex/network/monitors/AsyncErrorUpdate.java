/*
 * Error update that adds no fields of its own. It holds only the base type, addresses, network
 * class, version and timestamp, and its copy constructor and equals work on those base fields
 * alone.
 */
package com.jalrevex.network.monitors;

//==================================================================================
//
//   AsyncErrorUpdate - Error Class to hold async error updates.
//
//==================================================================================

public class AsyncErrorUpdate extends AsyncUpdate {

	//--------------------------------------------------------------------------
	//   Constructors & Clone
	//--------------------------------------------------------------------------

	public AsyncErrorUpdate() {
      super();
	}

	public AsyncErrorUpdate(int updateType, int srcAddress, int destAddress, int clientClass, int version) {
      super(updateType, srcAddress, destAddress, clientClass, version);
	}

	public AsyncErrorUpdate(AsyncErrorUpdate update) {
      // The copy keeps the source's timestamp, so the base equals treats the copy and the original
      // as equal.
      super(update);
	}

   public Object clone() {
      return (super.clone());
   }

   //--------------------------------------------------------------------------
	//   Compare function for comparing two AsyncErrorUpdates
	//--------------------------------------------------------------------------

   public boolean equals(AsyncErrorUpdate update) {
      return (super.equals(update));
   }
}
