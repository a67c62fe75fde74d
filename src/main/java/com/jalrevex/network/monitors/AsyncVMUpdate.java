/*
 * VM update that carries three int arrays matched by index: VM numbers, VM priorities and VM
 * master addresses. The constructors and setters store clones and the getters return clones, so
 * callers never share this object's arrays. The type code selects a name in UpdateTypeToString,
 * and toString prints that name, the base address text and the VM numbers separated by commas.
 */
package com.jalrevex.network.monitors;

//==================================================================================
//
//   AsyncVMUpdate - VMStatus Class to hold info related to VM connections.
//
//==================================================================================

public class AsyncVMUpdate extends AsyncUpdate {

	//--------------------------------------------------------------------------
	//   Public Constants
	//--------------------------------------------------------------------------

    public static final int VM_UPDATE_UNSPECIFIED     = 0;
    /**
     * Type codes are compared with the inherited m_updateType in UpdateTypeToString. A code with
     * no case there, such as 4, prints as unrecognized.
     */
    public static final int VM_UPDATE_REPORTED        = 1;
    public static final int VM_UPDATE_DROPPED         = 2;
    public static final int VM_UPDATE_MASTER_CHANGED  = 3;
	public static final int VM_UPDATE_HEARTBEAT       = 7;
	public static final int VM_UPDATE_DISCOVER_SUCCESS  = 8;
	public static final int VM_UPDATE_DISCOVER_FAIL  = 9;

	//--------------------------------------------------------------------------
	//   Private & Protected Member Variables
	//--------------------------------------------------------------------------

	private int[] m_VMNumbers;
	/**
	 * equals reads these two arrays index by index alongside m_VMNumbers, walking all three up to
	 * the VM number count.
	 */
	private int[] m_VMPriorities;
	private int[] m_VMMasterAddr;

	//--------------------------------------------------------------------------
	//   Constructors & Clone
	//--------------------------------------------------------------------------

	public AsyncVMUpdate() {
	super();
	// One-element arrays, so toString has a last element to print.
	m_VMNumbers = new int[1];
	m_VMPriorities = new int[1];
	m_VMMasterAddr = new int[1];
	}

   public AsyncVMUpdate(int updateType, int srcAddress, int destAddress, int clientClass, int networkVersion) {
      super(updateType, srcAddress, destAddress, clientClass, networkVersion);
	}

   public AsyncVMUpdate(int updateType, int srcAddress, int destAddress, int clientClass, int networkVersion,
                        int[] vmNumbers, int[] vmPriorities, int[] vmMasterAddr) {
      super(updateType, srcAddress, destAddress, clientClass, networkVersion);
      // Each array is cloned, so the caller may reuse or change its arrays afterwards. A null
      // argument throws NullPointerException.
      m_VMNumbers = (int[]) vmNumbers.clone();
      m_VMPriorities = (int[]) vmPriorities.clone();
      m_VMMasterAddr = (int[]) vmMasterAddr.clone();
	}

   public AsyncVMUpdate(int updateType, int srcAddress, int destAddress, int clientClass, int networkVersion,
                        int vmNumber, int vmPriority, int vmMasterAddr) {
      super(updateType, srcAddress, destAddress, clientClass, networkVersion);
      // Wraps the single VM's values in one-element arrays, the same layout the array constructor
      // produces for one VM.
      m_VMNumbers = new int[1];
      m_VMNumbers[0] = vmNumber;
      m_VMPriorities = new int[1];
      m_VMPriorities[0] = vmPriority;
      m_VMMasterAddr = new int[1];
      m_VMMasterAddr[0] = vmMasterAddr;
	}

   public AsyncVMUpdate(AsyncVMUpdate update) {
      super(update);
      // The getters already return clones, so the copy gets its own arrays.
      m_VMNumbers = update.getVMNumbers();
      m_VMPriorities = update.getVMPriorities();
      m_VMMasterAddr = update.getVMMasterAddr();
   }

