/*
 * Holds a music search result: confidence and contentType strings plus a list of HoundTrack
 * entries, with plain getters and setters over public fields that the Parcelable wrapper also
 * reads and writes directly.
 */
package com.landarix.core.two.soundhoundnow;

import com.landarix.core.model.music.HoundTrack;

import java.util.ArrayList;
import java.util.List;

public class MusicSearchResponse {

    public String confidence;
    public String contentType;
    /**
     * Starts as an empty list, but setTracks and parcel reads can leave it null.
     */
    public List<HoundTrack> tracks = new ArrayList<>();

    public String getConfidence() {
        return confidence;
    }

    public String getContentType() {
        return contentType;
    }

    public List<HoundTrack> getTracks() {
        return tracks;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setTracks(List<HoundTrack> tracks) {
        this.tracks = tracks;
    }
}
