package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Holds a response from service disconnection from a user account request.
 * 
 */

@XStreamAlias("melodis")
public class DisconnectServiceResponse {

    /**
     * Success is taken from the success attribute on the melodis root element.
     */
    @XStreamAlias("success")
    @XStreamAsAttribute
    private String success = null;

    /**
     * Gets if the request to disconnect the service was successful.
     * 
     * @return if successfully disconnected.
     */
    public boolean isSuccess() {
        // True only for exactly "1". A null value, such as when the attribute was missing, and
        // every other value give false.
        if (success != null) {
            return success.equals("1");
        }
        return false;
    }
}
