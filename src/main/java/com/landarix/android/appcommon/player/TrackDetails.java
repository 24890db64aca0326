/*
 * Holder that pairs a HoundTrack with its Track and a flag saying whether playing it pauses phrase
 * spotting. All three fields are final and set only by the constructors.
 */
package com.landarix.android.appcommon.player;

import com.landarix.core.model.music.HoundTrack;
import com.miderio.serviceapi.model.Track;

public class TrackDetails {

    protected final HoundTrack houndTrack;
    protected final Track track;
    protected final boolean pausesPhraseSpotting;

    public TrackDetails(final HoundTrack houndTrack, final Track track) {
        // Delegates to the three-argument constructor with pausesPhraseSpotting false, so a track
        // built this way never pauses spotting.
        this(houndTrack, track, false);
    }

    public TrackDetails(final HoundTrack houndTrack, final Track track,
                        final boolean pausesPhraseSpotting) {
        this.houndTrack = houndTrack;
        this.track = track;
        this.pausesPhraseSpotting = pausesPhraseSpotting;
    }

    public HoundTrack getHoundTrack() {
        return houndTrack;
    }

    public Track getTrack() {
        return track;
    }

    public boolean pausesPhraseSpotting() {
        return pausesPhraseSpotting;
    }
}
