/*
 * Holds playback data between the decision to auto-play and the start of playback, in a map keyed
 * by the identity's UUID. queueAutoPlay replaces any earlier entry for the same UUID.
 * dequeueAutoPlay only reads, so entries stay until replaced.
 */
package com.landarix.android.domain.npr.interceder;

import com.landarix.android.two.playerx.npr.NprRoster;
import com.landarix.android.two.resolver.identity.Identity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NprAutoPlayInterceder {
    private final Map<UUID, PlaybackData> playbackData = new HashMap<>();

    public void queueAutoPlay(Identity identity, PlaybackData data) {
        playbackData.put(identity.uuid, data);
    }

    public PlaybackData dequeueAutoPlay(Identity identity) {
        return playbackData.get(identity.uuid);
    }

    public static class PlaybackData {
        final int trackIndex;
        final NprRoster nprRoster;
        final String mediaProvider;
        public PlaybackData(String spId, NprRoster nprRoster) {
            // Track index is always 0, and the spId argument becomes the media provider.
            trackIndex = 0;
            this.nprRoster = nprRoster;
            mediaProvider = spId;
        }

        public NprRoster getNprRoster() {
            return this.nprRoster;
        }

        public String getMediaProvider() {
            return mediaProvider;
        }

        public int getTrackIndex() {
            return trackIndex;
        }
    }
}
