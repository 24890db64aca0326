/*
 * Holds, as a single enum instance, the last track list handed to the player, along with its start
 * position and preferred provider id. setCache stores all of them and marks the cache visible.
 * HoundPlayerProxy treats a visible cache as taking priority over the existing playing queue.
 */
package com.landarix.android.appcommon.player;

import android.support.annotation.Nullable;

/**
 * Stores the most recently loaded track list for the player.
 */
enum HoundPlayerTracklistCache {
    INSTANCE;

    private TrackDetailsList tracklist;
    private boolean visible;
    private int startPos;
    private String preferredMediaProvider;

    void setCache(TrackDetailsList tracklist, int startPos, String mediaProviderId) {
        this.tracklist = tracklist;
        visible = true;
        this.startPos = startPos;
        this.preferredMediaProvider = mediaProviderId;
    }

    /**
     * Null until setCache is first called.
     */
    @Nullable TrackDetailsList getTracklist() {
        return tracklist;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public String getPreferredMediaProvider() {
        return preferredMediaProvider;
    }

    public void setPreferredMediaProvider(String mediaProviderId) {
        preferredMediaProvider = mediaProviderId;
    }
}
