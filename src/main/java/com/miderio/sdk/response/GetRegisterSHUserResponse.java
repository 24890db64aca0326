/*
 * Maps a melodis register_sh_user element. Its logged_in and error attributes and its nested
 * sh_user element become a RegisterSHUser, which the outer methods read through. isLoggedIn,
 * getError and getUserId check for a missing tag, while getShUser reads the nested field directly.
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("melodis")
public class GetRegisterSHUserResponse {

  @XStreamAlias("register_sh_user")
  protected RegisterSHUser registerSHUserTag;

  public boolean isLoggedIn() {
    if (registerSHUserTag==null) {
      return false;
    }

    return registerSHUserTag.isLoggedIn();
  }

  public String getError() {
    if (registerSHUserTag==null||registerSHUserTag.error==null) {
      // A missing element and a missing error attribute both report generic, so this method never
      // returns null. It also returns generic when logged_in is 1 and no error attribute was sent,
      // so check isLoggedIn first.
      return "generic";
    }
    return registerSHUserTag.error;
  }

  public String getUserId() {
    // A response with register_sh_user but no sh_user gives a null id, the same as no element at
    // all.
    if (registerSHUserTag==null||registerSHUserTag.getShUser()==null) {
      return null;
    }

    return registerSHUserTag.getShUser().getId();
  }

  public SHUser getShUser() {
    return registerSHUserTag.shUser;
  }

  public static class RegisterSHUser {

    @XStreamAlias("logged_in")
    @XStreamAsAttribute
    protected String loggedIn;

    @XStreamAlias("sh_user")
    protected SHUser shUser;

    @XStreamAsAttribute
    protected String error;

    public SHUser getShUser() {
      return shUser;
    }

    boolean isLoggedIn() {
      if (loggedIn==null) {
        return false;
      }

      // Only the exact string 1 counts, so logged_in="true" gives false.
      return loggedIn.equals("1");
    }
  }

  public static class SHUser {

    @XStreamAlias("id")
    @XStreamAsAttribute
    protected String id;

    /**
     * firstName, lastName, email, gender and birthday have no alias, so XStream reads attributes
     * named exactly after these fields, for example firstName rather than first_name.
     */
    @XStreamAsAttribute
    protected String firstName;

    @XStreamAsAttribute
    protected String lastName;

    @XStreamAsAttribute
    protected String email;

    @XStreamAsAttribute
    protected String gender;

    @XStreamAsAttribute
    protected String birthday;

    /**
     * Unlike its neighbours, this field is aliased, so the attribute must be named postal_code.
     */
    @XStreamAlias("postal_code")
    @XStreamAsAttribute
    protected String postalCode;


    public String getId() {
      return id;
    }

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }

    public String getEmail() {
      return email;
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
