/*
 * Bing image-search block of a response, binding the adult-intent flag, an error flag, the image
 * page, item placement and a page-load ping URL to their JSON keys through Jackson.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;

public class BingImageSearchResults extends AnyExtra {

    /**
     * This is a primitive boolean, so it reads false when AdultIntent is absent, whereas
     * errorRetrievingResults is a Boolean and stays null in that case.
     */
    @JsonProperty("AdultIntent")
    boolean adultIntent;

    @JsonProperty("ErrorRetrievingResults")
    Boolean errorRetrievingResults;

    @JsonProperty("Images")
    BingImages images;

    @JsonProperty("ItemPlacement")
    BingItemPlacement itemPlacement;

    @JsonProperty("PageLoadPingURL")
    String pageLoadPingUrl;

    public Boolean getErrorRetrievingResults() {
        return errorRetrievingResults;
    }

    public BingImages getImages() {
        return images;
    }

    public BingItemPlacement getItemPlacement() {
        return itemPlacement;
    }

    public String getPageLoadPingUrl() {
        return pageLoadPingUrl;
    }

    public boolean isAdultIntent() {
        return adultIntent;
    }
}
