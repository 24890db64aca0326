/*
 * Names a fact's provider and its Link, both bound from JSON; package-private fields let the
 * parcel wrapper set them directly.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BingFactAttribution {

    @JsonProperty("Link")
    Link link;

    @JsonProperty("ProviderName")
    String providerName;

    public Link getLink() {
        return link;
    }

    public String getProviderName() {
        return providerName;
    }
}
