/*
 * Holds three strings that Jackson binds from the JSON keys PrimaryText, QueryText and
 * SecondaryText, each field also marked @MustExist, and exposes them through plain getters and
 * setters.
 */
package com.landarix.core.two.disambiguate;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;

public class DisambiguateChoice {
    /**
     * The fields are package-private, and the setters assign whatever they are given, null
     * included, without any check of their own.
     */
    @MustExist
    @JsonProperty("PrimaryText")
    String primaryText;
    @MustExist
    @JsonProperty("QueryText")
    String queryText;
    @MustExist
    @JsonProperty("SecondaryText")
    String secondaryText;

    public String getPrimaryText() {
        return primaryText;
    }

    public String getQueryText() {
        return queryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }
}
