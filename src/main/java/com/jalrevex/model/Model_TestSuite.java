/*
 * Builds a JUnit 3 suite from the unit tests of the four classes in the simple subpackage, and can
 * also launch that suite in the Swing test runner. Each test class is found from its name string
 * through loadClassForName. The resulting Class is cached in a static field, so later calls reuse
 * it instead of loading it again. The cache fields start null and are filled lazily by suite() and
 * main().
 */
package com.jalrevex.model;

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

  /*
   * Loads a class by name; the callers cache the result
   * in the static fields below.
   */
  static Class loadClassForName(String className)
  {
    // A missing class becomes the unchecked NoClassDefFoundError, so suite() and main() need no
    // throws clause. Only the message of the caught exception is kept.
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public static Test suite()
  {

    TestSuite suite = new TestSuite();

    // Each conditional returns the cached Class when it is set, and otherwise loads the class and
    // stores it in the same expression. The four additions run as tests in the order they are
    // added here.
    suite.addTestSuite((com.jalrevex.model.Model_TestSuite.apjNodeUTClass != null) ? com.jalrevex.model.Model_TestSuite.apjNodeUTClass
            : (com.jalrevex.model.Model_TestSuite.apjNodeUTClass = com.jalrevex.model.Model_TestSuite
                    .loadClassForName("com.jalrevex.model.simple.APJNode_UT")));
    suite
            .addTestSuite((com.jalrevex.model.Model_TestSuite.apjVirtualMatrixUTClass != null) ? com.jalrevex.model.Model_TestSuite.apjVirtualMatrixUTClass
                    : (com.jalrevex.model.Model_TestSuite.apjVirtualMatrixUTClass = com.jalrevex.model.Model_TestSuite
                            .loadClassForName("com.jalrevex.model.simple.APJVirtualMatrix_UT")));
    suite.addTestSuite((com.jalrevex.model.Model_TestSuite.apjChannelUTClass != null) ? com.jalrevex.model.Model_TestSuite.apjChannelUTClass
            : (com.jalrevex.model.Model_TestSuite.apjChannelUTClass = com.jalrevex.model.Model_TestSuite
                    .loadClassForName("com.jalrevex.model.simple.APJChannel_UT")));
    suite
            .addTestSuite((com.jalrevex.model.Model_TestSuite.apjLocalPresetUTClass != null) ? com.jalrevex.model.Model_TestSuite.apjLocalPresetUTClass
                    : (com.jalrevex.model.Model_TestSuite.apjLocalPresetUTClass = com.jalrevex.model.Model_TestSuite
                            .loadClassForName("com.jalrevex.model.simple.APJLocalPreset_UT")));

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
    junit.swingui.TestRunner
            .run((com.jalrevex.model.Model_TestSuite.modelTestSuiteClass != null) ? com.jalrevex.model.Model_TestSuite.modelTestSuiteClass
                    : (com.jalrevex.model.Model_TestSuite.modelTestSuiteClass = com.jalrevex.model.Model_TestSuite
                            .loadClassForName("com.jalrevex.model.Model_TestSuite")));
  }

  /**
   * Stays null until first use and is set only by the conditional in main(). The other four cache
   * fields below are filled in the same way, but in suite().
   */
  static Class modelTestSuiteClass;

  static Class apjChannelUTClass;

  static Class apjLocalPresetUTClass;

  static Class apjNodeUTClass;

  static Class apjVirtualMatrixUTClass;

}
