/*
 * Points at one answer by its string id and an int index into that answer's results.
 */
package com.landarix.android.vertical.web.model;

// The vertical copy of com.landarix.core.model.web.RankingItem: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One answer placed in a ranking area, by its answer id and result index.
 */
public class RankingItem {

    @JsonProperty("answerId")
    String answerId;

    /**
     * This is an int, so a missing key gives 0, which cannot be told apart from pointing at the
     * first result.
     */
    @JsonProperty("resultIndex")
    int resultIndex;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public int getResultIndex() {
        return resultIndex;
    }

    public void setResultIndex(int resultIndex) {
        this.resultIndex = resultIndex;
    }
}
