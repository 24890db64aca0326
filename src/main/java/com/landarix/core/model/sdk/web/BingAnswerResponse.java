/*
 * Holds one search answer as Jackson-mapped fields: three strings, one URI and six lists of nested
 * result types. Jackson fills the fields from the JSON keys named in @JsonProperty, and
 * BingAnswerResponse$$Parcelable reads and writes the same package-private fields directly to
 * carry the object through a Parcel.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingAnswerResponse {

    /**
     * Filled from the JSON key "_type", not "type".
     */
    @JsonProperty("_type")
    String type;
    @JsonProperty("webSearchUrl")
    BingUri webSearchUrl;
    @JsonProperty("suggestion")
    String suggestion;
    @JsonProperty("answerId")
    String answerId;
    /**
     * List fields start as empty ArrayLists, so the getters return non-null until a setter,
     * Jackson or readBingAnswerResponse stores null.
     */
    @JsonProperty("ads")
    List<BingAd> ads = new ArrayList<BingAd>();
    @JsonProperty("images")
    List<BingImage> images = new ArrayList<BingImage>();
    @JsonProperty("webResults")
    List<BingWebPage> webResults = new ArrayList<BingWebPage>();
    @JsonProperty("newsResults")
    List<BingNews> newsResults = new ArrayList<BingNews>();
    @JsonProperty("videos")
    List<BingVideo> videos = new ArrayList<BingVideo>();
    @JsonProperty("results")
    List<BingRelatedSearch> results = new ArrayList<BingRelatedSearch>();


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    /**
     * Returns the stored list itself, so changes made through it change this response.
     */
    public List<BingAd> getAds() {
        return ads;
    }

    /**
     * Keeps the given list reference without copying; null is accepted and replaces the empty
     * default.
     */
    public void setAds(List<BingAd> ads) {
        this.ads = ads;
    }

    public List<BingWebPage> getWebResults() {
        return webResults;
    }

    public void setWebResults(List<BingWebPage> webResults) {
        this.webResults = webResults;
    }

    public BingUri getWebSearchUrl() {
        return webSearchUrl;
    }

    public void setWebSearchUrl(BingUri webSearchUrl) {
        this.webSearchUrl = webSearchUrl;
    }

    public List<BingNews> getNewsResults() {
        return newsResults;
    }

    public void setNewsResults(List<BingNews> newsResults) {
        this.newsResults = newsResults;
    }

    public List<BingVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<BingVideo> videos) {
        this.videos = videos;
    }

    public List<BingRelatedSearch> getResults() {
        return results;
    }

    public void setResults(List<BingRelatedSearch> results) {
        this.results = results;
    }

    public List<BingImage> getImages() {
        return images;
    }

    public void setImages(List<BingImage> images) {
        this.images = images;
    }
}
