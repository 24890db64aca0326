/*
 * Holds requested person entries under the RequestedData JSON key. The list starts empty, but it
 * can become null through the setter or when a parcel carries a length of -1.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowPeople {

    @JsonProperty("RequestedData")
    List<RequestedPersonData> requestedPeople = new ArrayList<RequestedPersonData>();

    public List<RequestedPersonData> getRequestedPeople() {
        return requestedPeople;
    }

    public void setRequestedPeople(List<RequestedPersonData> requestedPeople) {
        this.requestedPeople = requestedPeople;
    }


}
