/*
 * Data model for a news payload bound by Jackson, which maps the JSON keys _type, articles and
 * article to the fields type, articles and article, each with a plain getter and setter.
 */
package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingNews {

    @JsonProperty("_type")
    String type;

    /**
     * Starts as an empty list, so a fresh object returns an empty list rather than null until the
     * list is replaced.
     */
    @JsonProperty("articles")
    List<BingNewsArticle> articles = new ArrayList<BingNewsArticle>();

    @JsonProperty("article")
    BingNewsArticle article;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BingNewsArticle> getArticles() {
        return articles;
    }

    public void setArticles(List<BingNewsArticle> articles) {
        this.articles = articles;
    }

    public BingNewsArticle getArticle() {
        return article;
    }

    public void setArticle(BingNewsArticle article) {
        this.article = article;
    }

}
