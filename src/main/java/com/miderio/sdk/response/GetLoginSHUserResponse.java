/*
 * Turns a melodis login_sh_user XML element into login results. The logged_in and error attributes
 * on LoginSHUserTag decide isLoggedIn, isAuthFail and isOtherError, and the nested sh_user element
 * supplies profile fields. The outer methods forward to these tags. Because error is matched by
 * exact string, a response reports at most one of auth failure or other error.
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("melodis")
public class GetLoginSHUserResponse {

  /**
   * Null when login_sh_user is absent; only isLoggedIn, getUserId, isAuthFail and isOtherError
   * guard against that.
   */
  @XStreamAlias("login_sh_user")
  protected LoginSHUserTag loginSHUserTag;

  public boolean isLoggedIn() {
    if (loginSHUserTag == null) {
      return false;
    }

    // A missing logged_in attribute counts as not logged in.
    return loginSHUserTag.isLoggedIn();
  }

  public String getUserId() {
    // Both levels are checked, so a response that has login_sh_user but no sh_user yields null for
    // the id.
    if (loginSHUserTag==null || loginSHUserTag.getShUserTag()==null) {
      return null;
    }

    return loginSHUserTag.getShUserTag().getId();
  }

  /**
   * Returns false when login_sh_user is absent.
   */
  public boolean isAuthFail() {
    return loginSHUserTag != null && loginSHUserTag.isAuthFail();
  }

  public boolean isOtherError() {
    return loginSHUserTag != null && loginSHUserTag.isOtherError();
  }

  public String getName() {
    return loginSHUserTag.shUserTag.getName();
  }

  public String getGender() {
    return loginSHUserTag.shUserTag.getGender();
  }

  /**
   * Returns the raw birthday attribute string, not a computed age.
   */
  public String getAge() {
    return loginSHUserTag.shUserTag.getBirthday();
  }

  public String getPostalCode() {
    return loginSHUserTag.shUserTag.getPostalCode();
  }

  static class LoginSHUserTag {

    @XStreamAlias("logged_in")
    @XStreamAsAttribute
    protected String loggedIn;

    @XStreamAlias("sh_user")
    protected SHUserTag shUserTag;

    @XStreamAsAttribute
    protected String error;

    public SHUserTag getShUserTag() {
      return shUserTag;
    }

    public boolean isLoggedIn() {
      // Only the exact string 1 counts, so logged_in="true" or "0" both give false.
      return "1".equals(loggedIn);
    }

    public boolean isAuthFail() {
      if(error == null) {
        return false;
      }

      // Three codes count as an auth failure: auth_fail, no_account and bad_auth_type. For
      // example, error="no_account" gives true here and false from isOtherError.
      return (error.equals("auth_fail") || error.equals("no_account") || error.equals("bad_auth_type"));
    }

    public boolean isOtherError() {
      // Only generic counts here. Any other error code, such as "timeout", makes both isAuthFail
      // and isOtherError false.
      return (error != null && error.equals("generic"));
    }
  }

  static class SHUserTag {

    @XStreamAlias("id")
    @XStreamAsAttribute
    protected String id;

    /**
     * This is a separate boolean attribute on sh_user, read by SHUserTag.isLoggedIn. The outer
     * isLoggedIn uses the login_sh_user attribute instead.
     */
    @XStreamAlias("logged_in")
    @XStreamAsAttribute
    protected boolean loggedIn = false;

    @XStreamAlias("name")
    @XStreamAsAttribute
    protected String name;

    /**
     * Fields without an alias, such as gender and birthday, are read from attributes named exactly
     * after the field.
     */
    @XStreamAsAttribute
    protected String gender;

    @XStreamAsAttribute
    protected String birthday;

    @XStreamAlias("postal_code")
    @XStreamAsAttribute
    protected String postalCode;

    @XStreamAlias("fb_name")
    @XStreamAsAttribute
    protected String facebookName;

    public String getId() {
      return id;
    }

    public boolean isLoggedIn() {
      return loggedIn;
    }

    public String getName() {
      return name;
    }

    public String getGender() {
      return gender;
    }

    public String getBirthday() {
      return birthday;
    }

    public String getPostalCode() {
      return postalCode;
    }
  }
}
