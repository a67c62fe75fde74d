/*
 * Base for IAuthData implementations whose getters both return null until a subclass overrides
 * them.
 */
package com.jalrevex.system.application;

import com.jalrevex.system.interfaces.IAuthData;

/**
 * Abstract class which can be derived from in order to provide the necessary 
 * 	information to perform a login operation.
 * 
 * All implementations of authentication information should derive from this class
 * 
 *
 */
public abstract class AuthData implements IAuthData {

	/* (non-Javadoc)
	 * @see com.jalrevex.system.interfaces.IAuthData#GetUsername()
	 */
	@Override
	public String GetUsername() {
		// Null, not an empty string: a subclass that overrides only one getter still returns null
		// for the other.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.jalrevex.system.interfaces.IAuthData#GetPassword()
	 */
	@Override
	public String GetPassword() {
		return null;
	}

}
