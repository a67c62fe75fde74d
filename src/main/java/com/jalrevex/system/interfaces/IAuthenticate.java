package com.jalrevex.system.interfaces;

import com.jalrevex.system.application.AuthData;

/**
 * Provide authentication information for the system
 * 
 *
 */
public interface IAuthenticate {

	/**
	 * Retrieve the Authentication data implementation for a specific node in the
	 * 	Virtual matrix
	 * @param nodeId
	 * @return the AuthData implementation 
	 */
	public AuthData GetAuthData(int nodeId);
}
