/*
 * Holds one search answer decoded by Jackson: each field is bound to a JSON key through
 * @JsonProperty, and the getters and setters read and replace the fields directly. The list fields
 * start as empty lists, so a response that lacks a list key still yields an empty list rather than
 * null. The Parcelable wrapper reads and writes these same package-private fields.
 */
package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingAnswerResponse {

    /**
     * The JSON key is "_type", with a leading underscore, while the Java field is named type.
     */
    @JsonProperty("_type")
    String type;

    @JsonProperty("suggestion")
    String suggestion;

    @JsonProperty("answerId")
    String answerId;

    @JsonProperty("ads")
    List<BingAd> ads = new ArrayList<>();

    @JsonProperty("webResults")
    List<BingWebPage> webResults = new ArrayList<>();

    @JsonProperty("webSearchUrl")
    BingUri webSearchUrl;

    @JsonProperty("newsResults")
    List<BingNews> newsResults = new ArrayList<>();

    @JsonProperty("videos")
    List<BingVideo> videos = new ArrayList<>();

    @JsonProperty("results")
    List<BingRelatedSearch> results = new ArrayList<>();

    @JsonProperty("images")
    List<BingImage> images = new ArrayList<>();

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
     * Getters return the stored list itself, so callers that modify it change this response.
     */
    public List<BingAd> getAds() {
        return ads;
    }

    /**
     * Setters store the given reference as is. Passing null replaces the empty default, and the
     * wrapper then writes -1 for that list.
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
