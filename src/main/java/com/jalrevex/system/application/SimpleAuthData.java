/*
 * Holds a username and password fixed at construction and returns them through the IAuthData
 * getters, replacing the null defaults of AuthData.
 */
package com.jalrevex.system.application;

/**
 * Simple class which implements AuthData. This class allows the programmer to log into
 * 	the MCP in the traditional manner of logging in with a simple username and 
 * 	password combination
 * 
 * 
 *
 */
public class SimpleAuthData extends AuthData {

	/**
	 * The empty defaults are always overwritten by the only constructor, which stores its
	 * arguments as given, null included.
	 */
	private String m_username = "";
	private String m_password = "";
	
	/**
	 * Simple constructor which takes in a username and password
	 * @param username 
	 * @param password
	 */
	public SimpleAuthData(String username, String password)
	{
		m_username = username;
		m_password = password;
	}
	
	public String GetUsername() {
		return m_username;
	}
	
	public String GetPassword() {
		return m_password;
	}

}
