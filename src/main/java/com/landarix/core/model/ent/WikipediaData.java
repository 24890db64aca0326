/*
 * Holds three title strings of a Wikipedia entry, bound by Jackson to the JSON keys
 * DisplayConditioned, OriginalTitle and SpokenConditioned and exposed through plain getters and
 * setters.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wikipedia Data.
 */

public class WikipediaData {

    /**
     * The fields are package-private, which lets WikipediaData$$Parcelable in this package assign
     * them directly when reading a parcel.
     */
    @JsonProperty("DisplayConditioned")
    String displayConditioned;

    @JsonProperty("OriginalTitle")
    String originalTitle;

    @JsonProperty("SpokenConditioned")
    String spokenConditioned;

    public String getDisplayConditioned() {
        return displayConditioned;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getSpokenConditioned() {
        return spokenConditioned;
    }

    public void setDisplayConditioned(String displayConditioned) {
        this.displayConditioned = displayConditioned;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public void setSpokenConditioned(String spokenConditioned) {
        this.spokenConditioned = spokenConditioned;
    }
}
