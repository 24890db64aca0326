/*
 * Jackson-mapped holder for suggested search hints, with a last-updated time and a variant string.
 * The hint list starts empty, so getSearchHints returns an empty list, not null, until a setter or
 * deserialization replaces it.
 */
package com.landarix.android.two.suggestions.followup;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class SuggestedCommandPayload {
    @JsonProperty("searchHints")
    List<SuggestedCommandModel> searchHints = new ArrayList<>();

    @JsonProperty("lastUpdated")
    long lastUpdated;

    @JsonProperty("variant")
    String variant;

    //region Getters/Setters
    public List<SuggestedCommandModel> getSearchHints() {
        return searchHints;
    }

    public void setSearchHints(List<SuggestedCommandModel> scm) {
        searchHints = scm;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long millis) {
        lastUpdated = millis;
    }

    public String getVariant() {
        return variant;
    }
    //endregion

    public SuggestedCommandPayload() { }

    /**
     * Reads only the hint list from the Parcel; lastUpdated stays 0 and variant stays null.
     */
    private SuggestedCommandPayload(Parcel parcel) {
        this.searchHints = parcel.readArrayList(SuggestedCommandPayload.class.getClassLoader());
    }
}
