/*
 * Holds the alert part of a response, bound by Jackson from the "ImageUrl" and "ResponseType" JSON
 * keys.
 */
package com.landarix.android.domain.clientmatch.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class AlertResponseModel implements ConvoResponseModel {

    @JsonProperty("ImageUrl")
    String imageUrl;

    @JsonProperty("ResponseType")
    String responseType;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getResponseType() {
        return responseType;
    }

    /**
     * The response type field is kept as a raw string; this enum is not applied to it here.
     */
    public enum ResponseType {
        TOAST,
        MODAL
    }
}
