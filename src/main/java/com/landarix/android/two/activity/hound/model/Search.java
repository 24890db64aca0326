/*
 * Holds one search entry: query text, its source, an icon URL and a populate-and-pause flag, with
 * JSON names set by the Jackson annotations.
 */
package com.landarix.android.two.activity.hound.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Search {

    /**
     * Fields are package-private so Search$$Parcelable can set them directly, and the no-arg
     * constructor lets it and Jackson create empty instances.
     */
    @JsonProperty("Query")
    String query;
    @JsonProperty("Source")
    String source;
    @JsonProperty("IconUrl")
    String iconUrl;
    @JsonProperty("PopulateAndPause")
    boolean populateAndPause;

    @SuppressWarnings("unused")
    public Search() {
        // Used for deserialization
    }

    public Search(final String query, final String source, final String iconUrlStr, boolean populateAndPause) {
        this.query = query;
        this.source = source;
        this.iconUrl = iconUrlStr;
        this.populateAndPause = populateAndPause;
    }

    public String getQuery() {
        return query;
    }

    public String getSource() {
        return source;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isPopulateAndPause() {
        return populateAndPause;
    }
}
