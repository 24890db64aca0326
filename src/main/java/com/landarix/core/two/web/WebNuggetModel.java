package com.landarix.core.two.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.nugget.web.WebSearchResult;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

/**
 * A nugget model holding the "SearchResults" list of a web search response.
 */
public class WebNuggetModel implements ConvoResponseModel {
    /**
     * Filled from the "SearchResults" key by Jackson; left null when the response has no such key.
     */
    @JsonProperty("SearchResults")
    List<WebSearchResult> searchResults;

    /**
     * Returns the list as held, so callers share it and may get null.
     */
    public List<WebSearchResult> getSearchResults() {
        return searchResults;
    }
}
