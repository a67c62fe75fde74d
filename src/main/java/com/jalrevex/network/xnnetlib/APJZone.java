/*
 * Wraps an integer zone ID that the JPI native methods take as their first argument to choose a
 * connection. The no-argument form gives zone 0, and no method changes the ID after construction.
 */
package com.jalrevex.network.xnnetlib;

/**
 * APJZone.
 * Individual zones are based on an integer identifier. They are used to provide multiple network connections.
 * For all libraries which support zones, the first zone is always zone zero.
 * A single application can use as many zones as desired.
 */
public class APJZone 
{
	private int m_ZoneID = 0;
    
    /// The default zone is always zone zero
    public static final int APJ_DEFAULT_ZONE = 0;
    
    /*!
     * Default constructor assumes we are working on the default zone.
     */
    public APJZone()
    {
        this.m_ZoneID = APJ_DEFAULT_ZONE;
    }
    
    /*!
     * Alternate constructor allows for specifying the zone identifier for this object.
     */
    public APJZone(int zoneID)
    {
        // Any int is accepted, negatives included.
        this.m_ZoneID = zoneID;
    }
    
    /*!
     * Retrieves the ID which represents this zone
     */
    public int GetZoneID()
    {
        return m_ZoneID;
    }    
    
    /*! \fn toString()
    *   \return This object, represented as a string
    */
   public String toString()
   {
       // For example, new APJZone(3) renders as "Zone 3".
       return "Zone " + Integer.toString(m_ZoneID); 
   }     
}
