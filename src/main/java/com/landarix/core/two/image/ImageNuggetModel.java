/*
 * Holds the image search results of a conversation response, filled from JSON by Jackson and
 * exposed through one getter.
 */
package com.landarix.core.two.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.nugget.image.ImageSearchResult;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

/**
 * Image model for DomainNuggets
 */
public class ImageNuggetModel implements ConvoResponseModel {
    /**
     * Bound to the JSON key SearchResults; stays null when that key is absent.
     */
    @JsonProperty("SearchResults")
    List<ImageSearchResult> searchResults;

    //<editor-fold desc="Getters">
    public List<ImageSearchResult> getSearchResults() {
        return searchResults;
    }
    //</editor-fold>
}
