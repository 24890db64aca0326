/*
 * Response model holding a list of Wikipedia entries read from the NativeData JSON key, plus a
 * fixed attribution image address and label text. The list starts empty, so it stays non-null
 * unless the setter or the input assigns null. The getter hands back the stored list itself, so a
 * caller's changes to it alter this response.
 */
package com.landarix.core.two.wikipedia;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class WikipediaResponse implements ConvoResponseModel {

    @JsonProperty("NativeData")
    @MustExist
    List<WikipediaModel> wikipediaModels = new ArrayList<WikipediaModel>();

    public List<WikipediaModel> getWikipediaModels() {
        return wikipediaModels;
    }

    public void setWikipediaModels(List<WikipediaModel> wikipediaModels) {
        this.wikipediaModels = wikipediaModels;
    }

    public String getAttributionImageUrl() {
        return "http://static.example/corpus/0d/c1/0dc1fe4034dcdef29e333c3c36299d35logo-1c-wikipedia-wordmark.png";
    }

    public String getAttributionText() {
        return "Wikipedia";
    }
}
