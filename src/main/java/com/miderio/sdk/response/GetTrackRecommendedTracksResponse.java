package com.miderio.sdk.response;

import com.miderio.sdk.model.Track;

import java.util.ArrayList;
import java.util.List;

/**
 * Data object for Get_Track_Recommended_Tracks response from MideRio API.
 */
public class GetTrackRecommendedTracksResponse extends PaginatedResponse {
    /**
     * Never null; getTracks returns this same mutable list, not a copy.
     */
    private final ArrayList<Track> tracks = new ArrayList<Track>();

    /**
     * Retrieve list of recommended tracks.
     *
     * @return Returns a list of recommended tracks, or an empty list if none.
     */
    public List<Track> getTracks() {
        return tracks;
    }

    @Override
    public String toString() {
        return "GetTrackRecommendedTracksResponse number of tracks=" + getTracks().size();
    }
}
