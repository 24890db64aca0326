/*
 * Builds a TV-show entertainment result from a JSON node. fromJson reads the "RequestedData" array
 * into RequestedTvShowData items, then passes the same node to EntertainmentNugget.fillFromJson to
 * fill the fields that entertainment results share.
 */
package com.landarix.core.model.sdk.nugget.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.ent.RequestedTvShowData;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowTvShowsNugget extends EntertainmentNugget {


    /**
     * This key must match the string fromJson passes to readList. The field starts as an empty
     * list, so a nugget made with new holds no null here until a setter replaces it.
     */
    @JsonProperty("RequestedData")
    List<RequestedTvShowData> requestedTvShows = new ArrayList<RequestedTvShowData>();

    public static ShowTvShowsNugget fromJson(JsonNode node) {
        ShowTvShowsNugget nugget = new ShowTvShowsNugget();
        HoundMapper mapper = HoundMapper.get();
        nugget.setRequestedTvShows(readList(mapper, "RequestedData", node, RequestedTvShowData.class));
        EntertainmentNugget.fillFromJson(node, nugget);
        return nugget;
    }

    public List<RequestedTvShowData> getRequestedTvShows() {
        return requestedTvShows;
    }

    public void setRequestedTvShows(List<RequestedTvShowData> requestedTvShows) {
        this.requestedTvShows = requestedTvShows;
    }

}
