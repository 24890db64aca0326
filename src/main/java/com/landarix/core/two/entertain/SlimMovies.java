/*
 * Response model holding the requested movies, which Jackson binds from the RequestedData JSON
 * field.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SlimMovies implements ConvoResponseModel {
    /**
     * Starts as an empty list, but the setter, or a parcel read that sees size -1, can replace it
     * with null.
     */
    @JsonProperty("RequestedData")
    List<SlimRequestedMovie> requestedMovies = new ArrayList<SlimRequestedMovie>();

    public SlimMovies() {
    }

    public List<SlimRequestedMovie> getRequestedMovies() {
        return requestedMovies;
    }

    public void setRequestedMovies(List<SlimRequestedMovie> requestedMovies) {
        this.requestedMovies = requestedMovies;
    }
}
