/*
 * Binds an XStream root element to this holder, whose one nested element object carries an integer
 * success field read through getRdioConnect.
 */
package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("melodis")
public class AssociateRdioAccountResponse {

    @XStreamAlias("rdio_connect")
    protected RdioConnect rdioConnect;

    public RdioConnect getRdioConnect() {
        return rdioConnect;
    }

    static class RdioConnect {

        @XStreamAlias("success")
        protected int success;

    }

}
