/*
 * Holds one Wikipedia entry as eight strings, each filled by Jackson from the JSON key named in
 * its annotation and exposed through a getter and a setter. WikipediaModel$$Parcelable reads and
 * writes these package-private fields directly, bypassing the setters. A new field must therefore
 * be added to both its write and its read, at the same position in each.
 */
package com.landarix.core.two.wikipedia;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.SanityCheck;

/**
 * Representation of the entries in the "WikipediaEntries" array.
 */
@SanityCheck
public class WikipediaModel implements ConvoResponseModel {
    /**
     * A field whose key is missing from the JSON stays null, and the parcel wrapper carries that
     * null through unchanged.
     */
    @JsonProperty("Image")
    String image;
    @JsonProperty("SpokenSummaryLong")
    String spokenSummaryLong;
    @JsonProperty("SpokenSummaryShort")
    String spokenSummaryShort;
    @JsonProperty("Title")
    String title;
    /**
     * The accessors for this field are named getURI and setURI, which differs from the field name
     * uRI.
     */
    @JsonProperty("URI")
    String uRI;
    @JsonProperty("WikipediaAttribution")
    String wikipediaAttribution;
    @JsonProperty("WrittenSummaryLong")
    String writtenSummaryLong;
    @JsonProperty("WrittenSummaryShort")
    String writtenSummaryShort;

    /**
     * WikipediaModel$$Parcelable.read relies on this constructor: it creates an empty instance and
     * then assigns each field from the parcel.
     */
    public WikipediaModel() {
    }

    public String getImage() {
        return image;
    }

    public String getSpokenSummaryLong() {
        return spokenSummaryLong;
    }

    public String getSpokenSummaryShort() {
        return spokenSummaryShort;
    }

    public String getTitle() {
        return title;
    }

    public String getURI() {
        return uRI;
    }

    public String getWikipediaAttribution() {
        return wikipediaAttribution;
    }

    public String getWrittenSummaryLong() {
        return writtenSummaryLong;
    }

    public String getWrittenSummaryShort() {
        return writtenSummaryShort;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSpokenSummaryLong(String spokenSummaryLong) {
        this.spokenSummaryLong = spokenSummaryLong;
    }

    public void setSpokenSummaryShort(String spokenSummaryShort) {
        this.spokenSummaryShort = spokenSummaryShort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setURI(String uRI) {
        this.uRI = uRI;
    }

    public void setWikipediaAttribution(String wikipediaAttribution) {
        this.wikipediaAttribution = wikipediaAttribution;
    }

    public void setWrittenSummaryLong(String writtenSummaryLong) {
        this.writtenSummaryLong = writtenSummaryLong;
    }

    public void setWrittenSummaryShort(String writtenSummaryShort) {
        this.writtenSummaryShort = writtenSummaryShort;
    }
}
