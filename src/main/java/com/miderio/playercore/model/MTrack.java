/*
 * A Track subclass that adds only constructors: one leaves the source id to Track's default, the
 * other passes a media provider id to Track.
 */
package com.miderio.playercore.model;

import com.miderio.serviceapi.model.Track;

/**
 * A track made by a media provider from its own id or URL (see
 * MediaProvider.getTrackFromId/getTrackFromURL), rather than one that came from the back end.
 */
public class MTrack extends Track {

    public MTrack() {
        super();
    }

    /** A track of the media provider with this id. */
    public MTrack(String musicSourceId) {
        super(musicSourceId);
    }
}
