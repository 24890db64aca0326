/*
 * Response model listing the requested TV show records, bound by Jackson from the RequestedData
 * JSON field and checked under @SanityCheck.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class TvShowsModel implements ConvoResponseModel {
    /**
     * Initialized to an empty list, though setRequestedTvShows or a parcel read of size -1 can
     * leave it null.
     */
    @JsonProperty("RequestedData")
    List<RequestedTvShowData> requestedTvShows = new ArrayList<>();

    public TvShowsModel() {
    }

    public List<RequestedTvShowData> getRequestedTvShows() {
        return requestedTvShows;
    }

    public void setRequestedTvShows(List<RequestedTvShowData> requestedTvShows) {
        this.requestedTvShows = requestedTvShows;
    }
}
