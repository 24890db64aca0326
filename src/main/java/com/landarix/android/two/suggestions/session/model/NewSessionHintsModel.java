/*
 * Jackson-mapped response that holds an array of new-session hint models with the server's
 * lastUpdated time and an optional variant string. The two-argument constructor leaves variant
 * null.
 */
package com.landarix.android.two.suggestions.session.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.bloodhound.BhResponse;
import com.landarix.java.sanity.MustExist;

public class NewSessionHintsModel implements BhResponse {
    @JsonProperty("lastUpdated")
    @MustExist
    long lastUpdated;

    @JsonProperty("searchHints")
    @MustExist
    NewSessionHintModel[] searchHints;

    @JsonProperty("variant")
    String variant;

    public NewSessionHintsModel() {
    }

    /**
     * Stores the given array itself as searchHints, so later changes to the caller's array show up
     * here.
     */
    public NewSessionHintsModel(long lastUpdated, NewSessionHintModel[] hintModelList) {
        this.lastUpdated = lastUpdated;
        searchHints = hintModelList;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public NewSessionHintModel[] getSearchHints() {
        return searchHints;
    }

    public String getVariant() {
        return variant;
    }
}
