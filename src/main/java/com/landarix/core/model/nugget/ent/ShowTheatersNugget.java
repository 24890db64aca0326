/*
 * Entertainment nugget that holds a list of requested theaters; fromJson builds it from a JSON
 * node by reading the "RequestedData" array, then lets EntertainmentNugget fill the shared fields.
 */
package com.landarix.core.model.nugget.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowTheatersNugget extends EntertainmentNugget {
    /**
     * Package-visible so the parcel wrapper in this package can read and write it directly; it
     * starts as an empty list, but the setter accepts any value, including null.
     */
    @JsonProperty("RequestedData")
    List<RequestedTheaterData> requestedTheaters = new ArrayList<>();

    public static ShowTheatersNugget fromJson(final JsonNode json) {
        final ShowTheatersNugget self = new ShowTheatersNugget();
        self.setRequestedTheaters(InformationNugget.readList(HoundMapper.get(), "RequestedData", json, RequestedTheaterData.class));

        EntertainmentNugget.fillFromJson(json, self);
        return self;
    }

    public List<RequestedTheaterData> getRequestedTheaters() {
        return requestedTheaters;
    }

    public void setRequestedTheaters(final List<RequestedTheaterData> requestedTheaters) {
        this.requestedTheaters = requestedTheaters;
    }

}
