/*
 * Holds a search hints payload mapped from JSON. Jackson fills the hint list, the last-updated
 * value and the variant from the keys named in the annotations, and callers read or replace them
 * through the accessors. The list starts empty, so a payload that omits searchHints gives an empty
 * list.
 */
package com.landarix.android.two.suggestions.search.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class SearchHintsResponse {

    @JsonProperty("searchHints")
    List<SearchHint> searchHints = new ArrayList<>();

    @JsonProperty("lastUpdated")
    long lastUpdated;

    @JsonProperty("variant")
    String variant;

    public SearchHintsResponse() {
    }

    /**
     * Rebuilds only the hint list from the Parcel, using this class's loader to resolve the list
     * elements.
     */
    private SearchHintsResponse(Parcel in) {
        searchHints = in.readArrayList(SearchHintsResponse.class.getClassLoader());
    }

    public List<SearchHint> getSearchHints() {
        return searchHints;
    }

    public void setSearchHints(List<SearchHint> searchHints) {
        this.searchHints = searchHints;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getVariant() {
        return variant;
    }
}
