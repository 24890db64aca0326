/*
 * A list of TrackDetails that can copy out each element's Track or HoundTrack, in list order, into
 * a new list presized to the current size.
 */
package com.landarix.android.appcommon.player;

import com.landarix.core.model.music.HoundTrack;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.List;

public class TrackDetailsList extends ArrayList<TrackDetails> {

    public List<Track> getTracks() {
        final List<Track> results = new ArrayList<Track>(size());
        for (final TrackDetails trackDetails : this) {
            // Each element must be non-null, since its package-visible field is read directly
            // rather than through the getter.
            results.add(trackDetails.track);
        }
        return results;
    }

    public List<HoundTrack> getHoundTracks() {
        final List<HoundTrack> results = new ArrayList<HoundTrack>(size());
        for (final TrackDetails trackDetails : this) {
            results.add(trackDetails.houndTrack);
        }
        return results;
    }
}
