/*
 * Pairs a SearchEngine string with its SearchResultsSet. VideoNuggetModel holds a list of these,
 * one per element of its SearchResults array.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;

public class VideoSearchResult extends AnyExtra {

    @JsonProperty("SearchEngine")
    String searchEngine;

    @JsonProperty("SearchResultsSet")
    VideoSearchResultsSet searchResultsSet;

    public String getSearchEngine() {
        return searchEngine;
    }

    public VideoSearchResultsSet getSearchResultsSet() {
        return searchResultsSet;
    }
}
