/*
 * Jackson-bound response model for a demo page: an image URL, flags to hide the search button and
 * to start listening automatically, and the next pages to match as one raw string.
 */
package com.landarix.android.domain.clientmatch.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class MockDemoModel implements ConvoResponseModel {

    @JsonProperty("ImageUrl")
    String imageUrl;

    /**
     * Both booleans stay false when their keys are absent from the JSON.
     */
    @JsonProperty("HideSearchButton")
    boolean hideSearchButton;

    @JsonProperty("AutoListen")
    boolean autoListen;

    @JsonProperty("NextPagesToMatch")
    String nextPagesToMatch;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNextPagesToMatch() {
        return nextPagesToMatch;
    }

    public boolean isAutoListen() {
        return autoListen;
    }

    public boolean isHideSearchButton() {
        return hideSearchButton;
    }
}
