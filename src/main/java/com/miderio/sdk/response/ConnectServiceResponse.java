package com.miderio.sdk.response;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Maps the melodis root element. Success is read from an attribute on it.
 */
@XStreamAlias("melodis")
public class ConnectServiceResponse {

    @XStreamAlias("success")
    @XStreamAsAttribute
    private String success = null;

    /**
     * Gets if the request to connect to the service was successful.
     * 
     * @return if successfully connected.
     */
    public boolean isSuccess() {
        // Only the exact string "1" counts as success. A missing attribute, "0", "true" or any
        // other value gives false.
        if (success != null) {
            return success.equals("1");
        }
        return false;
    }
}
