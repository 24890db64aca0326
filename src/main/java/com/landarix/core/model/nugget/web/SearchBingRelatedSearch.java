/*
 * Stores a related search's query, its display form and a Link to the search page, each bound from
 * the matching JSON property and returned unchanged.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchBingRelatedSearch {

    @JsonProperty("DisplayQuery")
    String displayQuery;

    @JsonProperty("Query")
    String query;

    @JsonProperty("SearchPageLink")
    Link searchPageLink;

    public String getDisplayQuery() {
        return displayQuery;
    }

    public String getQuery() {
        return query;
    }

    public Link getSearchPageLink() {
        return searchPageLink;
    }
}
