/*
 * Holds a news result: a type string, a list of articles and one separate article. Jackson maps
 * the JSON keys in the annotations, and BingNews$$Parcelable copies the fields directly.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingNews {

    @JsonProperty("article")
    BingNewsArticle article;
    /**
     * Starts as an empty list, so a new instance parcels as size 0 rather than the -1 used for
     * null.
     */
    @JsonProperty("articles")
    List<BingNewsArticle> articles = new ArrayList<BingNewsArticle>();
    /**
     * Filled from the JSON key "_type", not "type".
     */
    @JsonProperty("_type")
    String type;

    public BingNewsArticle getArticle() {
        return article;
    }

    public List<BingNewsArticle> getArticles() {
        return articles;
    }

    public String getType() {
        return type;
    }

    public void setArticle(BingNewsArticle article) {
        this.article = article;
    }

    public void setArticles(List<BingNewsArticle> articles) {
        this.articles = articles;
    }

    public void setType(String type) {
        this.type = type;
    }
}
