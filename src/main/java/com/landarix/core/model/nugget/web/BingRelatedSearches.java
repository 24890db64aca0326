/*
 * Holds related search entries from the JSON "Items" array, exposed through BingResultItems so
 * they can be read like the news list.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class BingRelatedSearches implements ConvoResponseModel,BingResultItems<SearchBingRelatedSearch>{

    @JsonProperty("Items")
    List<SearchBingRelatedSearch> items;

    @Override
    public List<SearchBingRelatedSearch> getItems() {
        return items;
    }
}
