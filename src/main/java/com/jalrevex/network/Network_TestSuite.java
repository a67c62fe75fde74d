/*
 * Groups the unit-test classes into one JUnit 3 suite and runs it in the Swing test runner from
 * main. Each test class is loaded by its fully qualified name once and then cached in a static
 * field for later calls.
 */
package com.jalrevex.network;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.swingui.TestRunner;

public class Network_TestSuite extends TestCase
{
	
	public Network_TestSuite(String s)	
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
		// The null check loads each class only on first use and stores it. Later calls to suite
		// reuse the cached Class object without another lookup.
		suite.addTestSuite(apjReturnTypeUTClass == null ? (apjReturnTypeUTClass = class$("com.jalrevex.network.APJReturnType_UT")) : apjReturnTypeUTClass);
		suite.addTestSuite(apjCommMethodUTClass == null ? (apjCommMethodUTClass = class$("com.jalrevex.network.xnnetlib.APJCommMethod_UT")) : apjCommMethodUTClass);
		suite.addTestSuite(networkCLParserUTClass == null ? (networkCLParserUTClass = class$("com.jalrevex.network.xnnetlib.NetworkCLParser_UT")) : networkCLParserUTClass);
		suite.addTestSuite(apInitJPIUTClass == null ? (apInitJPIUTClass = class$("com.jalrevex.network.xnnetlib.APInitJPI_UT")) : apInitJPIUTClass);
		suite.addTestSuite(apDiscoverJPIUTClass == null ? (apDiscoverJPIUTClass = class$("com.jalrevex.network.xnnetlib.APDiscoverJPI_UT")) : apDiscoverJPIUTClass);
		suite.addTestSuite(apControlJPIUTClass == null ? (apControlJPIUTClass = class$("com.jalrevex.network.xnnetlib.APControlJPI_UT")) : apControlJPIUTClass);
		suite.addTestSuite(apConfigJPIUTClass == null ? (apConfigJPIUTClass = class$("com.jalrevex.network.xnnetlib.APConfigJPI_UT")) : apConfigJPIUTClass);
		suite.addTestSuite(apMonitorJPIUTClass == null ? (apMonitorJPIUTClass = class$("com.jalrevex.network.xnnetlib.APMonitorJPI_UT")) : apMonitorJPIUTClass);
		suite.addTestSuite(asyncVMUpdateUTClass == null ? (asyncVMUpdateUTClass = class$("com.jalrevex.network.monitors.AsyncVMUpdate_UT")) : asyncVMUpdateUTClass);
		suite.addTestSuite(vmMonitorUTClass == null ? (vmMonitorUTClass = class$("com.jalrevex.network.monitors.VMMonitor_UT")) : vmMonitorUTClass);
		return suite;
	}
	
    public static void main(String[] args) 
    {
        TestRunner.run(networkTestSuiteClass == null ? (networkTestSuiteClass = class$("com.jalrevex.network.Network_TestSuite")) : networkTestSuiteClass);
    }
    
	/**
	 * Each cache field stays null until its first lookup. Nothing synchronizes the
	 * check-then-assign, so concurrent first calls may each run the lookup.
	 */
	static Class networkTestSuiteClass;
	static Class apjReturnTypeUTClass;
	static Class apjCommMethodUTClass;
	static Class networkCLParserUTClass;
	static Class apInitJPIUTClass;
	static Class apDiscoverJPIUTClass;
	static Class apControlJPIUTClass;
	static Class apConfigJPIUTClass;
	static Class apMonitorJPIUTClass;
	static Class asyncVMUpdateUTClass;
	static Class vmMonitorUTClass;
	
}
