/*
 * Conversation response for small talk, bound by Jackson from capitalized JSON keys and copied by
 * SmallTalkModel$$Parcelable. It holds a normalized query, short and long written responses, and
 * an optional forced response. Only the forced response and the query have setters.
 */
package com.landarix.core.two;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.DynamicResponse;

public class SmallTalkModel implements ConvoResponseModel {
    /**
     * The fields without a modifier are package-private, and the protected ones are also visible
     * in this package, so the parcel wrapper assigns all four directly.
     */
    @JsonProperty("ForcedResponse")
    DynamicResponse forcedResponse;
    @JsonProperty("NormalizedQuery")
    String normalizedQuery;

    @JsonProperty("WrittenResponse")
    protected String writtenResponse;

    @JsonProperty("WrittenResponseLong")
    protected String writtenResponseLong;

    public DynamicResponse getForcedResponse() {
        return forcedResponse;
    }

    public String getNormalizedQuery() {
        return normalizedQuery;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public String getWrittenResponseLong() {
        return writtenResponseLong;
    }

    public void setForcedResponse(DynamicResponse forcedResponse) {
        this.forcedResponse = forcedResponse;
    }

    public void setNormalizedQuery(String normalizedQuery) {

        this.normalizedQuery = normalizedQuery;
    }

}
