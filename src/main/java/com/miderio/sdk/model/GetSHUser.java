/*
 * Maps the XStream get_sh_user element: the nested sh_user becomes shUser, and the logged_in
 * attribute is kept as a string flag.
 */
package com.miderio.sdk.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@XStreamAlias("get_sh_user")
public class GetSHUser {

    @XStreamAlias("sh_user")
    private SHUser shUser;

    @XStreamAsAttribute
    @XStreamAlias("logged_in")
    private String loggedIn = "0";

    public SHUser getShUser() {
        return shUser;
    }

    /**
     * Only the exact string "1" counts as logged in; the field starts as "0".
     */
    public boolean isLoggedIn() {
        return this.loggedIn.equals("1");
    }

}
