/*
 * Holds one connection description for the native library: a setting type from the integer
 * constants, a baud rate, a numeric ID and a string whose meaning depends on the type, a keep-open
 * flag, and plain credentials. The int constructor fills per-type defaults once. After that, each
 * setter changes a single field and never re-applies those defaults, so changing the type through
 * SetCommSettingType keeps the earlier ID, baud and string. SetBaud, SetCommID and
 * SetCommSettingType validate and return false without changing state, while the string, flag and
 * credential setters store whatever they receive. GetSettingsDisplayString renders the fields per
 * type, and the static getters list the offered baud rates and types.
 */
package com.jalrevex.network.xnnetlib;

/*
 * APJCommMethod is a class that enables the user to easily set up a connection to an
 * APJ network. The complexities of the connection are handled for the user.
 * All constants contained within the class are public, so they can be accessed easily.
 * equals and toString functions have been provided.
 */
public class APJCommMethod 
{
	/**
	 * The constructor assigns this field from its argument before any method can read it, so this
	 * initializer is never observed.
	 */
	private int m_settingType = APJCommMethod.APJCommSettingType_End; // Setting for user initialization
	/**
	 * The constructor sets 9600 for every type it knows; afterwards only SetBaud changes it, and
	 * only to one of the four supported rates.
	 */
	private int m_baud = 9600; // Setting for user initialization
	
	/**
	 * equals compares this with compareTo, so a null stored through SetUtilityString on either
	 * object makes equals throw NullPointerException.
	 */
	private String m_utilityString = ""; // This is overloaded with filename, phone number and IP address
	/**
	 * SetCommID keeps it at zero or above; constructor defaults are 0, 1 or 3500 depending on the
	 * type.
	 */
	private int m_comID = 0; // overloaded with Comm ID, TCP/UDP port, NIC number
	
	/**
	 * The constructor sets it true for Ethernet, UDP and TCP and false for the other
	 * types; equals compares it.
	 */
	private boolean m_keepLinkOpen = false;
	
	// Authentication settings
	private int m_AuthType = APJAuthType_Invalid;
	/**
	 * The constructor resets the credentials to empty for every type, and neither equals nor
	 * GetSettingsDisplayString reads them, so two objects differing only in auth type, user name
	 * or password compare equal.
	 */
	private String m_UserName = "";
	private String m_Password = "";
	
	/**
	 * Communication setting types
	 */
	public static final int APJCommSettingType_XCLFile = 0;	/*!< Tells how to get the desired settings
										from the XCL communication line - m_utilityString 
										is the filename */
	public static final int APJCommSettingType_SerialPort  = 1;	/*!< Tells how to get the desired settings
										from the serial communication comm port */
	public static final int APJCommSettingType_Ethernet = 2;	/*!< Tells how to get the desired settings
										from the NIC - m_utilityString is the NIC - 
										This is for Ethernet */
	public static final int APJCommSettingType_BCS_Serial_Setting = 3;	/*!< Tells how to get the desired settings
										from the serial communication - comm port */
	public static final int APJCommSettingType_Modem = 4;	/*!< Tells how to get the desired settings
										from the modem communication comm port - m_utilityString is the phone number */
	public static final int APJCommSettingType_BCS_Modem_Setting = 5;	/*!< Tells how to get the desired settings
										from the BCS modem communication comm port - m_utilityString is the phone number */
	public static final int APJCommSettingType_UDP = 6;  /*!< m_comID is the port, m_utilityString is the address */
	public static final int APJCommSettingType_TCP = 7;  /*!< m_comID is the port, m_utilityString is the address */
	/**
	 * The range checks in the constructor and SetCommSettingType reject only values greater than
	 * 8, so 8 itself is accepted, and GetSettingsDisplayString renders it as demo communication.
	 */
	public static final int APJCommSettingType_End = 8;  /*!< Represents an invalid communication setting.
										 Used as return value for error */
	
	/**
	 * Define the communication baud rates supported by the library
	 */
	public static final int APJSupportedBaudRate_9600  = 9600;
	public static final int APJSupportedBaudRate_19200 = 19200;
	public static final int APJSupportedBaudRate_38400 = 38400;
	public static final int APJSupportedBaudRate_57600 = 57600;

	/**
	 * Define the username/password authentication types supported by the library
	 */
	public static final int APJAuthType_PlainText 	= 0;
	/**
	 * Invalid is what the constructor assigns; SetAuthenticationType stores any int, not just
	 * these two.
	 */
	public static final int APJAuthType_Invalid		= 1;

	/*
	 * Constructor for APJCommMethod (initialized to default values - PC Comm1 - Baud 9600)
	 */
	public APJCommMethod()
	{
		// Delegates to the int constructor, so the default object equals one built with
		// SerialPort: ID 1, 9600 baud, link closed, empty string.
		this(APJCommSettingType_SerialPort);
	}

