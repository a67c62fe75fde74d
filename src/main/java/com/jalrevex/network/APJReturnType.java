/*
 * Wraps one integer result code and answers two questions about it: whether it is the success
 * code, and what its readable name is. The value is stored once by the constructor and only read
 * afterwards. Success compares it with a single constant. TranslateReturnType tests it against
 * each named constant in turn and falls back to a hex string. GetReturnValue hands back the raw
 * int so callers can compare it with the constants themselves.
 */
package com.jalrevex.network;

public class APJReturnType
{

	    /**
	     * Any int is accepted without checking, so codes not listed below can still be wrapped;
	     * they only show up later as the hex fallback in TranslateReturnType.
	     */
	    public APJReturnType (int TypeID)
	    {
	        m_TypeID = TypeID;
	    }
	    
	    /**
	     * Returns true only for APJReturnType_Success (0xFF000000). Every other value gives false,
	     * including the other 0xFF-prefixed codes and unknown values.
	     */
	    public boolean Success ()
	    {
	        if (m_TypeID == APJReturnType_Success)
	            return true;
	        else
	            return false;
	    }
	    
	    // Returns the name of the return type, or the hex value if it is not known
	    public String TranslateReturnType()
	    {
	        
	        // The constants all have distinct values, so the order of these checks does not change
	        // the result. The first equal constant returns its name, and a value equal to none of
	        // them reaches the hex fallback at the end.
	        if (m_TypeID == APJReturnType_UnknownRequest)
	            return "UnknownRequest";
	        
	        if (m_TypeID == APJReturnType_Success)
	            return "Success";
	        
	        if (m_TypeID == APJReturnType_UnknownError)
	            return "UnknownError";
	        
	        if (m_TypeID == APJReturnType_SocketMismatch)
	            return "SocketMismatch";
	        
	        if (m_TypeID == APJReturnType_BadValue)
	            return "BadValue";
	        
	        if (m_TypeID == APJReturnType_UnexpectedEvent)
	            return "UnexpectedEvent";
	        
	        if (m_TypeID == APJReturnType_UnexpectedTIDMatch)
	            return "UnexpectedTIDMatch";
	        
	        if (m_TypeID == APJReturnType_SystemError)
	            return "SystemError";
	        
	        if (m_TypeID == APJReturnType_Timeout)
	            return "Timeout";
	        
	        if (m_TypeID == APJReturnType_PacketOverflow)
	            return "PacketOverflow";
	        
	        if (m_TypeID == APJReturnType_UnexpectedValue)
	            return "UnexpectedValue";
	        
	        if (m_TypeID == APJReturnType_UnsupportedOperation)
	            return "UnsupportedOperation";
			
	        if (m_TypeID == APJReturnType_BufferOverflow)
	            return "BufferOverflow";
	        
	        if (m_TypeID == APJReturnType_BufferUnderflow)
	            return "BufferUnderflow";

	        if (m_TypeID == APJReturnType_InvalidVMNumber)
	            return "InvalidVMNumber";

	        if (m_TypeID == APJReturnType_InvalidLPNumber)
	            return "InvalidLPNumber";

	        if (m_TypeID == APJReturnType_InvalidVCNumber)
	            return "InvalidVCNumber";

	        if (m_TypeID == APJReturnType_InvalidNodeAddress)
	            return "InvalidNodeAddress";

	        if (m_TypeID == APJReturnType_NoNodesFound)
	            return "NoNodesFound";

	        if (m_TypeID == APJReturnType_FileOpenFailed)
	            return "FileOpenFailed";

	        if (m_TypeID == APJReturnType_SerialPortUnavailable)
	            return "SerialPortUnavailable";

	        if (m_TypeID == APJReturnType_NICUnavailable)
	            return "NICUnavailable";

	        if (m_TypeID == APJReturnType_InvalidName)
	            return "InvalidName";

	        if (m_TypeID == APJReturnType_InvalidDescription)
	            return "InvalidDescription";

	        if (m_TypeID == APJReturnType_CommunicationFailure)
	            return "CommunicationFailure";

	        if (m_TypeID == APJReturnType_UDPUnavailable)
	            return "UDPUnavailable";

	        if (m_TypeID == APJReturnType_TCPUnavailable)
	            return "TCPUnavailable";

	        if (m_TypeID == APJReturnType_AuthenticationFailure)
	            return "AuthenticationFailure";

	        if (m_TypeID == APJReturnType_UnsupportedOnCommLink)
	            return "UnsupportedOnCommLink";

	        if (m_TypeID == APReturnType_InvalidUserName)
	            return "InvalidUserName";

	        if (m_TypeID == APReturnType_InvalidPassword)
	            return "InvalidPassword";

	        // Integer.toHexString prints the unsigned 32-bit form in lowercase with no leading
	        // zeros. For example, 0x31b63c gives "UnknownReturnTypeValue - 0x31b63c" and -1 gives
	        // "UnknownReturnTypeValue - 0xffffffff".
	        return new StringBuffer().append("UnknownReturnTypeValue - 0x").append(Integer.toHexString(m_TypeID)).toString();
	    }
	    
