/*
 * Holds one search response as bound by Jackson from JSON, each field mapped to the key in its
 * @JsonProperty, such as "_type" for type, and exposed by plain getters and setters. The two lists
 * start empty, so a response lacking those keys yields empty lists instead of null. The fields are
 * package-private, which lets the parcel wrapper in this package read and assign them directly.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingResponse {
    @JsonProperty("_type")
    String type;
    @JsonProperty("traceId")
    String traceId;
    @JsonProperty("answerResponses")
    List<BingAnswerResponse> answerResponses = new ArrayList<BingAnswerResponse>();
    @JsonProperty("error")
    List<BingError> error = new ArrayList<BingError>();
    @JsonProperty("version")
    String version;
    @JsonProperty("facts")
    BingFacts facts;
    @JsonProperty("rankingReponses")
    BingRankingResponse rankingReponses;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String value) {
        this.traceId = value;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up here and in any later
     * parcel write.
     */
    public List<BingAnswerResponse> getAnswerResponses() {
        return answerResponses;
    }

    /**
     * Accepts null; the parcel wrapper then writes -1 and reads it back as null.
     */
    public void setAnswerResponses(List<BingAnswerResponse> answerResponses) {
        this.answerResponses = answerResponses;
    }

    public List<BingError> getError() {
        return error;
    }

    public void setError(List<BingError> error) {
        this.error = error;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public BingFacts getFacts() {
        return facts;
    }

    public void setFacts(BingFacts facts) {
        this.facts = facts;
    }

    public BingRankingResponse getRankingReponses() {
        return rankingReponses;
    }

    public void setRankingReponses(BingRankingResponse rankingReponses) {
        this.rankingReponses = rankingReponses;
    }
}
