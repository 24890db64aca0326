/*
 * Holds one image URL, filled by Jackson from the URL key.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An image for a game (such as the league or matchup art).
 */
public class SportImage {

    @JsonProperty("URL")
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
