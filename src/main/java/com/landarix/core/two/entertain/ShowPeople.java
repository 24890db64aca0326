/*
 * Conversation response listing requested person data under the JSON key RequestedData, the same
 * key used by the movie and theater responses. The list starts empty and is null only if null is
 * set.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowPeople implements ConvoResponseModel {
    @JsonProperty("RequestedData")
    List<RequestedPersonData> requestedPeople = new ArrayList<>();

    public List<RequestedPersonData> getRequestedPeople() {
        return requestedPeople;
    }

    public void setRequestedPeople(List<RequestedPersonData> requestedPeople) {
        this.requestedPeople = requestedPeople;
    }
}
