/*
 * Holds display, ping and target URLs bound from JSON; unlike the other models here it has
 * setters, so any of the three can be replaced after parsing.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Link {

    @JsonProperty("DisplayURL")
    String displayUrl;

    @JsonProperty("PingURL")
    String pingUrl;

    @JsonProperty("URL")
    String url;

    public String getDisplayUrl() {
        return displayUrl;
    }

    public String getPingUrl() {
        return pingUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setDisplayUrl(String url) {
    	displayUrl = url;
    }

    public void setPingUrl(String url) {
    	pingUrl = url;
    }
    public void setUrl(String url) {
    	this.url = url;
    }
    
}
