/*
 * ISystem over the XNNetLib JNI classes: it opens and closes the link of one zone and hands out
 * the discovery, control and status panels for that zone.
 */
package com.jalrevex.system.jpi;

import com.jalrevex.network.APJReturnType;
import com.jalrevex.network.xnnetlib.APInitJPI;
import com.jalrevex.network.xnnetlib.APJCommMethod;
import com.jalrevex.network.xnnetlib.APJZone;
import com.jalrevex.network.xnnetlib.APMonitorJPI;
import com.jalrevex.system.application.AuthData;
import com.jalrevex.system.interfaces.IAuthenticate;
import com.jalrevex.system.interfaces.IControl;
import com.jalrevex.system.interfaces.IDiscover;
import com.jalrevex.system.interfaces.IQueryStatus;
import com.jalrevex.system.interfaces.ISystem;

/**
 * Opens the link to the matrix network described by an APJCommMethod on a zone, logging in
 * with the data an IAuthenticate hands out, and gives the panels working on that zone.
 */
public class JPISystem implements ISystem
{
  private APJCommMethod m_commMethod;

  private APJZone m_zone;

  private IAuthenticate m_authenticate;

  private APInitJPI m_init = new APInitJPI();

  private JPIDiscover m_discover;

  private JPIControl_Status m_controlStatus;

  /**
   * @param commMethod how to reach the network
   * @param zone the zone the link is opened on
   * @param authenticate gives the login data of the link
   */
  public JPISystem(APJCommMethod commMethod, APJZone zone, IAuthenticate authenticate)
  {
    m_commMethod = commMethod;
    m_zone = zone;
    m_authenticate = authenticate;
    m_discover = new JPIDiscover(zone);
    m_controlStatus = new JPIControl_Status(zone);
  }

  /**
   * Opens the link. One login covers the whole link, so the login data is asked for
   * APMonitorJPI.ALL_ADDRESS and sent as plain text.
   * @return the APJReturnType of APCommInit
   */
  public APJReturnType Connect()
  {
    AuthData auth = m_authenticate != null ? m_authenticate.GetAuthData(APMonitorJPI.ALL_ADDRESS) : null;
    if(auth != null)
    {
      m_commMethod.SetAuthenticationType(APJCommMethod.APJAuthType_PlainText);
      m_commMethod.SetUserName(auth.GetUsername());
      m_commMethod.SetPassword(auth.GetPassword());
    }
    return m_init.APCommInit(m_commMethod, m_zone);
  }

  /**
   * Closes the link.
   * @return the APJReturnType of APCommDestroy
   */
  public APJReturnType Disconnect()
  {
    return m_init.APCommDestroy(m_zone);
  }

  public IDiscover GetIDiscover()
  {
    return m_discover;
  }

  public IControl GetIControl()
  {
    return m_controlStatus;
  }

  public IQueryStatus GetIQueryStatus()
  {
    return m_controlStatus;
  }
}
