/*
 * Response model for a TV-show entertainment result that adds a list of RequestedTvShowData, taken
 * from the JSON key RequestedData, to the fields it inherits. fromJson sets that list first and
 * then lets fillFromJson populate the inherited fields from the same node.
 */
package com.landarix.core.model.nugget.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowTvShowsNugget extends EntertainmentNugget {

    /**
     * Starts as an empty list, but fromJson and setRequestedTvShows replace it with whatever value
     * they are given.
     */
    @JsonProperty("RequestedData")
    List<RequestedTvShowData> requestedTvShows = new ArrayList<>();

    public static ShowTvShowsNugget fromJson(JsonNode nugget) {
        ShowTvShowsNugget result = new ShowTvShowsNugget();
        HoundMapper mapper = HoundMapper.get();
        result.setRequestedTvShows(InformationNugget.readList(mapper, "RequestedData", nugget, RequestedTvShowData.class));
        fillFromJson(nugget, result);
        return result;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes alter this nugget.
     */
    public List<RequestedTvShowData> getRequestedTvShows() {
        return requestedTvShows;
    }

    public void setRequestedTvShows(List<RequestedTvShowData> requestedTvShows) {
        this.requestedTvShows = requestedTvShows;
    }
}
