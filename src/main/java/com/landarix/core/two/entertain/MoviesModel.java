/*
 * Conversation response listing requested movie data under the JSON key RequestedData. The list
 * starts empty and is null only if null is set through the setter or deserialization.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class MoviesModel implements ConvoResponseModel {

    @JsonProperty("RequestedData")
    List<RequestedMovieData> requestedMovies = new ArrayList<>();

    public List<RequestedMovieData> getRequestedMovies() {
        return requestedMovies;
    }

    public void setRequestedMovies(List<RequestedMovieData> requestedMovies) {
        this.requestedMovies = requestedMovies;
    }
}
