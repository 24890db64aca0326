/*
 * Conversation response holding one movie's requested data. It has no no-argument constructor, so
 * the data must be passed in, and its public field is also read directly by the Parcel wrapper.
 */
package com.landarix.core.two.entertain;

import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.two.ConvoResponseModel;

public class FullMovieModel implements ConvoResponseModel {

    public RequestedMovieData requestedMovieData;

    public FullMovieModel(RequestedMovieData rmd) {
        requestedMovieData = rmd;
    }

    public RequestedMovieData getRequestedMovieData() {
        return requestedMovieData;
    }

    public void setRequestedMovieData(RequestedMovieData requestedMovieData) {
        this.requestedMovieData = requestedMovieData;
    }
}
