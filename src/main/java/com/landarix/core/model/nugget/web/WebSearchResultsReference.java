/*
 * Holds a large-screen URL, a small-screen URL and a kind string, bound by Jackson, and can be
 * passed wherever a ConvoResponseModel is expected.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class WebSearchResultsReference implements ConvoResponseModel {

    @JsonProperty("LargeScreenURL")
    String largeScreenUrl;
    @JsonProperty("SmallScreenURL")
    String smallScreenUrl;
    /**
     * Kept as a raw string; no allowed values are checked here.
     */
    @JsonProperty("WebSearchResultsReferenceKind")
    String webSearchResultsReferenceKind;

    public String getLargeScreenUrl() {
        return largeScreenUrl;
    }

    public String getSmallScreenUrl() {
        return smallScreenUrl;
    }

    public String getWebSearchResultsReferenceKind() {
        return webSearchResultsReferenceKind;
    }
}
