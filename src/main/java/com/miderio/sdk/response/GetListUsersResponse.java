/*
 * Maps a melodis XML root whose list_users element holds repeated user elements. XStreamImplicit
 * collects those into the users list without a wrapper element, and each user's id, email and
 * fbName are read from attributes of the same names. getUsers passes that list straight through
 * from the nested ListUsers.
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;

@XStreamAlias("melodis")
public class GetListUsersResponse {

  @XStreamAlias("list_users")
  protected ListUsers listUsers;

  public ArrayList<User> getUsers() {
    return listUsers.getUsers();
  }

  @XStreamAlias("user")
  public static class User {

    @XStreamAsAttribute
    protected String id;

    @XStreamAsAttribute
    protected String email;

    /**
     * This field has no alias, so XStream expects an attribute named exactly fbName.
     */
    @XStreamAsAttribute
    protected String fbName;

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getEmail() {
      return email;
    }

    public String getFbName() {
      return fbName;
    }
  }

  static class ListUsers {

    @XStreamImplicit(itemFieldName = "user")
    protected ArrayList<User> users;

    public ListUsers() {
    }

    ArrayList<User> getUsers() {
      return users;
    }
  }
}
