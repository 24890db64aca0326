/*
 * Carries requested TV show entries from the RequestedData JSON key. The list starts empty, but
 * the setter or a parcel length of -1 can set it to null.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ShowTvShows {

    @JsonProperty("RequestedData")
    List<RequestedTvShowData> requestedTvShows = new ArrayList<RequestedTvShowData>();

    public List<RequestedTvShowData> getRequestedTvShows() {
        return requestedTvShows;
    }

    public void setRequestedTvShows(List<RequestedTvShowData> requestedTvShows) {
        this.requestedTvShows = requestedTvShows;
    }
}
