/*
 * Builds a theater-listing entertainment result from a JSON node. fromJson reads the
 * "RequestedData" array into RequestedTheaterData items, then passes the same node to
 * EntertainmentNugget.fillFromJson to fill the fields that entertainment results share.
 */
package com.landarix.core.model.sdk.nugget.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.ent.RequestedTheaterData;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowTheatersNugget extends EntertainmentNugget{

    /**
     * This key must match the string fromJson passes to readList. The field starts as an empty
     * list, so a nugget made with new holds no null here until a setter replaces it.
     */
    @JsonProperty("RequestedData")
    List<RequestedTheaterData> requestedTheaters = new ArrayList<RequestedTheaterData>();

    public static ShowTheatersNugget fromJson(JsonNode node){
        ShowTheatersNugget nugget = new ShowTheatersNugget();
        HoundMapper mapper = HoundMapper.get();
        nugget.setRequestedTheaters(readList(mapper, "RequestedData", node, RequestedTheaterData.class));
        EntertainmentNugget.fillFromJson(node, nugget);
        return nugget;
    }

    public List<RequestedTheaterData> getRequestedTheaters() {
        return requestedTheaters;
    }

    public void setRequestedTheaters(List<RequestedTheaterData> requestedTheaters) {
        this.requestedTheaters = requestedTheaters;
    }
}
