/*
 * Points at one answer by its id and its index within that answer's results, as read by Jackson
 * from answerId and resultIndex.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One answer placed in a ranking area, by its answer id and result index.
 */
public class RankingItem {

    @JsonProperty("answerId")
    String answerId;

    /**
     * This is a primitive int, so a missing resultIndex reads as 0, the same as an explicit 0.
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
