/*
 * Common part of every asynchronous update: an update type code, source and destination addresses,
 * a network class, a version and a timestamp. Each constructor stamps the current time, while the
 * copy constructor carries the source's time over. equals compares all six values, so only copies,
 * or updates given the same time by SetTimeStamp, compare equal. Subclasses call these
 * constructors and extend equals and toString.
 */
package com.jalrevex.network.monitors;

import java.util.Date;

//==================================================================================
//
//   AsyncUpdate - Base async update class. All async updates are based on this class which defines
//                 generic functions.
//
//==================================================================================

public class AsyncUpdate {
 
	//--------------------------------------------------------------------------
	//   Private & Protected Member Variables
	//--------------------------------------------------------------------------

	protected int m_updateType;
	protected int m_SrcAddress;
	protected int m_DestAddress;
	protected int m_NetworkClass;
	protected int m_NetworkVersion;
	/**
	 * Mutable Date. getTimeStamp hands out this object itself, while the copy constructor builds a
	 * new Date from its milliseconds.
	 */
	protected Date m_Date;

	//--------------------------------------------------------------------------
	//   Constructors
	//--------------------------------------------------------------------------

	public AsyncUpdate() {
        this.m_updateType 	   = 0;
        this.m_SrcAddress 	   = 0;
        this.m_DestAddress 	   = 0;
        this.m_NetworkClass    = 0;
        this.m_NetworkVersion  = 0;
        // Creation time, so the timestamp records when the update object was built.
        this.m_Date            = new Date();
	}

	public AsyncUpdate(int type) {
        this.m_updateType 	   = type;
        this.m_SrcAddress 	   = 0;
        this.m_DestAddress 	   = 0;
        this.m_NetworkClass    = 0;
        this.m_NetworkVersion  = 0;
        this.m_Date            = new Date();
	}

	public AsyncUpdate(int type, int SrcAddress, int destAddress, int clientNetworkClass, int networkVersion) {
        this.m_updateType 	   = type;
        this.m_SrcAddress 	   = SrcAddress;
        this.m_DestAddress 	   = destAddress;
        this.m_NetworkClass    = clientNetworkClass;
        this.m_NetworkVersion  = networkVersion;
        this.m_Date            = new Date();
	 }

	public AsyncUpdate(AsyncUpdate update) {
        this.m_updateType 	   = update.getUpdateType();
        this.m_SrcAddress 	   = update.getSrcAddress();
        this.m_DestAddress 	   = update.getDestAddress();
        this.m_NetworkClass    = update.getNetworkClass();
        this.m_NetworkVersion  = update.getNetworkVersion();
        // A new Date from the same milliseconds gives the copy an equal timestamp that is not
        // shared. A null source throws NullPointerException.
        this.m_Date            = new Date(update.m_Date.getTime());
	 }

	 public Object clone() {
	    // Builds a plain AsyncUpdate through the copy constructor.
	    return (new AsyncUpdate(this));
	 }

   //--------------------------------------------------------------------------
	//   Compare function for comparing two AsyncUpdates
	//--------------------------------------------------------------------------

   public boolean equals(AsyncUpdate update) {
      // Fields are checked in order, and the first mismatch returns false. The timestamp is
      // compared in milliseconds, so two updates made one millisecond apart differ.
      if (m_updateType != update.getUpdateType()) { return false; }
      if (m_SrcAddress != update.getSrcAddress()) { return false; }
      if (m_DestAddress != update.getDestAddress()) { return false; }
      if (m_NetworkClass != update.getNetworkClass()) { return false; }
      if (m_NetworkVersion != update.getNetworkVersion()) { return false; }
      if (m_Date.getTime() != update.m_Date.getTime()) { return false; }

      return true;
   }

   //--------------------------------------------------------------------------
	//   Public class function to return base update info
	//--------------------------------------------------------------------------

	public int getUpdateType() { return m_updateType; }
	public int getSrcAddress() { return m_SrcAddress; }
	public int getDestAddress() { return m_DestAddress; }
	public int getNetworkClass() { return m_NetworkClass; }
	public int getNetworkVersion() { return m_NetworkVersion; }
	/**
	 * Returns the stored Date rather than a copy, so changing it alters this update's timestamp
	 * and whether it equals its copies.
	 */
	public Date getTimeStamp() { return m_Date; }

	//--------------------------------------------------------------------------
	//   Public class function to set base update info
	//--------------------------------------------------------------------------

	public void setUpdateType(int type) { m_updateType = type; }
	public void setSrcAddress(int SrcAddress) { m_SrcAddress = SrcAddress; }
	public void setDestAddress(int destAddress) { m_DestAddress = destAddress; }
	public void setNetworkClass(int deviceType) { m_NetworkClass = deviceType; }
	public void setNetworkVersion(int deviceNum) { m_NetworkVersion = deviceNum; }
	/**
	 * Takes milliseconds since the epoch, as the Date(long) constructor does. Setting two updates
	 * to the same value lets equals match them.
	 */
	public void SetTimeStamp(long timeStamp) { m_Date = new Date(timeStamp); }
	
	//--------------------------------------------------------------------------
	//   Public class function to print out update info hex values
	//--------------------------------------------------------------------------

    public String toString()
    {
        // Addresses print in lowercase hex without padding. For example, source 31 and destination
        // 255 give 'Source Addr 1f, Dest Addr ff'.
        return ("Source Addr " + Integer.toHexString(m_SrcAddress) + 
        		", Dest Addr " + Integer.toHexString(m_DestAddress));
    }

	//--------------------------------------------------------------------------
	//   Public class function to update the timestamp
	//--------------------------------------------------------------------------

    public void UpdateTimeStamp()
    {
        // Update the timestamp to now
		m_Date = new Date();
	}

}
