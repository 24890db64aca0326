package com.miderio.sdk.response;

import com.miderio.sdk.model.TrackList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Data object for track_list response from MideRio API.
 */

@XStreamAlias(value = "melodis")
public class GetTrackListResponse {

    @XStreamAlias(value = "track_list")
    private TrackList trackList = null;

    public TrackList getTrackList() {
        return trackList;
    }

}
