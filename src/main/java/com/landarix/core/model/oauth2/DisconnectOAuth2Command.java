/*
 * Carries only the service type and status of an OAuth2 disconnect, bound from JSON; unlike the
 * connect command it holds no tokens.
 */
package com.landarix.core.model.oauth2;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DisconnectOAuth2Command {

    @JsonProperty("ServiceType")
    String serviceType;
    @JsonProperty("Status")
    String status;

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }
}
