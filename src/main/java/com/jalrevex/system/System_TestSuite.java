/*
 * Groups the unit-test classes into one JUnit 3 suite and runs it in the Swing test runner from
 * main.
 */
package com.jalrevex.system;

import com.jalrevex.system.jpi.JPIControl_Status_UT;
import com.jalrevex.system.jpi.JPIDiscover_UT;
import com.jalrevex.system.jpi.JPISystem_UT;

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

	public static Test suite()
	{
		TestSuite suite = new TestSuite();
		suite.addTestSuite(JPISystem_UT.class);
		suite.addTestSuite(JPIDiscover_UT.class);
		suite.addTestSuite(JPIControl_Status_UT.class);
		return suite;
	}
	
    public static void main(String[] args) 
    {
        TestRunner.run(System_TestSuite.class);
    }
    
}
