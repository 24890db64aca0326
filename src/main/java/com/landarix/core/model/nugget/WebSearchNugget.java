/*
 * Adds a list of WebSearchResult entries, bound by Jackson from the SearchResults key, to
 * InformationNugget; the getter and setter share that list reference without copying it.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.nugget.web.WebSearchResult;

import java.util.List;

public class WebSearchNugget extends InformationNugget {

    @JsonProperty("SearchResults")
    List<WebSearchResult> searchResults;

    public List<WebSearchResult> getSearchResults() {
        return searchResults;
    }

    public void setSearchResults(final List<WebSearchResult> searchResults) {
        this.searchResults = searchResults;
    }
}
