/*
 * Extends EntertainmentNugget with a list of RequestedMovieData bound to the JSON property
 * RequestedData, and builds instances from a JsonNode through fromJson.
 */
package com.landarix.core.model.nugget.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowMoviesNugget extends EntertainmentNugget {

    @JsonProperty("RequestedData")
    List<RequestedMovieData> requestedMovies = new ArrayList<>();

    public List<RequestedMovieData> getRequestedMovies() {
        return this.requestedMovies;
    }

    public void setRequestedMovies(List<RequestedMovieData> requestedMovies) {
        this.requestedMovies = requestedMovies;
    }


    public static ShowMoviesNugget fromJson(JsonNode jsonNode) {
        ShowMoviesNugget nugget = new ShowMoviesNugget();
        // Fills the list from RequestedData using the mapper from HoundMapper.get(), then lets
        // EntertainmentNugget.fillFromJson set the kind and the inherited fields from the same
        // node.
        nugget.setRequestedMovies(InformationNugget.readList(HoundMapper.get(), "RequestedData", jsonNode, RequestedMovieData.class));
        EntertainmentNugget.fillFromJson(jsonNode, nugget);
        return nugget;
    }

}
