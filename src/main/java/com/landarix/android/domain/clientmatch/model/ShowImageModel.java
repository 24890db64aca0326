/*
 * Carries a conversation response naming an image to show, filled by Jackson from JSON keys such
 * as "ImageUrl". Fields are package-private with getters only. Keys absent from the JSON leave
 * strings null and booleans false.
 */
package com.landarix.android.domain.clientmatch.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class ShowImageModel implements ConvoResponseModel {
    @JsonProperty("ImageUrl")
    String imageUrl;

    @JsonProperty("NextPagesToMatch")
    String nextPagesToMatch;

    @JsonProperty("AutoListen")
    boolean autoListen;

    @JsonProperty("HideSearchButton")
    boolean hideSearchButton;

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
