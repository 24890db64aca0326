/*
 * Jackson binding of a rule as two strings from "text" and "url"; the url stays a plain String,
 * not a BingUri as in the other web models.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A rule the search provider attaches to a fact: text and link to show with it.
 */
public class BingFactContractualRule {

    @JsonProperty("text")
    String text;

    @JsonProperty("url")
    String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
