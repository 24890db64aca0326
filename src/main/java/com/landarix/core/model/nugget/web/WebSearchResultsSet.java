/*
 * Pairs a web search's attribution with its BingWebSearchResults payload; Jackson fills both from
 * PascalCase JSON keys, and with no setters they are read only through getters.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;
import com.landarix.core.model.common.Attribution;

public class WebSearchResultsSet extends AnyExtra {

    @JsonProperty("Attribution")
    Attribution attribution;
    @JsonProperty("BingWebSearchResults")
    BingWebSearchResults bingWebSearchResults;

    public Attribution getAttribution() {
        return attribution;
    }

    public BingWebSearchResults getBingWebSearchResults() {
        return bingWebSearchResults;
    }
}
