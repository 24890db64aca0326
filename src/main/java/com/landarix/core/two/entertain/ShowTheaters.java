/*
 * Conversation response listing requested theater data under the JSON key RequestedData. The list
 * starts empty, so it is null only when null is explicitly set through the setter or
 * deserialization.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowTheaters implements ConvoResponseModel {

    @JsonProperty("RequestedData")
    List<RequestedTheaterData> requestedTheaters = new ArrayList<>();

    public List<RequestedTheaterData> getRequestedTheaters() {
        return requestedTheaters;
    }

    public void setRequestedTheaters(List<RequestedTheaterData> requestedTheaters) {
        this.requestedTheaters = requestedTheaters;
    }
}
