/*
 * Holds the CSS and JS text of an HTML answer, bound to the JSON keys CSS and JS.
 * HtmlData.generateHtml places both in the page head, CSS first.
 */
package com.landarix.core.model.sdk.html;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The head of an HTML answer: its style sheet and script.
 */
public class HtmlHead {

    @JsonProperty("CSS")
    String css;

    @JsonProperty("JS")
    String js;

    public String getCss() {
        return css;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }
}
