/*
 * Maps a melodis logout_sh_user element and reports whether its logged_in attribute equals 1. A
 * missing element or a missing attribute gives false, the same result as an explicit
 * logged_in="0".
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("melodis")
public class GetLogoutSHUserResponse {

  @XStreamAlias("logout_sh_user")
  protected LogoutSHUserTag logoutSHUserTag;

  public boolean isLoggedIn() {
    if (logoutSHUserTag == null) {
      return false;
    }
    return logoutSHUserTag.isLoggedIn();
  }

  static class LogoutSHUserTag {

    @XStreamAlias("logged_in")
    @XStreamAsAttribute
    protected String loggedIn;

    public boolean isLoggedIn() {
      if (loggedIn == null) {
        return false;
      }
      return loggedIn.equals("1");
    }
  }
}
