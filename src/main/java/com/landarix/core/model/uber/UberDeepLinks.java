/*
 * Holds the two links as plain strings that Jackson fills from the AppURL and WebURL keys; the
 * fields are package-private so UberDeepLinks$$Parcelable can set and read them directly.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Links that open the Uber app, or Uber's web site when the app is missing.
 */
public class UberDeepLinks {

    @JsonProperty("AppURL")
    String appUrl;

    @JsonProperty("WebURL")
    String webUrl;

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
