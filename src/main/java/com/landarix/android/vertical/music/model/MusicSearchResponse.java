/*
 * Holds a music search service reply: the content type, the match confidence and the tracks in
 * reply order. The fields are package-private so that MusicSearchResponse$$PackageHelper can reach
 * them directly.
 */
package com.landarix.android.vertical.music.model;

import com.landarix.core.model.music.HoundTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply of the music search service (its XML "melodis" root): the content type and
 * confidence of the match, and the tracks found, in reply order.
 */
public class MusicSearchResponse {

    String contentType;
    /**
     * Kept as the reply's string, not converted to a number.
     */
    String confidence;
    /**
     * Starts empty; the parser appends each track as its element closes.
     */
    List<HoundTrack> tracks = new ArrayList<>();

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getConfidence() {
        return confidence;
    }

    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }

    public List<HoundTrack> getTracks() {
        return tracks;
    }

    /**
     * Replaces the list itself. Passing null makes getTracks return null.
     */
    public void setTracks(List<HoundTrack> tracks) {
        this.tracks = tracks;
    }
}
