package com.landarix.core.two.wikipedia;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Wikipedia information nugget holding the "WikipediaEntries" list.
 */
@SanityCheck
public class WikipediaInformationNugget implements ConvoResponseModel {

    /**
     * Starts as an empty list so a response without the key yields no entries rather than null,
     * though an explicit JSON null still replaces it.
     */
    @JsonProperty("WikipediaEntries")
    @MustExist
    List<WikipediaModel> wikipediaModels = new ArrayList<>();


    /**
     * No-argument constructor needed by Jackson and by the parcel reader, which set the list field
     * directly.
     */
    public WikipediaInformationNugget() {
    }

    /**
     * Provides attribution text for this nugget.
     */
    public String getAttributionText() {
        return "Wikipedia";
    }

    /**
     * Provides dark-colored attribution image for this nugget.
     */
    public String getDarkAttributionImageUrl() {
        // Fixed image addresses that do not depend on the entries held.
        return "http://static.media.example/corpus/cc/ae/ccae90d9fc65d5a518dc7c79301426e6wikipedia-logo-white.png";
    }

    /**
     * Provides light-colored attribution image for this nugget.
     */
    public String getLightAttributionImageUrl() {
        return "http://static.media.example/corpus/8c/12/8c1205b82b54f4c7da5d3b2989e05a81wikipedia-logo.png";
    }

    /**
     * Returns the live list, not a copy, so changes by the caller change this nugget.
     */
    public List<WikipediaModel> getWikipediaModels() {
        return wikipediaModels;
    }
}
