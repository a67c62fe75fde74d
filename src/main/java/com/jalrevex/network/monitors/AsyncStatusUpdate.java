/*
 * Status update that describes a routing or gain event on a VM. Beyond the base fields it carries
 * a VM number, a numeric value, a gain type code and two int arrays whose meaning depends on the
 * update type. The constructors and setters copy incoming arrays, but the getters return the
 * stored arrays. StatusTypeToString and GainTypeToString turn the codes into names, and toString
 * cuts those names at their first underscore and appends a description of inputs and outputs,
 * built from the two arrays, for each type.
 */
package com.jalrevex.network.monitors;

import com.jalrevex.model.simple.APJChannel;

//==================================================================================
//
//   AsyncStatusUpdate - Status Class to hold async status updates.
//
//==================================================================================

public class AsyncStatusUpdate extends AsyncUpdate {

	//--------------------------------------------------------------------------
	//   Public Constants
	//--------------------------------------------------------------------------

    public static final int STATUS_UPDATE_UNSPECIFIED = 0;
    /**
     * Status codes are compared with the inherited m_updateType by StatusTypeToString and
     * toString. A code with no case there, such as 7, prints as unrecognized.
     */
    public static final int STATUS_UPDATE_CHANGE = 1;
    public static final int STATUS_UPDATE_CHANGE_TO_ALL = 2;
    public static final int STATUS_UPDATE_DISCONNECT_ALL = 3;
    public static final int STATUS_UPDATE_GAIN_SET = 4;
    public static final int STATUS_UPDATE_LOCAL_PRESET = 5;
    public static final int STATUS_UPDATE_STATUS_INVALID = 6;
    public static final int STATUS_UPDATE_GAIN_DUMP = 8;
    public static final int STATUS_UPDATE_STATUS = 9;

    /**
     * Gain codes are compared with m_gainType. GAIN_TYPE_NOOP is the value the no-argument
     * constructor assigns.
     */
    public static final int GAIN_TYPE_SET = 0;
    public static final int GAIN_TYPE_ADJUST = 1;
    public static final int GAIN_TYPE_INCREMENT = 2;
    public static final int GAIN_TYPE_DECREMENT = 3;
    public static final int GAIN_TYPE_MUTE = 4;
    public static final int GAIN_TYPE_UNMUTE = 5;
    public static final int GAIN_TYPE_NOOP = 255;

	//--------------------------------------------------------------------------
	//   Private & Protected Member Variables
	//--------------------------------------------------------------------------

	private int   m_vmID;
	/**
	 * Stored as a double, although every constructor and setter shown takes an int and widens it.
	 */
	private double m_updateValue;
	private int   m_gainType;
	/**
	 * In toString, UtilityA holds input numbers and UtilityB holds output numbers. For change and
	 * status updates only the first input is read.
	 */
	private int[] m_UtilityA;
	private int[] m_UtilityB;

	//--------------------------------------------------------------------------
	//   Constructors
	//--------------------------------------------------------------------------

	public AsyncStatusUpdate() {
		super();
		m_vmID        = 0;
		m_updateValue = 0;
		m_gainType    = GAIN_TYPE_NOOP;
		// One-element arrays, so toString can read index 0 without a length check even when
		// nothing was set.
		m_UtilityA    = new int[1];
		m_UtilityB    = new int[1];
	}

	public AsyncStatusUpdate(int updateType, int srcAddress, int destAddress, int clientClass, int version,
                        int vmID, int value, int gainType, int[] utilityA, int[] utilityB) {

		super(updateType, srcAddress, destAddress, clientClass, version);
		m_vmID = vmID;
		m_updateValue = value;
		m_gainType = gainType;
		// The caller's arrays are cloned, so later changes to them do not reach this update. A
		// null array throws NullPointerException here.
		m_UtilityA = (int[]) utilityA.clone();
		m_UtilityB = (int[]) utilityB.clone();
	}

	public AsyncStatusUpdate(int updateType, int srcAddress, int destAddress, int clientClass, int version,
                        int vmID, int value, int gainType) {

		super(updateType, srcAddress, destAddress, clientClass, version);
		m_vmID = vmID;
		m_updateValue = value;
		m_gainType = gainType;
		m_UtilityA = new int[1];
		m_UtilityB = new int[1];
	}

	public AsyncStatusUpdate(AsyncStatusUpdate update) {
		super(update);
		m_vmID = update.getVMNum();
		m_updateValue = update.getUpdateValue();
		m_gainType = update.getGainType();
		// Fresh array copies, plus the base copy of the timestamp, make the result equal to the
		// source under equals yet independent of its arrays.
		m_UtilityA = (int[]) update.getUtilityA().clone();
		m_UtilityB = (int[]) update.getUtilityB().clone();
	 }

