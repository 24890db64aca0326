/*
 * Holds a link tip read by Jackson from capitalised keys, with the same fields as TipImageBanner.
 * Unknown keys are ignored, and missing strings stay null.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Data of a link tip: a title, an image with its height in dp, a body and a footer, and the link
 * a tap opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TipLink {
    @JsonProperty("Title")
    String title;
    @JsonProperty("ImageURL")
    String imageURL;
    /**
     * Height in dp; a missing ImageHeight reads as 0.
     */
    @JsonProperty("ImageHeight")
    int imageHeight;
    @JsonProperty("Body")
    String body;
    @JsonProperty("Footer")
    String footer;
    @JsonProperty("ActionURL")
    String actionURL;

    public String getTitle() {
        return title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getBody() {
        return body;
    }

    public String getFooter() {
        return footer;
    }

    public String getActionURL() {
        return actionURL;
    }
}