	/*
	 * Tertiary Constructor for APJCommMethod - (initializes m_settingType to desired value)
	 */
	public APJCommMethod(int commSettingType)
	{
		// Initialize to default values
		if (commSettingType > APJCommSettingType_End)
		{
			// Unchecked, so callers need no throws clause. For example, 9 throws here, but 8 (End)
			// passes and reaches the switch's default branch.
			throw new RuntimeException("APJCommSettingType of " + commSettingType + " not recognized.");
		}

		m_settingType = commSettingType;
		
		// Initialize communication parameters to defaults
		switch (m_settingType)
		{
		case APJCommSettingType_XCLFile:
			m_comID = 0;
			m_baud = APJCommMethod.APJSupportedBaudRate_9600;
			m_keepLinkOpen = false;
			m_utilityString = "";			
			break;
			
		case APJCommSettingType_SerialPort:
			// Looking at 9600 Baud for us to be able to handle
			// For High speed stuff, we can change the value later...
			m_comID = 1;
			m_baud = APJCommMethod.APJSupportedBaudRate_9600;
			m_keepLinkOpen = false;
			m_utilityString = "";			
			break;
			
		case APJCommSettingType_Ethernet:
			// The network connection is (by default) named "0"
			m_comID = 0;
			// Baud rate has no meaning until the network connection
			// has been established.
			m_baud = APJCommMethod.APJSupportedBaudRate_9600;
			// We will assume the user may want to run
			// "real time" display items
			m_keepLinkOpen = true;
			m_utilityString = "";			
			break;	
			
		case APJCommSettingType_BCS_Serial_Setting:
			// Looking at 9600 Baud for us to be able to handle
			// For High speed stuff, we can change the value later...
			m_comID = 1;
			m_baud = APJCommMethod.APJSupportedBaudRate_9600;
			m_keepLinkOpen = false;
			m_utilityString = "";			
			break;
						
		case APJCommSettingType_Modem:
			// Looking at 9600 Baud for us to be able to handle
			// For High speed stuff, we can change the value later...
			m_comID = 1;
			m_baud = APJCommMethod.APJSupportedBaudRate_9600;
			m_keepLinkOpen = false;
			m_utilityString = "";			
			break;
			
		case APJCommSettingType_BCS_Modem_Setting:
			// Looking at 9600 Baud for us to be able to handle
			// For High speed stuff, we can change the value later...
			m_comID = 1;
			m_baud = APJCommMethod.APJSupportedBaudRate_9600;
			m_keepLinkOpen = false;
			m_utilityString = "";			
			break;
			
		case APJCommSettingType_UDP:
			// Default port
			m_comID = 3500;
			// Baud rate has no meaning until the network connection
			// has been established.
			m_baud = APJCommMethod.APJSupportedBaudRate_9600;
			// We will assume the user may want to run
			// "real time" display items
			m_keepLinkOpen = true;
			// UDP and TCP share port 3500 and the same default address string; NetworkCLParser
			// also falls back to 3500 for TCP.
			m_utilityString = "192.168.0.213";			
			break;	
			
		case APJCommSettingType_TCP:
			// Default port
			m_comID = 3500;
			// Baud rate has no meaning until the network connection
			// has been established.
			m_baud = APJCommMethod.APJSupportedBaudRate_9600;
			// We will assume the user may want to run
			// "real time" display items
			m_keepLinkOpen = true;
			m_utilityString = "192.168.0.213";			
			break;	
			
        // Reached by End and by negative values, which have no case, so the fields keep their
        // initializers: ID 0, 9600 baud, link closed, empty string.
        default:
			break;	
		}
		
		// Initialize authentication parameters for default authentication type
		m_AuthType = APJAuthType_Invalid;
		// Done after the switch so that every type, including End, starts without credentials.
		m_UserName = "";
		m_Password = "";
		
	}

	/* 
	 * Equality member - used to compare another APJCommMethod and return true if both are identical
	 */
	public boolean equals(APJCommMethod apcMethod)
	{
		// This overload takes APJCommMethod, not Object, so callers holding an Object reference,
		// such as collections, use Object identity instead, and hashCode is not overridden. A null
		// argument throws NullPointerException at the first getter call. Fields are checked in the
		// order type, ID, baud, keep-open, string, returning false at the first difference.
		if (m_settingType != apcMethod.GetCommSettingType())
		{
			return false;
		}
		if (m_comID != apcMethod.GetCommID())
		{
			return false;
		}
		if (m_baud != apcMethod.GetBaud())
		{
			return false;
		}
		if (m_keepLinkOpen != apcMethod.GetKeepLinkOpen())
		{
			return false;
		}
		// compareTo returns 0 only for identical character sequences, so this is an exact,
		// case-sensitive match.
		if (m_utilityString.compareTo(apcMethod.GetUtilityString()) != 0)
		{
			return false;
		}
		return true;
	}

