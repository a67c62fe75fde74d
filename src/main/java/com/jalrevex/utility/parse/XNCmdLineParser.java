/*
 * Command-line parser that declares the connection and login options shared by the network
 * tools. Each option is a protected field, so a subclass reads its value with jargs'
 * getOptionValue; an option that was not given reads as null.
 * jargs 1.0 drops a value once getOptionValue has returned it, while its callers read an option
 * more than once (test, then use). So the parser's private value table is swapped, at the start
 * of each parse, for one whose value lists keep their values; getOptionValues is not for use here,
 * as it reads until a list is empty.
 */
package com.jalrevex.utility.parse;

import jargs.gnu.CmdLineParser;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Vector;

/**
 * XNCmdLineParser adds the serial (-s), baud (-b), modem (-m), utility string (-n),
 * ethernet (-e), tcp (-t), port (-p), keep-open (--keep), user name (-u) and password (-w)
 * options to a jargs command line parser.
 */
public class XNCmdLineParser extends CmdLineParser
{
    /** serial comm port number */
    protected CmdLineParser.Option m_serial;

    /** baud rate of a serial or modem link */
    protected CmdLineParser.Option m_baud;

    /** modem comm port number */
    protected CmdLineParser.Option m_modem;

    /** phone number or adaptor name */
    protected CmdLineParser.Option m_utility;

    /** NIC number */
    protected CmdLineParser.Option m_ethernet;

    /** TCP host */
    protected CmdLineParser.Option m_tcp;

    /** TCP port */
    protected CmdLineParser.Option m_port;

    /** keep the link open */
    protected CmdLineParser.Option m_keep;

    /** login user name */
    protected CmdLineParser.Option m_userName;

    /** login password */
    protected CmdLineParser.Option m_password;

    /**
     * Declares the options.
     */
    public XNCmdLineParser()
    {
        SetField("options", new OptionTable());
        m_serial = addIntegerOption('s', "serial");
        m_baud = addIntegerOption('b', "baud");
        m_modem = addIntegerOption('m', "modem");
        m_utility = addStringOption('n', "utility");
        m_ethernet = addIntegerOption('e', "ethernet");
        m_tcp = addStringOption('t', "tcp");
        m_port = addIntegerOption('p', "port");
        m_keep = addBooleanOption("keep");
        m_userName = addStringOption('u', "user");
        m_password = addStringOption('w', "password");
    }

    /**
     * Sets a private field of the jargs parser.
     * @param name the field name
     * @param value the new value
     */
    private void SetField(String name, Object value)
    {
        try
        {
            Field field = CmdLineParser.class.getDeclaredField(name);
            field.setAccessible(true);
            if (!(field.get(this) instanceof KeptValues))
            {
                field.set(this, value);
            }
        }
        catch (Exception e)
        {
            throw new IllegalStateException("jargs parser without field " + name);
        }
    }

    /**
     * Option table: parse looks options up here after it has made a new value table, so the
     * first look up puts a KeptValues table in its place.
     */
    private class OptionTable extends Hashtable
    {
        public synchronized Object get(Object key)
        {
            SetField("values", new KeptValues());
            return super.get(key);
        }
    }

    /**
     * Value table whose value lists are KeptVectors.
     */
    private static class KeptValues extends Hashtable
    {
        public synchronized Object get(Object key)
        {
            Object values = super.get(key);
            if (values != null && !(values instanceof KeptVector))
            {
                values = new KeptVector((Vector) values);
                super.put(key, values);
            }
            return values;
        }
    }

    /**
     * Value list that keeps the values that jargs reads out of it.
     */
    private static class KeptVector extends Vector
    {
        KeptVector(Vector values)
        {
            super(values);
        }

        public synchronized void removeElementAt(int index)
        {
        }
    }
}
