/*
 * Defines integer log-event codes in six bands, all above a shared base of 5,000,000. Each band
 * holds the same fourteen event names in the same order, numbered from the band's first value
 * upward by one, and each band has a Begin and End method giving its first and last value. A code
 * belongs to a band when Begin <= code <= End; adjacent bands meet without overlap, so each code
 * lies in at most one band. The class holds only static members and has a private constructor, so
 * it is never instantiated.
 */
package com.jalrevex.system;

public class PkgLogDefs {
	/**
	 * Shared base added to every code; changing it shifts all bands and their Begin/End values
	 * together.
	 */
	private static final int Offset = 5000000;
	
	/**
	 * First band runs from Offset+1 to Offset+14, e.g. ErrorEvent_PCL = 5000001 and
	 * MacroManager_PCL = 5000014.
	 */
	public static final int ErrorEvent_PCL           = Offset+1, 
							HardwareEvent_PCL        = Offset+2, 
							StatusEvent_PCL          = Offset+3, 
							UpdateEvent_PCL          = Offset+4, 
							VMEvent_PCL              = Offset+5, 
							JPIDiscover_PCL          = Offset+6,
							JPIControl_Status_PCL    = Offset+7,
							IOStateMachine_PCL		 = Offset+8,
							BasicXBarIOStateMachine_PCL	= Offset+9,
							ProXBarIOStateMachine_PCL	= Offset+10,
							IntelliComm_PCL			 = Offset+11,
							Authentication_PCL		 = Offset+12,
							SimpleAuthData_PCL		 = Offset+13,
							MacroManager_PCL		 = Offset+14;
	
	public static int GetPCLLevel_Begin()
	{
		return Offset + 1;
	}
	
	/**
	 * The band ends at Offset+2000, so it reserves 2000 values of which only the first fourteen
	 * are named.
	 */
	public static int GetPCLLevel_End()
	{
		return Offset + 2000;
	}
	
	/**
	 * Same names as the PCL band shifted by 2000: MacroManager_PGL = 5000000 + 2014 = 5002014,
	 * inside 5002001..5004000.
	 */
	public static final int ErrorEvent_PGL           = Offset+2001,
							HardwareEvent_PGL        = Offset+2002,
							StatusEvent_PGL          = Offset+2003,
							UpdateEvent_PGL          = Offset+2004,
							VMEvent_PGL              = Offset+2005,
							JPIDiscover_PGL          = Offset+2006,
							JPIControl_Status_PGL    = Offset+2007,
							IOStateMachine_PGL		 = Offset+2008,
							BasicXBarIOStateMachine_PGL	= Offset+2009,
							ProXBarIOStateMachine_PGL	= Offset+2010,
							IntelliComm_PGL			 = Offset+2011,
							Authentication_PGL		 = Offset+2012,
							SimpleAuthData_PGL		 = Offset+2013,
							MacroManager_PGL		 = Offset+2014;
	
	public static int GetPGLLevel_Begin()
	{
		return Offset + 2001;
	}
	
	public static int GetPGLLevel_End()
	{
		return Offset + 4000;
	}
	
	/**
	 * Third band, Offset+4001 to Offset+6000, again shifted by 2000.
	 */
	public static final int ErrorEvent_PDL           = Offset+4001,
							HardwareEvent_PDL        = Offset+4002,
							StatusEvent_PDL          = Offset+4003,
							UpdateEvent_PDL          = Offset+4004,
							VMEvent_PDL              = Offset+4005,
							JPIDiscover_PDL          = Offset+4006,
							JPIControl_Status_PDL    = Offset+4007,
							IOStateMachine_PDL		 = Offset+4008,
							BasicXBarIOStateMachine_PDL	= Offset+4009,
							ProXBarIOStateMachine_PDL	= Offset+4010,
							IntelliComm_PDL			 = Offset+4011,
							Authentication_PDL		 = Offset+4012,
							SimpleAuthData_PDL		 = Offset+4013,
							MacroManager_PDL		 = Offset+4014;
	
