/*
 * Top-level web search response that Jackson fills from one JSON object, one field per result
 * block: ads, facts, images, news, related searches, videos and web pages, plus a page-load ping
 * URL. Like BingAd, it extends AnyExtra. Each getter returns its block as stored, and a block
 * missing from the JSON stays null, so callers must check each one before use.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;
import com.landarix.core.model.nugget.image.BingImages;
import com.landarix.core.two.video.BingVideos;

public class BingWebSearchResults extends AnyExtra {

    @JsonProperty("Ads")
    BingAds bingAds;

    @JsonProperty("Facts")
    BingFacts facts;

    @JsonProperty("Images")
    BingImages images;

    @JsonProperty("News")
    BingNewsItems news;

    @JsonProperty("PageLoadPingURL")
    String pageLoadPingUrl;

    @JsonProperty("RelatedSearches")
    BingRelatedSearches relatedSearches;

    @JsonProperty("Videos")
    BingVideos videos;

    @JsonProperty("WebPages")
    WebPages webPages;

    public BingAds getBingAds() {
        return bingAds;
    }

    public BingFacts getFacts() {
        return facts;
    }

    public BingImages getImages() {
        return images;
    }

    public BingNewsItems getNews() {
        return news;
    }

    public String getPageLoadPingUrl() {
        return pageLoadPingUrl;
    }

    public BingRelatedSearches getRelatedSearches() {
        return relatedSearches;
    }

    public BingVideos getVideos() {
        return videos;
    }

    public WebPages getWebPages() {
        return webPages;
    }
}
