/*
 * Adds a rating, a per-person average price as a MonetaryAmount and a list of photo URLs to
 * LocalPlace, bound from JSON by Jackson.
 */
package com.landarix.core.model.lpq.places;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.amount.MonetaryAmount;
import com.landarix.core.model.lpq.LocalPlace;

import java.util.List;

public class MeituanPlace extends LocalPlace {

    @JsonProperty("Rating")
    public Double rating;

    @JsonProperty("AveragePricePerPerson")
    public MonetaryAmount averagePricePerPerson;

    @JsonProperty("Photos")
    public List<PhotosItem> photos;


    /**
     * Helper classes for the Meituan place model
     */

    public static class PhotosItem {

        /**
         * Each photo entry has only a URL, with no thumbnail field.
         */
        @JsonProperty("URL")
        public String url;
    }
}
