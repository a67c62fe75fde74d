/*
 * Checks APJNode through its public getters: default and six-argument construction, the copy
 * constructor, clone, equals, the product-type-to-label table and toString. setUp builds a fresh
 * default node before every test method, and tearDown drops it afterwards. Tests that replace
 * m_node or build their own nodes therefore cannot affect one another. Only
 * testTranslateAPJProductType and testToString use the node from setUp; the other tests construct
 * their nodes locally.
 */
package com.jalrevex.model.simple;

import junit.framework.Assert;
import junit.framework.TestCase;

public class APJNode_UT extends TestCase {

    /**
     * Fixture node, rebuilt by setUp before each test and cleared by tearDown after it.
     */
    private APJNode m_node = null;
    
    public APJNode_UT() {
        super();
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        m_node = new APJNode();
    }

    /* (non-Javadoc)
     * @see junit.framework.TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        // Nulling the field after each test lets the node be collected, since JUnit 3 keeps every
        // test-case instance alive for the whole run.
        m_node = null;
        super.tearDown();
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJNode#APJNode()}.
     */
    public void testAPJNode() {
        // Expected defaults are product type 20, which testTranslateAPJProductType expects to map
        // to "All", XNetID and qualifier 0, and "Uninitialized" for name, description and version.
        m_node = new APJNode();
        Assert.assertEquals("product type", 20, m_node.GetProductType());
        Assert.assertEquals("XNNetID", 0, m_node.GetXNetID());
        Assert.assertEquals("qualifier", 0, m_node.GetProductQualifier());
        Assert.assertEquals("name", "Uninitialized", m_node.GetName());
        Assert.assertEquals("description", "Uninitialized", m_node.GetDescription());
        Assert.assertEquals("version", "Uninitialized", m_node.GetVersion());
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJNode#APJNode(int, int, int, java.lang.String, java.lang.String, java.lang.String)}.
     */
    public void testAPJNode1() {
        int APJProductType = 2;
        int XNetID = 4553;
        int APJProductQualifier = 3;
        String name = "test";
        String Desc = "node";
        String ver = "andVersion";
        
        // Arguments go in the order product type, XNetID, qualifier, name, description, version;
        // the distinct values 2, 4553 and 3 make a swap of any two integer arguments fail an
        // assertion.
        m_node = new APJNode(APJProductType,
                XNetID,
                APJProductQualifier,
                name,
                Desc,
                ver);
        Assert.assertEquals("product type", 2, m_node.GetProductType());
        Assert.assertEquals("XNNetID", 4553, m_node.GetXNetID());
        Assert.assertEquals("qualifier", 3, m_node.GetProductQualifier());
        Assert.assertEquals("name", "test", m_node.GetName());
        Assert.assertEquals("description", "node", m_node.GetDescription());
        Assert.assertEquals("version", "andVersion", m_node.GetVersion());
    }

    /**
     * Test method for the copy ctor of {@link com.jalrevex.model.simple.APJNode}.
     */
    public void testCopyConstructor() {
        APJNode node = new APJNode(3,1074,7,"blah","blah","1.1.1");
        APJNode node_copy = new APJNode(node);

        // assertTrue with == on the String getters checks reference identity, so these pass only
        // if the copy returns the very same String objects as the source, not merely equal text.
        Assert.assertTrue("copy ctor", node_copy.GetProductType() == node.GetProductType());
        Assert.assertTrue("copy ctor", node_copy.GetProductQualifier() == node.GetProductQualifier());
        Assert.assertTrue("copy ctor", node_copy.GetXNetID() == node.GetXNetID());
        Assert.assertTrue("copy ctor", node_copy.GetName() == node.GetName());
        Assert.assertTrue("copy ctor", node_copy.GetDescription() == node.GetDescription());
        Assert.assertTrue("copy ctor", node_copy.GetVersion() == node.GetVersion());
    }
    
    /**
     * Test method for {@link com.jalrevex.model.simple.APJNode#clone()}.
     */
    public void testClone() {
        APJNode node = new APJNode(3,1074,7,"blah","blah","1.1.1");
        // clone returns Object, so the cast is needed; the checks below mirror the
        // copy-constructor test, including the reference comparison of the strings.
        APJNode node_copy = (APJNode)node.clone();

        Assert.assertTrue("copy ctor", node_copy.GetProductType() == node.GetProductType());
        Assert.assertTrue("copy ctor", node_copy.GetProductQualifier() == node.GetProductQualifier());
        Assert.assertTrue("copy ctor", node_copy.GetXNetID() == node.GetXNetID());
        Assert.assertTrue("copy ctor", node_copy.GetName() == node.GetName());
        Assert.assertTrue("copy ctor", node_copy.GetDescription() == node.GetDescription());
        Assert.assertTrue("copy ctor", node_copy.GetVersion() == node.GetVersion());
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJNode#equals}.
     */
    public void testEquals() {
        APJNode node1 = new APJNode(3,1074,7,"blah","blah","1.1.1");
        APJNode node2 = new APJNode(3,1074,7,"blah","blah","1.1.1");

        // Both directions are asserted so the test catches an equals that is not symmetric for two
        // separately built nodes with identical fields.
        Assert.assertTrue("equals", node1.equals(node2));
        Assert.assertTrue("equals", node2.equals(node1));
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJNode#TranslateAPJProductType(int)}.
     */
    public void testTranslateAPJProductType() {
        // The translation is called on the default node from setUp with explicit codes 0 to 20,
        // each expected to give its own fixed label.
        Assert.assertEquals("translate return type", "Epica Enclosure", m_node.TranslateAPJProductType(0));
        Assert.assertEquals("translate return type", "Modula Enclosure", m_node.TranslateAPJProductType(1));
        Assert.assertEquals("translate return type", "Precis Enclosure", m_node.TranslateAPJProductType(2));
        Assert.assertEquals("translate return type", "8YXLa Enclosure", m_node.TranslateAPJProductType(3));
        Assert.assertEquals("translate return type", "Optima Enclosure", m_node.TranslateAPJProductType(4));
        Assert.assertEquals("translate return type", "12x8XY Controller", m_node.TranslateAPJProductType(5));
        Assert.assertEquals("translate return type", "8x8XY Controller", m_node.TranslateAPJProductType(6));
        Assert.assertEquals("translate return type", "8x4XY Controller", m_node.TranslateAPJProductType(7));
        Assert.assertEquals("translate return type", "CP10 Controller", m_node.TranslateAPJProductType(8));
        Assert.assertEquals("translate return type", "CP20 Controller", m_node.TranslateAPJProductType(9));
        Assert.assertEquals("translate return type", "CP32 Controller", m_node.TranslateAPJProductType(11));
        Assert.assertEquals("translate return type", "Epica Frontpanel", m_node.TranslateAPJProductType(10));
        Assert.assertEquals("translate return type", "3KeySBC", m_node.TranslateAPJProductType(12));
        Assert.assertEquals("translate return type", "12KeySBC", m_node.TranslateAPJProductType(13));
        Assert.assertEquals("translate return type", "Status Display Unit", m_node.TranslateAPJProductType(14));
        Assert.assertEquals("translate return type", "Epica StatusPanel", m_node.TranslateAPJProductType(15));
        Assert.assertEquals("translate return type", "Epica PowerSupply", m_node.TranslateAPJProductType(16));
        Assert.assertEquals("translate return type", "Accessory", m_node.TranslateAPJProductType(17));
        Assert.assertEquals("translate return type", "Controller", m_node.TranslateAPJProductType(18));
        Assert.assertEquals("translate return type", "Enclosure", m_node.TranslateAPJProductType(19));
        Assert.assertEquals("translate return type", "All", m_node.TranslateAPJProductType(20));
        // A code far outside 0 to 20 is expected to yield "Undefined" rather than an exception.
        Assert.assertEquals("translate return type", "Undefined", m_node.TranslateAPJProductType(4000000));
    }

    /**
     * Test method for {@link com.jalrevex.model.simple.APJNode#toString()}.
     */
    public void testToString() {
        // Prints the default node's text to standard error for inspection; the assertion only
        // requires a non-null result, so the format itself is not checked.
        System.err.println(m_node.toString());
        Assert.assertNotNull("toString", m_node.toString());
    }

}
