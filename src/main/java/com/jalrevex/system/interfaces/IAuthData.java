package com.jalrevex.system.interfaces;

/**
 * Public interface for providing authentication data
 * 
 *
 */
public interface IAuthData {

	/**
	 * Get the username as a string
	 * @return the username
	 */
	public String GetUsername();
	
	/**
	 * Get the password as a string
	 * @return password
	 */
	public String GetPassword();
}
