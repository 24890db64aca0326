/*
 * One page of Bing image results: an estimated match count, the SearchBingImage items and a link
 * to the full search page, all filled by Jackson. The class also implements ConvoResponseModel and
 * BingResultItems, with the latter typed to SearchBingImage so it matches the element type of
 * getItems.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;
import com.landarix.core.model.nugget.web.BingResultItems;
import com.landarix.core.model.nugget.web.Link;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class BingImages extends AnyExtra implements ConvoResponseModel, BingResultItems<SearchBingImage> {
    /**
     * Stays null when EstimatedMatches is absent from the JSON.
     */
    @JsonProperty("EstimatedMatches")
    Integer estimatedMatches;
    @JsonProperty("Items")
    List<SearchBingImage> items;
    @JsonProperty("SearchPageLink")
    Link searchPageLink;

    public Integer getEstimatedMatches() {
        return estimatedMatches;
    }

    public List<SearchBingImage> getItems() {
        return items;
    }

    public Link getSearchPageLink() {
        return searchPageLink;
    }
}
