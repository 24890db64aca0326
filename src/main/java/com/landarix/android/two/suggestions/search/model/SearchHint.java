/*
 * Jackson model of one search hint entry: only the "hint" key is read into the Hint field, other
 * keys are ignored, and toString prints that hint.
 */
package com.landarix.android.two.suggestions.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.two.suggestions.Hint;

/**
 * One search hint of the search hints payload: the hint shown as a pill (its display text) and
 * searched for when tapped (its query text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchHint {

    @JsonProperty("hint")
    Hint hint;

    /**
     * The no-argument constructor lets Jackson create the object before setting the field.
     */
    public SearchHint() {
    }

    public SearchHint(Hint hint) {
        this.hint = hint;
    }

    /**
     * May be null when the payload's entry carries no hint.
     */
    public Hint getHint() {
        return hint;
    }

    @Override
    public String toString() {
        return "SearchHint{hint=" + hint + '}';
    }
}
