/*
 * Jackson binding with two string fields and a no-argument constructor that Jackson builds it
 * through.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Jackson binding for the provider attribution on a Bing fact; both fields may be null.
 */
public class BingFactAttribution {

    @JsonProperty("providerDisplayName")
	String providerDisplayName;
    @JsonProperty("seeMoreUrl")
	String seeMoreUrl;
    
    /**
     * Jackson needs a no-argument constructor to create the object before it fills the fields;
     * this one does nothing beyond the implicit super call, so it must stay if other constructors
     * are added.
     */
    public BingFactAttribution() {
    	super();
    }

	public String getProviderDisplayName() {
		return providerDisplayName;
	}

	public String getSeeMoreUrl() {
		return seeMoreUrl;
	}

	public void setProviderDisplayName(String providerDisplayName) {
		this.providerDisplayName = providerDisplayName;
	}

	public void setSeeMoreUrl(String seeMoreUrl) {
		this.seeMoreUrl = seeMoreUrl;
	}
    
}
