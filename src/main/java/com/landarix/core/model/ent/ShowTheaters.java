/*
 * Holds the requested theater entries bound to the RequestedData JSON key. The list starts empty,
 * yet the setter or a parcel length of -1 can make it null.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowTheaters {


    @JsonProperty("RequestedData")
    List<RequestedTheaterData> requestedTheaters = new ArrayList<RequestedTheaterData>();

    public List<RequestedTheaterData> getRequestedTheaters() {
        return requestedTheaters;
    }

    public void setRequestedTheaters(List<RequestedTheaterData> requestedTheaters) {
        this.requestedTheaters = requestedTheaters;
    }


}
