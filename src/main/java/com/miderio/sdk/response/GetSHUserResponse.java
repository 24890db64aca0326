/*
 * Holds the get_sh_user element that XStream reads from a melodis root; the getter returns null
 * when the reply lacked that element.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.GetSHUser;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Data object for get_sh_user response from MideRio API.
 */
@XStreamAlias(value = "melodis")
public class GetSHUserResponse {

    @XStreamAlias(value="get_sh_user")
    private GetSHUser getSHUser;

    public GetSHUserResponse() {
    }

    public GetSHUser getGetSHUser() {
        return getSHUser;
    }
}