   public Object clone() {
      // The clone also keeps the source's timestamp, so it compares equal to the source.
      return (new AsyncVMUpdate(this));
   }

   //--------------------------------------------------------------------------
	//   Compare function for comparing two AsyncVMUpdates
	//--------------------------------------------------------------------------

   public boolean equals(AsyncVMUpdate update) {
      // Compares the base fields and timestamp first, then the VM counts. After that, the first
      // differing element in any of the three arrays returns false.
      if (super.equals(update) == false) { return false; }
      if (m_VMNumbers.length != update.getVMNumbers().length) { return false; }

      for (int i=0; i<m_VMNumbers.length; i++) {
         if (m_VMNumbers[i] != update.getVMNumbers()[i]) { return false; } }

      for (int i=0; i<m_VMNumbers.length; i++) {
         if (m_VMPriorities[i] != update.getVMPriorities()[i]) { return false; } }

      for (int i=0; i<m_VMNumbers.length; i++) {
         if (m_VMMasterAddr[i] != update.getVMMasterAddr()[i]) { return false; } }

      return true;
   }

   //--------------------------------------------------------------------------
	//   Public class function to return VM update info
	//--------------------------------------------------------------------------

	public int[] getVMNumbers() {
      // Returns a fresh clone on every call, so callers cannot alter this update through the
      // result. equals calls these getters inside its loops, which makes one clone for each
      // element it compares.
      return (int[]) m_VMNumbers.clone();
   }

	public int[] getVMPriorities() {
      return (int[]) m_VMPriorities.clone();
   }

	public int[] getVMMasterAddr() {
      return (int[]) m_VMMasterAddr.clone();
   }

   //--------------------------------------------------------------------------
	//   Public class function to set VM update info
	//--------------------------------------------------------------------------

	public void SetVMNumbers(int[] vmNums) {
      // Stores a clone, so later changes to vmNums do not reach this update.
      m_VMNumbers = (int[])vmNums.clone();
	}

	public void SetVMPriorities(int[] vmPriorities) {
      m_VMPriorities = (int[])vmPriorities.clone();
	}

	public void SetVMMasterAddr(int[] vmMasterAddrs) {
      m_VMMasterAddr = (int[])vmMasterAddrs.clone();
	}

	//--------------------------------------------------------------------------
	//   Public class function to print out VM update type string
	//--------------------------------------------------------------------------

	public String UpdateTypeToString() {
		// Reads the inherited type, so a setUpdateType call after construction changes the name
		// shown.
		switch (m_updateType) {
		  case VM_UPDATE_UNSPECIFIED: return "VM_Unspecified";
		  case VM_UPDATE_REPORTED: return "VM_Reported";
		  case VM_UPDATE_DROPPED: return "VM_Dropped";
		  case VM_UPDATE_MASTER_CHANGED: return "VM_Master_Changed";
		  case VM_UPDATE_HEARTBEAT: return "VM_Update_Heartbeat";
		  case VM_UPDATE_DISCOVER_SUCCESS: return "VM_Update_Discover_Success";
		  case VM_UPDATE_DISCOVER_FAIL: return "VM_Update_Discover_Fail";
		  default: return "Unrecognized VMUpdate type"; }
	}

	public String toString() {
		String retString = UpdateTypeToString() + ": " + super.toString() + "   VM";
		// Uses the plural 'VMs' when more than one number is held. For type 1 with VM numbers {2,
		// 5}, the text is 'VM_Reported: ', then the address text, then '   VMs .... 2, 5'.
		if (m_VMNumbers.length > 1) { retString += ("s .... "); }
        else { retString += (" .... "); }
		for (int i=0; i<m_VMNumbers.length-1; i++) {
			retString += m_VMNumbers[i] + ", ";
		}
		// The last number is appended after the ones joined with commas, so the array needs at
		// least one element.
		retString += m_VMNumbers[m_VMNumbers.length-1];
		return retString;
	}
}
