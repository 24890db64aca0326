/*
 * XStream fills the one field from the share_messages child of a melodis root; it stays null when
 * that child is absent.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ShareMessageGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Data object for get_share_messages response from MideRio API.
 */

@XStreamAlias(value = "melodis")
public class GetShareMessagesResponse {

    @XStreamAlias(value = "share_messages")
    private ShareMessageGroup sharedMessages = null;

    public ShareMessageGroup getSharedMessages() {
        return sharedMessages;
    }
}
