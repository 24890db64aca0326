/*
 * Carries the requested movie entries from the RequestedData JSON key. The list starts empty, but
 * the setter or a parcel length of -1 can leave it null.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowMovies {

    @JsonProperty("RequestedData")
    List<RequestedMovieData> requestedMovies = new ArrayList<RequestedMovieData>();

    public List<RequestedMovieData> getRequestedMovies() {
        return requestedMovies;
    }

    public void setRequestedMovies(List<RequestedMovieData> requestedMovies) {
        this.requestedMovies = requestedMovies;
    }
}
