/*
 * Builds a JUnit 3 suite from the unit tests of the four classes in the simple subpackage, and can
 * also launch that suite in the Swing test runner.
 */
package com.jalrevex.model;

import com.jalrevex.model.simple.APJChannel_UT;
import com.jalrevex.model.simple.APJLocalPreset_UT;
import com.jalrevex.model.simple.APJNode_UT;
import com.jalrevex.model.simple.APJVirtualMatrix_UT;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * <b>Classes in this package</b>
 * 
 * <pre>
 * |-APJChannel (* &quot;PC&quot; level)
 * |-APJLocalPreset  (* &quot;PC&quot; level)
 * |-APJNode (* &quot;PC&quot; level)
 * |-APJVirtualMatrix  (* &quot;PC&quot; level)
 * |
 * |--This.Package
 * 
 * </pre>
 */
public class Model_TestSuite extends TestCase
{

  /**
   * TestCase keeps this name as the test method to run.
   */
  public Model_TestSuite(String name)
  {
    super(name);
  }

  public static Test suite()
  {

    TestSuite suite = new TestSuite();

    // The four additions run as tests in the order they are added here.
    suite.addTestSuite(APJNode_UT.class);
    suite.addTestSuite(APJVirtualMatrix_UT.class);
    suite.addTestSuite(APJChannel_UT.class);
    suite.addTestSuite(APJLocalPreset_UT.class);

    return suite;
  }

  /**
   * Runs all the test cases in this package.
   * 
   * @param args
   *          The command line arguments.
   */
  public static void main(String[] args)
  {
    // Hands this class's own Class object to the Swing runner, which looks up its static suite()
    // method to collect the tests.
    junit.swingui.TestRunner.run(Model_TestSuite.class);
  }

}
