/*
 * Jackson model of a Bing answer, mapping JSON keys to fields, with "_type" mapped to type. The
 * constructor gives all six list fields empty lists, so a response whose JSON omits a list key
 * still has a non-null list there, while the four other fields start null. The getters return the
 * stored list itself, not a copy, and the setters keep whatever reference they are given, null
 * included. The fields are package-private so that BingAnswerResponse$$Parcelable can read and
 * assign them directly.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingAnswerResponse {
    @JsonProperty("answerId")
    String answerId;
    @JsonProperty("ads")
    List<BingAd> ads;
    @JsonProperty("images")
    List<BingImage> images;
    @JsonProperty("suggestion")
    String suggestion;
    @JsonProperty("webResults")
    List<BingWebPage> webResults;
    @JsonProperty("webSearchUrl")
    BingUri webSearchUrl;
    @JsonProperty("newsResults")
    List<BingNews> newsResults;
    @JsonProperty("videos")
    List<BingVideo> videos;
    @JsonProperty("_type")
    String type;
    @JsonProperty("results")
    List<BingRelatedSearch> results;

    /**
     * Also called by the parcel reader before it overwrites each list, so a list parcelled as null
     * ends up null despite these defaults.
     */
    public BingAnswerResponse(){
    	ads = new ArrayList<BingAd>();
    	webResults = new ArrayList<BingWebPage>();
    	newsResults = new ArrayList<BingNews>();
    	videos = new ArrayList<BingVideo>();
    	results = new ArrayList<BingRelatedSearch>();
    	images = new ArrayList<>();
    }

	/**
	 * Returns the stored list, so changes made by the caller show up in this response.
	 */
	public List<BingAd> getAds() {
		return ads;
	}

	public String getAnswerId() {
		return answerId;
	}

	public List<BingImage> getImages() {
		return images;
	}

	public List<BingNews> getNewsResults() {
		return newsResults;
	}

	public List<BingRelatedSearch> getResults() {
		return results;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public String getType() {
		return type;
	}

	public List<BingVideo> getVideos() {
		return videos;
	}

	public List<BingWebPage> getWebResults() {
		return webResults;
	}

	public BingUri getWebSearchUrl() {
		return webSearchUrl;
	}

	public void setAds(List<BingAd> ads) {
		this.ads = ads;
	}

	public void setAnswerId(String answerId) {
		this.answerId = answerId;
	}

	public void setImages(List<BingImage> images) {
		this.images = images;
	}

	public void setNewsResults(List<BingNews> newsResults) {
		this.newsResults = newsResults;
	}

	public void setResults(List<BingRelatedSearch> results) {
		this.results = results;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVideos(List<BingVideo> videos) {
		this.videos = videos;
	}

	public void setWebResults(List<BingWebPage> webResults) {
		this.webResults = webResults;
	}

	public void setWebSearchUrl(BingUri webSearchUrl) {
		this.webSearchUrl = webSearchUrl;
	}
    
}
