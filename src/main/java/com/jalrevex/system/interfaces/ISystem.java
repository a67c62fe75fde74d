package com.jalrevex.system.interfaces;

/**
 * 
 * This Interface shows the 3 possible panels which can be requested.
 * 	This interface can have a variable number of implementations
 * 
 * 
 *
 */
public interface ISystem {
	
	/**
	 * Retrieve the IDiscover Panel which the developer can start to call 
	 * 	IDiscover functions on. It does not retrieve any data but instead it returns
	 * 	an implementation of IDiscover ready for calling functions on.
	 * @return IDiscover ready for calls
	 * @see IDiscover
	 */
	public IDiscover GetIDiscover();
	
	/**
	 * Retrieve an IControl implementation ready for calling IControl functions
	 * @return IControl ready for calls
	 * @see IControl
	 */	
	public IControl GetIControl();
	
	/**
	 * Retrieve an IQueryStatus implementation ready for calling IQueryStatus 
	 * 	functions 
	 * @return IQueryStatus ready for calls
	 * @see IQueryStatus
	 */	
	public IQueryStatus GetIQueryStatus(); 

}