   public Object clone() {
      // Builds the copy through the copy constructor, so the clone is an AsyncStatusUpdate with
      // its own arrays.
      return (new AsyncStatusUpdate(this));
   }

   //--------------------------------------------------------------------------
	//   Compare function for comparing two AsyncStatusUpdates
	//--------------------------------------------------------------------------

   public boolean equals(AsyncStatusUpdate update) {
      // The base comparison includes the timestamp in milliseconds, so two updates built
      // separately usually differ even with the same content, while a copy matches its source.
      if (super.equals(update) == false) { return false; }

      if (m_vmID != update.getVMNum()) { return false; }
      if (m_updateValue != update.getUpdateValue()) { return false; }
      if (m_gainType != update.getGainType()) { return false; }

      // Arrays of different lengths differ; otherwise each index of this update's arrays is
      // compared with the same index of the other update's arrays.
      if (m_UtilityA.length != update.getUtilityA().length) { return false; }
      if (m_UtilityB.length != update.getUtilityB().length) { return false; }
      for (int i=0;i<m_UtilityA.length;i++) { if (m_UtilityA[i] != update.getUtilityA()[i]) { return false; } }
      for (int i=0;i<m_UtilityB.length;i++) { if (m_UtilityB[i] != update.getUtilityB()[i]) { return false; } }

      return true;
   }

   //--------------------------------------------------------------------------
	//   Public class function to return status update info
	//--------------------------------------------------------------------------

	public double getUpdateValue()   { return (m_updateValue); }
	public int getVMNum()			{ return (m_vmID);        }
	public int getGainType()		{ return (m_gainType);    }
	/**
	 * Returns the stored array itself, so writes to it change this update and any later toString
	 * or equals.
	 */
	public int[] getUtilityA()		{ return (m_UtilityA);    }
	public int[] getUtilityB()		{ return (m_UtilityB);    }

	//--------------------------------------------------------------------------
	//   Public class function to set async update information
	//--------------------------------------------------------------------------

	public void setUpdateValue(int updateValue) { m_updateValue = updateValue; }
	public void setVMNum(int vmNum) 		   { m_vmID = vmNum;          }
	public void setGainType(int gainType)     { m_gainType = gainType;   }

	/**
	 * Stores a clone, so the caller may reuse its own array afterwards.
	 */
	public void setUtilityA(int[] utilityA)
	{
		m_UtilityA = (int[])utilityA.clone();
	}

	public void setUtilityB(int[] utilityB)
	{
		m_UtilityB = (int[])utilityB.clone();
	}

	//--------------------------------------------------------------------------
	//   Public class function to print out status update type and gain type strings
	//--------------------------------------------------------------------------

	public String StatusTypeToString()
	{
		// Reads the inherited update type, so the result reflects setUpdateType calls made after
		// construction.
		switch (m_updateType)
		{
		case STATUS_UPDATE_UNSPECIFIED: return "AsyncUpdateType_Unspecified";
		case STATUS_UPDATE_CHANGE: return "AsyncUpdateType_Change";
		case STATUS_UPDATE_CHANGE_TO_ALL: return "AsyncUpdateType_ChangeToAll";
		case STATUS_UPDATE_DISCONNECT_ALL: return "AsyncUpdateType_DisconnectAll";
		case STATUS_UPDATE_GAIN_SET: return "AsyncUpdateType_GainSet";
		case STATUS_UPDATE_LOCAL_PRESET: return "AsyncUpdateType_LocalPreset";
		case STATUS_UPDATE_STATUS_INVALID: return "AsyncUpdateType_StatusInvalid";
        case STATUS_UPDATE_GAIN_DUMP: return "AsyncUpdateType_GainDump";
		case STATUS_UPDATE_STATUS: return "AsyncUpdateType_StatusUpdate";
		default: return "Unrecognized APStatusUpdate type";
		}
	}

	public String GainTypeToString()
	{
		switch (m_gainType)
		{
		case GAIN_TYPE_SET: return "APGainType_Set";
		case GAIN_TYPE_ADJUST: return "APGainType_Adjust";
		case GAIN_TYPE_INCREMENT: return "APGainType_Increment";
		case GAIN_TYPE_DECREMENT: return "APGainType_Decrement";
		case GAIN_TYPE_MUTE: return "APGainType_Mute";
		case GAIN_TYPE_UNMUTE: return "APGainType_Unmute";
		case GAIN_TYPE_NOOP: return "APGainType_Noop";
		default: return "Unrecognized APGain type";
		}
	}