	/*
	 * SetCommSettingType
	 */
	public boolean SetCommSettingType(int settingType)
	{
		// Values above End return false with the type unchanged. An accepted value replaces only
		// the type, so the ID, baud, string and keep-open flag keep what the constructor or
		// earlier setters gave them.
		if (settingType > APJCommSettingType_End)
		{
			return false;
		}

		m_settingType = settingType;
        return true;
	}

	public int GetCommSettingType()
	{
		return m_settingType;
	}

	/*
	 * SetCommID
	 */
	public boolean SetCommID(int commID)
	{
		// Comm port cannot be negative
		if (commID < 0)
		{
			// Zero is accepted; a rejected ID leaves the previous value in place.
			return false;
		}

		this.m_comID = commID;

        return true;
	}

	public int GetCommID()
	{
		return m_comID;
	}

	/*
	 * SetBaud
	 */
	public boolean SetBaud(int baud)
	{
		// Ensure proper Baud rate
		if ((baud != APJCommMethod.APJSupportedBaudRate_9600) && 
			(baud != APJCommMethod.APJSupportedBaudRate_19200) &&
			(baud != APJCommMethod.APJSupportedBaudRate_38400) &&
			(baud != APJCommMethod.APJSupportedBaudRate_57600))
		{
			// This is an exact match against the four constants: for example, 825000 differs from
			// all of them, so it returns false and m_baud keeps its value.
			return false;
		}

		this.m_baud = baud;

        return true;
	}

	public int GetBaud()
	{
		return m_baud;
	}

	/*
	 * SetUtilityString
	 */
	public void SetUtilityString(String utilityStringVal)
	{
		// There is no check, so null or any text is stored, and its meaning depends on the setting
		// type.
		this.m_utilityString  = utilityStringVal;
	}

	public String GetUtilityString()
	{
		return m_utilityString;
	}

	/*
	 * SetKeepLinkOpen
	 */
	public void SetKeepLinkOpen(boolean keepLinkOpenVal)
	{
		this.m_keepLinkOpen = keepLinkOpenVal;
	}

	public boolean GetKeepLinkOpen()
	{
		return m_keepLinkOpen;
	}
	
	/*
	 * GetSettingsDisplayString
	 * 
	 * Used by other functions in this class
	 */
	public String GetSettingsDisplayString()
	{
		// For example, a default serial object gives "Serial Port: Comm #1 @ 9600 baud", and a
		// default TCP object gives "TCP: Port 3500, IP Address " followed by its string. Types
		// without a case, such as negatives, leave the empty string.
		String settingsDisplay = "";

		switch (m_settingType)
		{
		case APJCommSettingType_XCLFile:
			settingsDisplay = settingsDisplay + "XCL File: ";
			settingsDisplay = settingsDisplay + m_utilityString;
			break;

		case APJCommSettingType_SerialPort:
			settingsDisplay = settingsDisplay + "Serial Port: Comm #";
			settingsDisplay = settingsDisplay + Integer.toString(m_comID);
			settingsDisplay = settingsDisplay + " @ ";
			settingsDisplay = settingsDisplay + Integer.toString(m_baud);
			settingsDisplay = settingsDisplay + " baud";
			break;

		// Ethernet, UDP and TCP leave the baud rate out of their text, and the XCL file case shows
		// only the string.
		case APJCommSettingType_Ethernet:
			settingsDisplay = settingsDisplay + "Ethernet: NIC[";
			settingsDisplay = settingsDisplay + Integer.toString(m_comID);
			settingsDisplay = settingsDisplay + "] Adaptor Name-";
			settingsDisplay = settingsDisplay + m_utilityString;
			break;

		case APJCommSettingType_BCS_Serial_Setting:
			settingsDisplay = settingsDisplay + "BCS Serial Port: Comm #";
			settingsDisplay = settingsDisplay + Integer.toString(m_comID);
			settingsDisplay = settingsDisplay + " @ ";
			settingsDisplay = settingsDisplay + Integer.toString(m_baud);
			settingsDisplay = settingsDisplay + " baud";
			break;

		case APJCommSettingType_Modem:
			settingsDisplay = settingsDisplay + "Modem: #";
			settingsDisplay = settingsDisplay + Integer.toString(m_comID);
			settingsDisplay = settingsDisplay + " @ ";
			settingsDisplay = settingsDisplay + Integer.toString(m_baud);
			settingsDisplay = settingsDisplay + " baud --";
			settingsDisplay = settingsDisplay + " Phone: ";
			settingsDisplay = settingsDisplay + m_utilityString;
			break;

		case APJCommSettingType_BCS_Modem_Setting:
			settingsDisplay = settingsDisplay + "BCS Modem: #";
			settingsDisplay = settingsDisplay + Integer.toString(m_comID);
			settingsDisplay = settingsDisplay + " @ ";
			settingsDisplay = settingsDisplay + Integer.toString(m_baud);
			settingsDisplay = settingsDisplay + " baud --";
			settingsDisplay = settingsDisplay + " Phone: ";
			settingsDisplay = settingsDisplay + m_utilityString;
			break;		

		case APJCommSettingType_UDP:
			settingsDisplay = settingsDisplay + "UDP: ";
			settingsDisplay = settingsDisplay + "Port " + Integer.toString(m_comID);
			settingsDisplay = settingsDisplay + ", IP Address " + m_utilityString;
			break;
			
		case APJCommSettingType_TCP:
			settingsDisplay = settingsDisplay + "TCP: ";
			settingsDisplay = settingsDisplay + "Port " + Integer.toString(m_comID);
			settingsDisplay = settingsDisplay + ", IP Address " + m_utilityString;
			break;		

		// End gets a fixed label, so its ID, baud and string never appear.
		case APJCommSettingType_End:
			settingsDisplay = settingsDisplay + "Demo Communication ";
			break;		
		}
		
		return settingsDisplay;
	}

