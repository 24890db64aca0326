/*
 * Keeps one page of tracks for a paginated result, with a flag that tells whether trending is
 * shown.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class TrackGroup extends PaginatedGroup {

    private final ArrayList<Track> tracks;
    private boolean showTrending;
    
    public TrackGroup() {
        this.tracks = new ArrayList<Track>();
    }
    
    public List<Track> getTracks(){
        return tracks;
    }

    /**
     * Exposes the same live track list as getTracks, typed as List<?>.
     */
    public List<?> getData() {
        return getTracks();
    }
    
    public void addTrack(Track track) {
        tracks.add(track);
    }

    public boolean isShowTrending() {
        return showTrending;
    }

    public void setShowTrending(boolean showTrending) {
        this.showTrending = showTrending;
    }
    
}
