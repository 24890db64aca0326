/*
 * Plain holder whose package-private fields Jackson fills from "Key" and "URL" and
 * ConditionImage$$Parcelable accesses directly.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The picture for a weather condition: its key and image URL.
 */
public class ConditionImage {

    @JsonProperty("Key")
    String key;

    @JsonProperty("URL")
    String url;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
