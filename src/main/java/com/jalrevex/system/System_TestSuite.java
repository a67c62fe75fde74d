/*
 * Groups the unit-test classes into one JUnit 3 suite and runs it in the Swing test runner from
 * main. Each test class is loaded by its fully qualified name once and then cached in a static
 * field.
 */
package com.jalrevex.system;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

public class System_TestSuite extends TestCase
{
	
	public System_TestSuite(String s)	
	{
		super(s);
	}

	/**
	 * Loads a class by name. A ClassNotFoundException is turned into a NoClassDefFoundError
	 * carrying the same message, so a missing test class stops suite building with an Error.
	 */
	static Class class$(String className)
	{
		try {
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e) 
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public static Test suite()
	{
		TestSuite suite = new TestSuite();
		suite.addTestSuite(jpiSystemUTClass == null ? (jpiSystemUTClass = class$("com.jalrevex.system.jpi.JPISystem_UT")) : jpiSystemUTClass);
		suite.addTestSuite(jpiDiscoverUTClass == null ? (jpiDiscoverUTClass = class$("com.jalrevex.system.jpi.JPIDiscover_UT")) : jpiDiscoverUTClass);
		suite.addTestSuite(jpiControlStatusUTClass == null ? (jpiControlStatusUTClass = class$("com.jalrevex.system.jpi.JPIControl_Status_UT")) : jpiControlStatusUTClass);
		return suite;
	}
	
    public static void main(String[] args) 
    {
        TestRunner.run(systemTestSuiteClass == null ? (systemTestSuiteClass = class$("com.jalrevex.system.System_TestSuite")) : systemTestSuiteClass);
    }
    
	/**
	 * Each cache field stays null until its first lookup.
	 */
	static Class systemTestSuiteClass;
	static Class jpiSystemUTClass;
	static Class jpiDiscoverUTClass;
	static Class jpiControlStatusUTClass;
	
}
