/*
 * Groups the unit-test classes into one JUnit 3 suite and runs it in the Swing test runner from
 * main.
 */
package com.jalrevex.network;

import com.jalrevex.network.monitors.AsyncVMUpdate_UT;
import com.jalrevex.network.monitors.VMMonitor_UT;
import com.jalrevex.network.xnnetlib.APConfigJPI_UT;
import com.jalrevex.network.xnnetlib.APControlJPI_UT;
import com.jalrevex.network.xnnetlib.APDiscoverJPI_UT;
import com.jalrevex.network.xnnetlib.APInitJPI_UT;
import com.jalrevex.network.xnnetlib.APJCommMethod_UT;
import com.jalrevex.network.xnnetlib.APMonitorJPI_UT;
import com.jalrevex.network.xnnetlib.NetworkCLParser_UT;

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

	public static Test suite()
	{
		TestSuite suite = new TestSuite();
		suite.addTestSuite(APJReturnType_UT.class);
		suite.addTestSuite(APJCommMethod_UT.class);
		suite.addTestSuite(NetworkCLParser_UT.class);
		suite.addTestSuite(APInitJPI_UT.class);
		suite.addTestSuite(APDiscoverJPI_UT.class);
		suite.addTestSuite(APControlJPI_UT.class);
		suite.addTestSuite(APConfigJPI_UT.class);
		suite.addTestSuite(APMonitorJPI_UT.class);
		suite.addTestSuite(AsyncVMUpdate_UT.class);
		suite.addTestSuite(VMMonitor_UT.class);
		return suite;
	}
	
    public static void main(String[] args) 
    {
        TestRunner.run(Network_TestSuite.class);
    }
    
}
