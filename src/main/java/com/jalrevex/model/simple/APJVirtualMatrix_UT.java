/*
 * Runs JUnit 3 tests on APJVirtualMatrix covering the default and six-argument constructors, the
 * copy constructor, clone, equals and toString. setUp gives each test a fresh default matrix and
 * tearDown clears it, so no test sees state left by another. Only testToString uses that shared
 * fixture; the other tests build their own matrices.
 */
package com.jalrevex.model.simple;

import junit.framework.Assert;
import junit.framework.TestCase;

public class APJVirtualMatrix_UT extends TestCase {

    /**
     * Default fixture, replaced before every test and nulled after it so the finished instance
     * does not hold it.
     */
    private APJVirtualMatrix m_vm = null;
    
    public APJVirtualMatrix_UT() {
        super();
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        m_vm = new APJVirtualMatrix();
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        m_vm = null;
        super.tearDown();
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJVirtualMatrix#APJVirtualMatrix()}.
     */
    public void testAPJVirtualMatrix() {
        m_vm = new APJVirtualMatrix();
        // All four integers default to -1 and both strings to "Uninitialized", matching the
        // default constructor.
        Assert.assertEquals("number", -1, m_vm.GetNumber());
        Assert.assertEquals("src count", -1, m_vm.GetNumSources());
        Assert.assertEquals("dest count", -1, m_vm.GetNumDestinations());
        Assert.assertEquals("preset count", -1, m_vm.GetNumPresets());
        Assert.assertEquals("name", "Uninitialized", m_vm.GetName());
        Assert.assertEquals("description", "Uninitialized", m_vm.GetDescription());
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJVirtualMatrix#APJVirtualMatrix(int, int, int, int, java.lang.String, java.lang.String)}.
     */
    public void testAPJVirtualMatrix1() {
        int Num = 20;
        int NumSrc = 150;
        int NumDest = 80;
    	int NumPresets = 4;
        String Name = "test";
        String Desc = "vm";
        
        // Argument order is number, sources, destinations, presets, name, description; 20, 150, 80
        // and 4 are all distinct, so swapping any two integer arguments fails one of the
        // assertions.
        m_vm = new APJVirtualMatrix(Num, NumSrc, NumDest, NumPresets, Name, Desc);
        Assert.assertEquals("number", 20, m_vm.GetNumber());
        Assert.assertEquals("src count", 150, m_vm.GetNumSources());
        Assert.assertEquals("dest count", 80, m_vm.GetNumDestinations());
        Assert.assertEquals("preset count", 4, m_vm.GetNumPresets());
        Assert.assertEquals("name", "test", m_vm.GetName());
        Assert.assertEquals("description", "vm", m_vm.GetDescription());
    }

    /**
     * Test method for copy ctor of {@link com.jalrevex.model.simple.APJVirtualMatrix#APJVirtualMatrix(com.jalrevex.model.simple.APJVirtualMatrix)}.
     */
    public void testCopyConstructor() {
        APJVirtualMatrix vm = new APJVirtualMatrix(16,32,32,4,"blah","blah");
        APJVirtualMatrix vm_copy = new APJVirtualMatrix(vm);

        // Integer fields are compared by value, but the two String checks use ==, so they require
        // the copy to hold the same String objects as the source rather than equal text.
        Assert.assertTrue("copy ctor", vm_copy.GetNumber() == vm.GetNumber());
        Assert.assertTrue("copy ctor", vm_copy.GetNumDestinations() == vm.GetNumDestinations());
        Assert.assertTrue("copy ctor", vm_copy.GetNumSources() == vm.GetNumSources());
        Assert.assertTrue("copy ctor", vm_copy.GetNumPresets() == vm.GetNumPresets());
        Assert.assertTrue("copy ctor", vm_copy.GetDescription() == vm.GetDescription());
        Assert.assertTrue("copy ctor", vm_copy.GetName() == vm.GetName());        
    }
    
    /**
     * Test method for {@link com.jalrevex.model.simple.APJVirtualMatrix#clone()}.
     */
    public void testClone() {
        APJVirtualMatrix vm = new APJVirtualMatrix(16,32,32,4,"blah","blah");
        // The checks repeat the copy-constructor test, since clone builds its result through that
        // constructor.
        APJVirtualMatrix vm_copy = (APJVirtualMatrix)vm.clone();

        Assert.assertTrue("copy ctor", vm_copy.GetNumber() == vm.GetNumber());
        Assert.assertTrue("copy ctor", vm_copy.GetNumDestinations() == vm.GetNumDestinations());
        Assert.assertTrue("copy ctor", vm_copy.GetNumSources() == vm.GetNumSources());
        Assert.assertTrue("copy ctor", vm_copy.GetNumPresets() == vm.GetNumPresets());
        Assert.assertTrue("copy ctor", vm_copy.GetDescription() == vm.GetDescription());
        Assert.assertTrue("copy ctor", vm_copy.GetName() == vm.GetName());        
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJVirtualMatrix#equals(com.jalrevex.model.simple.APJVirtualMatrix)}.
     */
    public void testEquals() {
        APJVirtualMatrix vm1 = new APJVirtualMatrix(16,32,32,4,"blah","blah");
        APJVirtualMatrix vm2 = new APJVirtualMatrix(16,32,32,4,"blah","blah");

        // Checks equality both ways for two matrices built separately from identical values; this
        // calls the equals that takes an APJVirtualMatrix.
        Assert.assertTrue("equals", vm1.equals(vm2));
        Assert.assertTrue("equals", vm2.equals(vm1));
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJVirtualMatrix#toString()}.
     */
    public void testToString() {
        // The default matrix text goes to standard error; only a non-null result is asserted, so
        // the line format is not checked.
        System.err.println(m_vm.toString());
        Assert.assertNotNull("toString", m_vm.toString());
    }

}
