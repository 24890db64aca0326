/*
 * Deserializes a Videos block with three parts: an estimated match count, a list of
 * SearchBingVideo items and a search page link. The type is declared both as BingResultItems of
 * SearchBingVideo and as a ConvoResponseModel.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;
import com.landarix.core.model.nugget.web.BingResultItems;
import com.landarix.core.model.nugget.web.Link;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class BingVideos extends AnyExtra implements ConvoResponseModel, BingResultItems<SearchBingVideo> {

    /**
     * Boxed Integer, so this stays null when the key is absent from the JSON.
     */
    @JsonProperty("EstimatedMatches")
    Integer estimatedMatches;

    @JsonProperty("Items")
    List<SearchBingVideo> items;

    @JsonProperty("SearchPageLink")
    Link searchPageLink;

    public Integer getEstimatedMatches() {
        return estimatedMatches;
    }

    public List<SearchBingVideo> getItems() {
        return items;
    }

    public Link getSearchPageLink() {
        return searchPageLink;
    }
}
