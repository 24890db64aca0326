/*
 * Data holder for a small-talk answer: on top of InformationNugget's fields it keeps the
 * normalized query text and a DynamicResponse, bound by Jackson from the NormalizedQuery and
 * ForcedResponse JSON keys.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.DynamicResponse;

public class SmallTalkNugget extends InformationNugget {
    @JsonProperty("ForcedResponse")
    DynamicResponse forcedResponse;

    @JsonProperty("NormalizedQuery")
    String normalizedQuery;

    public DynamicResponse getForcedResponse() {
        return forcedResponse;
    }

    public String getNormalizedQuery() {
        return normalizedQuery;
    }

    public void setForcedResponse(final DynamicResponse forcedResponse) {
        this.forcedResponse = forcedResponse;
    }

    public void setNormalizedQuery(final String normalizedQuery) {
        this.normalizedQuery = normalizedQuery;
    }
}
