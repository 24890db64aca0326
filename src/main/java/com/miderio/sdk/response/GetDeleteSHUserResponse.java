/*
 * Maps an API_UserAccounts XML root whose deleteUser child carries a status. isSuccess is true
 * only when that element exists and its status is exactly success.
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("API_UserAccounts")
public class GetDeleteSHUserResponse {

  @XStreamAlias("deleteUser")
  protected DeleteUserTag deleteUserTag;

  public boolean isSuccess() {
    return deleteUserTag!=null && deleteUserTag.status.compareTo("success")==0;
  }

  static class DeleteUserTag {
    @XStreamAlias("status")
    protected String status;
  }


}
