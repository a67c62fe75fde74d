/*
 * Turns parsed command-line options into an APJCommMethod. It checks the serial, modem, ethernet
 * and TCP options in that order, so the first one present wins. It starts from the default
 * serial-port object and changes fields through setters that never re-apply per-type defaults,
 * then applies the keep-open option to whichever branch matched. It returns null when no
 * connection option is present, or when modem is chosen without a utility string. Option values
 * are cast straight to Integer, String or Boolean, so a value of another type throws
 * ClassCastException.
 */
package com.jalrevex.network.xnnetlib;

import com.jalrevex.utility.parse.XNCmdLineParser;

/*
 * NetworkCLParser is a command line parser that builds an APJCommMethod from the
 * serial, modem, ethernet or tcp options, along with the utility string, baud,
 * port and keep-open options. */
public class NetworkCLParser extends XNCmdLineParser
{
    /**
     * GetCommMethod : used to get a APJCommMethod structure
     * from the command line parameters
     * @return the comm method, or null if none was specified
     **/
    public APJCommMethod GetCommMethod()
    {
        // Default construction gives serial type, ID 1, 9600 baud, link closed and an empty
        // string. The branches below overwrite only the fields they set, so ethernet and TCP
        // results keep the link closed unless the keep option says otherwise.
        APJCommMethod commMethod = new APJCommMethod();

        // First check to see if serial port was set
        if (getOptionValue(m_serial) != null)
        {
            commMethod.SetCommSettingType(APJCommMethod.APJCommSettingType_SerialPort);
            // SetCommID's result is ignored, so a negative option value is rejected and the ID
            // stays 1.
            commMethod.SetCommID(((Integer)getOptionValue(m_serial)).intValue());

            // An unsupported baud option is likewise rejected by SetBaud, leaving 9600.
            if (getOptionValue(m_baud) != null)
                commMethod.SetBaud(((Integer)getOptionValue(m_baud)).intValue());
            else
                // Otherwise set Baud to default - 9600
                commMethod.SetBaud(APJCommMethod.APJSupportedBaudRate_9600);
        }
        
        // Otherwise check for Modem
        else if (getOptionValue(m_modem) != null)
        {
            // Setup Modem (Enum)
            commMethod.SetCommSettingType(APJCommMethod.APJCommSettingType_Modem);
            commMethod.SetCommID(((Integer)getOptionValue(m_modem)).intValue());

            // Make sure phone number was specified on command line
            if (getOptionValue(m_utility) == null)
            {
                // Without a phone number the whole result is null, even though a modem option was
                // given.
                return null;
            }
            commMethod.SetUtilityString(((String)getOptionValue(m_utility)));

            // Save baud if set
            if (getOptionValue(m_baud) != null)
                commMethod.SetBaud(((Integer)getOptionValue(m_baud)).intValue());
            else
                // Otherwise set Baud to default - 9600
                commMethod.SetBaud(APJCommMethod.APJSupportedBaudRate_9600);
        }
        
        // Otherwise check for ethernet port
        else if (getOptionValue(m_ethernet) != null)
        {
            // Setup Ethernet (Enum)
            commMethod.SetCommSettingType(APJCommMethod.APJCommSettingType_Ethernet);
            // This branch sets no baud, so the value stays at the constructor's 9600.
            commMethod.SetCommID(((Integer)getOptionValue(m_ethernet)).intValue());

            // Use the adaptor if it was specified on command line
            if (getOptionValue(m_utility) != null)
            {
                commMethod.SetUtilityString(((String)getOptionValue(m_utility)));
            }
            else
            {
                commMethod.SetUtilityString("");
            }
        }
        // Otherwise check for TCP host
        else if (getOptionValue(m_tcp) != null)
        {
            // Setup TCP (Enum)
            commMethod.SetCommSettingType(APJCommMethod.APJCommSettingType_TCP);
            commMethod.SetUtilityString(((String)getOptionValue(m_tcp)));

            // Use the port if it was specified on command line
            if (getOptionValue(m_port) != null)
            {
                commMethod.SetCommID(((Integer)getOptionValue(m_port)).intValue());
            }
            else
            {
                // Same port as the TCP constructor default.
                commMethod.SetCommID(3500);
            }
        }
        else
        {
            // Com Method was not specified on command line
            return null;
        }

        // Check for keep open flag
        if (getOptionValue(m_keep) != null)
        {
            commMethod.SetKeepLinkOpen(((Boolean)getOptionValue(m_keep)).booleanValue());
        }

        return commMethod;
    }
	
}
