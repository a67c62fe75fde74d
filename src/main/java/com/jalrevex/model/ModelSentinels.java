/*
 * Groups the numeric sentinel results for gain, channel status and channel number with the step
 * used to raise or lower a gain. It holds only static constants, and being abstract it cannot be
 * instantiated directly.
 */
package com.jalrevex.model;

/**
 * The APJ API uses sentinel values for some valid
 * return values ... so, they are combined here in a
 * straightforward fashion.
 */
public abstract class ModelSentinels
{

  /** step used when increasing or decreasing the gain of a switch */
  public static final double GAIN_INC_DEC = 0.1;

  /** special gain value, indicates that we have multiple gain settings across our local
      switches.  For a preset, it indicates not all channels are the same class. */
  public static final int GAIN_FRAGMENTED = 32769;
  /** special gain value, indicates that we're muted somewhere in our switches. */
  public static final int GAIN_MUTED = 32770;
  /** special gain value, indicates that we actually *have* no gain. */
  public static final int GAIN_UNSUPPORTED = 32771;

  /**
   special channel status and channel number values.
   */
  public static final int CHANNEL_STATUS_UNKNOWN = -65535;
  /**
   * Fragmented and disconnected are 65534 and 65535, the top two values of 16 bits, while unknown
   * is the negative -65535, so it can never match either of them.
   */
  public static final int CHANNEL_STATUS_FRAGMENTED = 65534;
  /**
   * Has the same value as APJChannel.AP_DISCONNECTED, but the two are separate constants, so
   * changing one does not change the other.
   */
  public static final int CHANNEL_STATUS_DISCONNECTED = 65535;
  /**
   * Zero is reserved as the invalid channel number, so code that checks against this constant
   * cannot tell a real channel 0 apart.
   */
  public static final int CHANNEL_NUMBER_INVALID = 0;


}
