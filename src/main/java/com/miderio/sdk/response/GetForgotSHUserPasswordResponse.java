/*
 * Maps a melodis XML root whose forgot_sh_user_password child holds a success attribute, and
 * reduces that attribute to a boolean through two null-guarded getResult calls.
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("melodis")
public class GetForgotSHUserPasswordResponse {

  @XStreamAlias("forgot_sh_user_password")
  protected ForgotSHUserPasswordTag forgotSHUserPasswordTag;

  /**
   * @return True if the response reports success.
   */
  public boolean getResult() {
    // A response without a forgot_sh_user_password element counts as failure.
    if (forgotSHUserPasswordTag==null) {
      return false;
    }
    return forgotSHUserPasswordTag.getResult();
  }


  static class ForgotSHUserPasswordTag {
    @XStreamAlias("success")
    @XStreamAsAttribute
    protected String result;

    /**
     * @return True if the success attribute is "1".
     */
    public boolean getResult() {
      if (result==null) {
        return false;
      }
      // This is an exact string match: success="1" gives true, while "true" or " 1" give false.
      return result.equals("1");
    }
  }

}