   public String toString()
   {
        // Update type gets parsed out of update type string
        String updateTypeString = StatusTypeToString();
        // For example, 'AsyncUpdateType_Change' has its first underscore at index 15, so the
        // substring from 16 is 'Change'. The unrecognized text has no underscore, so indexOf gives
        // -1 and the whole string is kept.
        int locationOfFirstUnderscore = updateTypeString.indexOf("_");
        updateTypeString = updateTypeString.substring(locationOfFirstUnderscore + 1, updateTypeString.length());
        String retString = updateTypeString + ": " +
                           super.toString() + "   ";

        switch (m_updateType) {
        case STATUS_UPDATE_STATUS:
            // A first input of AP_DISCONNECTED is reported as a disconnect of output UtilityB[0].
            // Otherwise every output is listed.
            if (m_UtilityA[0] == APJChannel.AP_DISCONNECTED)
            {
                retString += "VM " + m_vmID + " output " + m_UtilityB[0] + " DISCONNECTED ";
            }
            else
            {
                retString += "VM " + m_vmID + " input " + m_UtilityA[0] + " to output(s) ";
                // Joins all outputs but the last with commas and appends the last one separately,
                // so UtilityB {3, 4, 5} prints '3, 4, 5'. The array needs at least one element.
                for (int i=0; i<m_UtilityB.length-1; i++) {
                    retString += m_UtilityB[i] + ", ";
                }
                retString += m_UtilityB[m_UtilityB.length-1];
            }
            break;
        case STATUS_UPDATE_CHANGE:
            if (m_UtilityA[0] == APJChannel.AP_DISCONNECTED)
            {
                retString += "VM " + m_vmID + " output " + m_UtilityB[0] + " DISCONNECTED ";
            }
            else
            {
                retString += "VM " + m_vmID + " input " + m_UtilityA[0] + " to output(s) ";
                for (int i=0; i<m_UtilityB.length-1; i++) {
                    retString += m_UtilityB[i] + ", ";
                }
                retString += m_UtilityB[m_UtilityB.length-1];
            }
            break;
        // Only the first input is printed here; the output array is not read.
        case STATUS_UPDATE_CHANGE_TO_ALL:
            retString += "VM " + m_vmID + " input " + m_UtilityA[0] + " to all";
            break;
        case STATUS_UPDATE_DISCONNECT_ALL:
            retString += "VM " + m_vmID + " disconnect all";
            break;
        case STATUS_UPDATE_GAIN_DUMP:
            // Gain ramp type gets parsed out of gain ramp type string
            String gainTypeString = GainTypeToString();
            locationOfFirstUnderscore = gainTypeString.indexOf("_");
            gainTypeString = gainTypeString.substring(locationOfFirstUnderscore + 1, gainTypeString.length());
            // Replaces the prefix built above with one that also names the gain type. For example,
            // 'APGainType_Mute' splits at index 10, giving 'GainDump, type 'Mute': ' followed by
            // the address text.
            retString = updateTypeString + ", type '" + gainTypeString + "': " + super.toString();
            retString += "VM " + m_vmID + " input(s) ";
            // Here every element of both arrays is listed, inputs first and then outputs, each
            // joined with commas as above.
            for (int i=0; i<m_UtilityA.length-1; i++) {
                retString += m_UtilityA[i] + ", ";
            }
            retString += m_UtilityA[m_UtilityA.length-1] + " to output(s) ";
            for (int i=0; i<m_UtilityB.length-1; i++) {
                retString += m_UtilityB[i] + ", ";
            }
            retString += m_UtilityB[m_UtilityB.length-1];
            break;
        case STATUS_UPDATE_GAIN_SET:
            // Gain ramp type gets parsed out of gain ramp type string
            gainTypeString = GainTypeToString();
            locationOfFirstUnderscore = gainTypeString.indexOf("_");
            gainTypeString = gainTypeString.substring(locationOfFirstUnderscore + 1, gainTypeString.length());
            // Produces the same text as the gain dump case, except that the type name is
            // 'GainSet', taken from the cut-down prefix.
            retString = updateTypeString + ", type '" + gainTypeString + "': " + super.toString();
            retString += "VM " + m_vmID + " input(s) ";
            for (int i=0; i<m_UtilityA.length-1; i++) {
                retString += m_UtilityA[i] + ", ";
            }
            retString += m_UtilityA[m_UtilityA.length-1] + " to output(s) ";
            for (int i=0; i<m_UtilityB.length-1; i++) {
                retString += m_UtilityB[i] + ", ";
            }
            retString += m_UtilityB[m_UtilityB.length-1];
            break;
        } // end switch

        // Update types with no case here (unspecified, local preset, status invalid or unknown
        // codes) return only the cut-down name and the address text.
        return retString;
   }
}
