/*
 * Holds the news part of a web response: a type string taken from the JSON key _type, a list of
 * articles that starts empty rather than null, and a single article. The package-private fields
 * let the Parcel wrapper in this package assign them directly.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingNews
{
    @JsonProperty("_type")
    String type;
    @JsonProperty("articles")
    List<BingNewsArticle> articles = new ArrayList<>();
    @JsonProperty("article")
    BingNewsArticle article;



    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }


    public List<BingNewsArticle> getArticles()
    {
        return articles;
    }

    public void setArticles(List<BingNewsArticle> articles)
    {
        this.articles = articles;
    }

    public BingNewsArticle getArticle()
    {
        return article;
    }

    public void setArticle(BingNewsArticle article)
    {
        this.article = article;
    }

}
