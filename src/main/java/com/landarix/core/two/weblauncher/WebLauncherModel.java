/*
 * Holds two strings that Jackson reads from the JSON keys "URL" and "URLWithoutProtocol". There
 * are no setters, so the values come from deserialization or same-package code.
 */
package com.landarix.core.two.weblauncher;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

/**
 * A conversation 2.0 model object corresponding to Web Launcher Information.
 */
public class WebLauncherModel implements ConvoResponseModel {
    @JsonProperty("URL")
    String url;

    @JsonProperty("URLWithoutProtocol")
    String urlWithoutProtocol;


    public String getUrl() {
        return url;
    }

    public String getUrlWithoutProtocol() {
        return urlWithoutProtocol;
    }
}