	public static int GetPDLLevel_Begin()
	{
		return Offset + 4001;
	}
	
	public static int GetPDLLevel_End()
	{
		return Offset + 6000;
	}
	
	/**
	 * This band starts at Offset+10001, so values Offset+6001 through Offset+10000 fall inside no
	 * band's Begin/End range.
	 */
	public static final int ErrorEvent_DBL           = Offset+10001,
							HardwareEvent_DBL        = Offset+10002,
							StatusEvent_DBL          = Offset+10003,
							UpdateEvent_DBL          = Offset+10004,
							VMEvent_DBL              = Offset+10005,
							JPIDiscover_DBL          = Offset+10006,
							JPIControl_Status_DBL    = Offset+10007,
							IOStateMachine_DBL		 = Offset+10008,
							BasicXBarIOStateMachine_DBL	= Offset+10009,
							ProXBarIOStateMachine_DBL	= Offset+10010,
							IntelliComm_DBL			 = Offset+10011,
							Authentication_DBL		 = Offset+10012,
							SimpleAuthData_DBL		 = Offset+10013,
							MacroManager_DBL		 = Offset+10014;
	
	public static int GetDBLLevel_Begin()
	{
		return Offset + 10001;
	}
	
	public static int GetDBLLevel_End()
	{
		return Offset + 12000;
	}
	
	/**
	 * DVL continues directly after DBL: DBL ends at 5012000 and ErrorEvent_DVL is 5012001.
	 */
	public static final int ErrorEvent_DVL           = Offset+12001,
							HardwareEvent_DVL        = Offset+12002,
							StatusEvent_DVL          = Offset+12003,
							UpdateEvent_DVL          = Offset+12004,
							VMEvent_DVL              = Offset+12005,
							JPIDiscover_DVL          = Offset+12006,
							JPIControl_Status_DVL    = Offset+12007,
							IOStateMachine_DVL		 = Offset+12008,
							BasicXBarIOStateMachine_DVL	= Offset+12009,
							ProXBarIOStateMachine_DVL	= Offset+12010,
							IntelliComm_DVL			 = Offset+12011,
							Authentication_DVL		 = Offset+12012,
							SimpleAuthData_DVL		 = Offset+12013,
							MacroManager_DVL		 = Offset+12014;
	
	public static int GetDVLLevel_Begin()
	{
		return Offset + 12001;
	}
	
	public static int GetDVLLevel_End()
	{
		return Offset + 14000;
	}
	
	/**
	 * Last band, Offset+14001 to Offset+16000; HardwareEvent_DIL = 5014002.
	 */
	public static final int ErrorEvent_DIL           = Offset+14001,
							HardwareEvent_DIL        = Offset+14002,
							StatusEvent_DIL          = Offset+14003,
							UpdateEvent_DIL          = Offset+14004,
							VMEvent_DIL              = Offset+14005,
							JPIDiscover_DIL          = Offset+14006,
							JPIControl_Status_DIL    = Offset+14007,
							IOStateMachine_DIL		 = Offset+14008,
							BasicXBarIOStateMachine_DIL	= Offset+14009,
							ProXBarIOStateMachine_DIL	= Offset+14010,
							IntelliComm_DIL			 = Offset+14011,
							Authentication_DIL		 = Offset+14012,
							SimpleAuthData_DIL		 = Offset+14013,
							MacroManager_DIL		 = Offset+14014;
	
	public static int GetDILLevel_Begin()
	{
		return Offset + 14001;
	}
	
	public static int GetDILLevel_End()
	{
		// Top of all ranges: 5016000, the largest value any Begin/End pair covers.
		return Offset + 16000;
	}

	/**
	 * Constructor marked as private. We don't want to be instantiated 
	 * 
	 */
	private PkgLogDefs() {
	}

}
