/*
 * Holds the Attribution and BingResponse parts of a web search response. Jackson fills them from
 * the JSON keys named in the annotations, and each can be read or replaced through its getter and
 * setter.
 */
package com.landarix.core.two.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.web.BingResponse;
import com.landarix.core.two.ConvoResponseModel;

/**
 * A model representation of a conversation-api web search response,
 * holding its "Attribution" and "BingResponse" parts.
 */
public class WebSearchModel implements ConvoResponseModel {
    /**
     * Both fields stay null when their key is missing from the JSON, so callers of the getters
     * must expect null.
     */
    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("BingResponse")
    BingResponse bingResponse;

    public Attribution getAttribution() {
        return attribution;
    }

    public BingResponse getBingResponse() {
        return bingResponse;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public void setBingResponse(BingResponse bingResponse) {
        this.bingResponse = bingResponse;
    }
}
