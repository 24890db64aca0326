/*
 * Conversation response holding one slim movie record. The record is passed to the constructor,
 * and the public field is also read directly by the Parcel wrapper.
 */
package com.landarix.core.two.entertain;

import com.landarix.core.two.ConvoResponseModel;

public class SlimMovieModel implements ConvoResponseModel {

    public SlimRequestedMovie requestedMovieData;

    public SlimMovieModel(SlimRequestedMovie rmd) {
        requestedMovieData = rmd;
    }

    public SlimRequestedMovie getRequestedMovieData() {
        return requestedMovieData;
    }

    public void setRequestedMovieData(SlimRequestedMovie requestedMovieData) {
        this.requestedMovieData = requestedMovieData;
    }
}
