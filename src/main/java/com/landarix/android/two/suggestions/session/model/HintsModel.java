/*
 * Represents a timestamped array of search hints plus an optional variant string, and is passed
 * around as a BhResponse. It is built either by Jackson from JSON or through the two-argument
 * constructor, and its discovery flag can be changed afterwards.
 */
package com.landarix.android.two.suggestions.session.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.bloodhound.BhResponse;
import com.landarix.java.sanity.MustExist;

public class HintsModel implements BhResponse {
    @JsonProperty("lastUpdated")
    @MustExist
    long lastUpdated;
    @JsonProperty("searchHints")
    @MustExist
    HintModel[] searchHints;
    @JsonProperty("variant")
    String variant;
    public boolean isDiscoveryHint;

    public HintsModel() {

    }

    /**
     * Keeps the array reference that is passed in, so later changes to that array show through
     * getSearchHints; variant stays null.
     */
    public HintsModel(long lastUpdated, HintModel[] searchHints) {
        this.lastUpdated = lastUpdated;
        this.searchHints = searchHints;
    }

    public long getLastUpdated() {
        return this.lastUpdated;
    }

    public HintModel[] getSearchHints() {
        return this.searchHints;
    }

    public String getVariant() {
        return variant;
    }

    public boolean isDiscoveryHint() {
        return isDiscoveryHint;
    }

    public void setIsDiscoveryHint(boolean isDiscoveryHint) {
        this.isDiscoveryHint = isDiscoveryHint;
    }
}
