/*
 * Binds a whole web search result from JSON: the engine name, the result set and a reference of
 * screen-size links, each under its PascalCase key.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;

public class WebSearchResult extends AnyExtra {

    @JsonProperty("SearchEngine")
    String searchEngine;

    @JsonProperty("SearchResultsSet")
    WebSearchResultsSet searchResultsSet;

    /**
     * Field and getter add a Web prefix that the JSON key lacks.
     */
    @JsonProperty("SearchResultsReference")
    WebSearchResultsReference webSearchResultsReference;

    public String getSearchEngine() {
        return searchEngine;
    }

    public WebSearchResultsSet getSearchResultsSet() {
        return searchResultsSet;
    }

    public WebSearchResultsReference getWebSearchResultsReference() {
        return webSearchResultsReference;
    }
}
