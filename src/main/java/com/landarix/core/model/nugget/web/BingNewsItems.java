/*
 * Holds news articles from the JSON "Items" array and offers them through BingResultItems, the
 * same interface BingRelatedSearches implements.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class BingNewsItems implements ConvoResponseModel,BingResultItems<BingNewsArticle>{

    @JsonProperty("Items")
    List<BingNewsArticle> items;

    @Override
    public List<BingNewsArticle> getItems() {
        return items;
    }
}