	/*
	 * SetAuthenticationType
	 */
	public void SetAuthenticationType(int AuthenticationType)
	{
		// Stored unvalidated, so values outside the two auth constants are kept as given.
		m_AuthType = AuthenticationType;
	}

	/*
	 * GetAuthenticationType
	 */
	public int GetAuthenticationType()
	{
		return m_AuthType;
	}

	/*
	 * SetUserName
	 */
	public void SetUserName(String UserName)
	{
		m_UserName = UserName;
	}

	/*
	 * GetUserName
	 */
	public String GetUserName()
	{
		return m_UserName;
	}

	/*
	 * SetPassword
	 */
	public void SetPassword(String Password)
	{
		// Stored as given and kept out of both the display string and equals.
		m_Password = Password;
	}

	/*
	 * GetPassword
	 */
	public String GetPassword()
	{
		return m_Password;
	}

	/*
	 * toString()
	 */
	public String toString()
	{
		// Delegating here means printing or string concatenation shows the per-type settings text.
		return(GetSettingsDisplayString());			
	}


	/**
	 * The following statics provide a place where client code can query to find modes that
	 * are currently supported by this JNI library. 
	 */	
	
	/*! \fn GetSupportedBaudRates()
     *  \return An array containing all Baud rates supported by this version of this library
     */
	public static int[] GetSupportedBaudRates()
	{
		// Builds a new array on each call, in ascending order, so a caller can change it without
		// affecting later callers.
		int[] supportedBaudRates = new int[4];
		supportedBaudRates[0] = APJCommMethod.APJSupportedBaudRate_9600;
		supportedBaudRates[1] = APJCommMethod.APJSupportedBaudRate_19200;
		supportedBaudRates[2] = APJCommMethod.APJSupportedBaudRate_38400;
		supportedBaudRates[3] = APJCommMethod.APJSupportedBaudRate_57600;
		return supportedBaudRates;
	}
		
	/*! \fn GetSupportedCommTypes()
     *  \return An array containing all Communication modes currently supported for this version of this library
     */
	public static int[] GetSupportedCommTypes()
	{
		// !!! Remember to update the array size here when adding/removing supported comm types !!!
		int[] supportedCommTypes = new int[8];
		// Indexes 0 to 7 hold the type constants in numeric order with End left out, so the array
		// size must match the number of real types.
		supportedCommTypes[0] = APJCommMethod.APJCommSettingType_XCLFile;
		supportedCommTypes[1] = APJCommMethod.APJCommSettingType_SerialPort;
		supportedCommTypes[2] = APJCommMethod.APJCommSettingType_Ethernet;
		supportedCommTypes[3] = APJCommMethod.APJCommSettingType_BCS_Serial_Setting;
		supportedCommTypes[4] = APJCommMethod.APJCommSettingType_Modem;
		supportedCommTypes[5] = APJCommMethod.APJCommSettingType_BCS_Modem_Setting;
		supportedCommTypes[6] = APJCommMethod.APJCommSettingType_UDP;
		supportedCommTypes[7] = APJCommMethod.APJCommSettingType_TCP;
		// Do not include APJCommSettingType_End as this is a NULL option
		return supportedCommTypes;
	}
}
