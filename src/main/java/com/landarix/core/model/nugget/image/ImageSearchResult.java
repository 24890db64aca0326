/*
 * Top-level image search result that names the search engine and holds its ImageSearchResultsSet,
 * each mapped by Jackson from the SearchEngine and SearchResultsSet keys.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;

public class ImageSearchResult extends AnyExtra {

    @JsonProperty("SearchEngine")
    String searchEngine;

    @JsonProperty("SearchResultsSet")
    ImageSearchResultsSet searchResultsSet;

    public String getSearchEngine() {
        return searchEngine;
    }

    public ImageSearchResultsSet getSearchResultsSet() {
        return searchResultsSet;
    }
}
