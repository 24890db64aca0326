/*
 * Holds NPR playback data between the auto-play check and the start of playback, keyed by each
 * identity's UUID in a plain HashMap. Queuing again under the same UUID replaces the earlier
 * entry.
 */
package com.landarix.android.two.resolver.appnative.npr;

import com.landarix.android.two.player.TrackInfoList;
import com.landarix.android.two.resolver.identity.Identity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NprAutoPlayInterceder {

    private final Map<UUID, PlaybackData> playbackData;

    public NprAutoPlayInterceder() {
        playbackData = new HashMap<>();
    }

    public void queueAutoPlay(Identity identity, PlaybackData data) {
        this.playbackData.put(identity.getUuid(), data);
    }

    /**
     * Returns the entry without removing it, so later calls for the same identity see the same
     * data; null when nothing was queued.
     */
    public PlaybackData dequeueAutoPlay(Identity identity) {
        return playbackData.get(identity.getUuid());
    }

    public static class PlaybackData {
        final TrackInfoList playlist;
        final int trackIndex;
        final String mediaProvider;

        /**
         * Starts playback at track index 0.
         */
        public PlaybackData(String mediaProvider, TrackInfoList playlist) {
            this(mediaProvider, playlist, 0);
        }

        public PlaybackData(String mediaProvider, TrackInfoList playlist, int trackIndex) {
            this.playlist = playlist;
            this.trackIndex = trackIndex;
            this.mediaProvider = mediaProvider;
        }
    }
}