	    /**
	     * This is the exact int passed to the constructor, unmasked, so it can be compared
	     * directly with the constants below.
	     */
	    public int GetReturnValue ()
	    {
	        return m_TypeID;
	    }

	    /**
	     * Literals above 0x7FFFFFFF become negative Java ints; for example, 0xFF000000 is
	     * -16777216. Matching always compares the full 32-bit value, so the high byte (0x00, 0xFF,
	     * 0xFE or 0xFD here) must match as well as the low bits.
	     */
	    public static final int APJReturnType_UnknownRequest = 0x00020004;
	    public static final int APJReturnType_Success = 0xFF000000;
	    public static final int APJReturnType_UnknownError = 0XFF020000;
	    public static final int APJReturnType_SocketMismatch = 0xFF020001;
	    public static final int APJReturnType_BadValue = 0xFF020002;
	    public static final int APJReturnType_UnexpectedEvent = 0xFF028000;
	    public static final int APJReturnType_UnexpectedTIDMatch = 0xFF028001;
	    public static final int APJReturnType_SystemError = 0xFF020003;
	    public static final int APJReturnType_Timeout = 0xFF028002;
	    public static final int APJReturnType_PacketOverflow = 0xFF028003;
	    public static final int APJReturnType_UnexpectedValue = 0xFF028004;
	    public static final int APJReturnType_UnsupportedOperation = 0xFF020004;
	    public static final int APJReturnType_BufferOverflow = 0xFF020006;
	    public static final int APJReturnType_BufferUnderflow = 0xFF020007;
	    public static final int APJReturnType_InvalidVMNumber = 0xFD070001;
	    public static final int APJReturnType_InvalidLPNumber = 0xFD07000d;
	    public static final int APJReturnType_InvalidVCNumber = 0xFD070003;
	    public static final int APJReturnType_InvalidNodeAddress = 0XFD060001;
	    public static final int APJReturnType_NoNodesFound = 0xFD0A000b;
	    public static final int APJReturnType_FileOpenFailed= 0xFE010001;
	    public static final int APJReturnType_SerialPortUnavailable = 0xFE010002;
	    public static final int APJReturnType_NICUnavailable = 0xFE010003;
	    public static final int APJReturnType_CommunicationFailure = 0xFD0D0001;
	    public static final int APJReturnType_InvalidName = 0xFD0D0002;
	    public static final int APJReturnType_InvalidDescription = 0xFD0D0003;
	    public static final int APJReturnType_UDPUnavailable= 0xFE010004;
	    public static final int APJReturnType_TCPUnavailable= 0xFE010005;
	    public static final int APJReturnType_AuthenticationFailure= 0xFD0D0004;
	    public static final int APJReturnType_UnsupportedOnCommLink = 0xFD0D0005;
	    public static final int APReturnType_InvalidUserName = 0xFD0D0006;
	    public static final int APReturnType_InvalidPassword = 0xFD0D0007;

	    /**
	     * Written only in the constructor, so one instance keeps the same code for its whole life.
	     */
	    private int m_TypeID;

}
