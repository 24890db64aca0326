/*
 * The single enum instance wraps the shared HoundPlayerTracklistCache instance, so every caller
 * works on the same cached track list, start position and visibility flag. init and initSingle
 * replace or refresh the list; registerVisibility and unregisterVisibility switch the flag. The
 * lookups read the cache afresh on each call, scan it from the start by track equivalence and
 * return the first match. populateTrackList builds a list for a set of tracks and reuses cached
 * entries where it can.
 */
package com.landarix.android.appcommon.player;

import android.support.annotation.Nullable;
import android.util.Log;

import com.landarix.android.domain.music.util.TrackUtil;
import com.landarix.core.model.music.HoundTrack;
import com.miderio.serviceapi.model.Track;

import java.util.List;

/**
 * Gives the cards and the player host access to the track list cache
 * ({@link HoundPlayerTracklistCache}): cards set the tracks they show and say whether they are on
 * screen, and the player looks up the details of a track it plays.
 */
public enum CacheProxy {
    /**
     * The only instance; get returns it.
     */
    SINGLETON;

    private static final String LOG_TAG = "CacheProxy";

    /**
     * Every call goes to this one shared cache object; the proxy keeps no state of its own.
     */
    private final HoundPlayerTracklistCache cache = HoundPlayerTracklistCache.INSTANCE;

    public static CacheProxy get() {
        return SINGLETON;
    }

    /**
     * Stores the track list a card shows and marks it visible. A null list keeps the cached tracks
     * and only marks them visible again at the new start position.
     */
    public void init(@Nullable TrackDetailsList trackList, int startPos, @Nullable String mediaProviderId) {
        // Example: a card whose tracks are already cached comes back on screen and calls
        // init(null, 3, id). Its tracks stay, visibility turns on and the start moves to 3; the
        // provider id is not used on this path.
        if (trackList == null) {
            cache.setVisible(true);
            cache.setStartPos(startPos);
            Log.w(LOG_TAG, "Stale Cache initialized. Should set cache visibility instead of init.");
        } else {
            cache.setCache(trackList, startPos, mediaProviderId);
            Log.d(LOG_TAG, "Cache is initialized and visibility is true");
        }
    }

    public void initSingle(TrackDetails trackDetails, int startPos, @Nullable String mediaProviderId) {
        // A fresh one-element list, so after init the cache holds exactly this track.
        TrackDetailsList trackList = new TrackDetailsList();
        trackList.add(trackDetails);
        init(trackList, startPos, mediaProviderId);
    }

    /**
     * Called when the card showing the cached tracks comes on screen, so the next play loads the
     * cached list into the playing queue.
     */
    public void registerVisibility() {
        cache.setVisible(true);
    }

    /**
     * Called when the card showing the cached tracks leaves the screen, so play keeps using the
     * existing playing queue.
     */
    public void unregisterVisibility() {
        cache.setVisible(false);
    }

    public int getSize() {
        TrackDetailsList trackList = cache.getTracklist();
        // Nothing cached counts as 0 tracks.
        return trackList == null ? 0 : trackList.size();
    }

    /**
     * @return the cached details of the first equivalent track, or null when the track is null,
     * nothing is cached or no cached track matches
     */
    @Nullable
    public TrackDetails findTrackDetails(@Nullable Track track) {
        TrackDetailsList trackList = cache.getTracklist();
        if (track == null || trackList == null) {
            return null;
        }
        for (TrackDetails trackDetails : trackList) {
            // Entries without a track are passed over and never reach isEquivalent.
            if (trackDetails.getTrack() != null && TrackUtil.isEquivalent(trackDetails.getTrack(), track)) {
                return trackDetails;
            }
        }
        return null;
    }

    /**
     * @return the cached details of the first track equivalent to the given HoundTrack, or null
     */
    @Nullable
    public TrackDetails findTrackDetails(@Nullable HoundTrack houndTrack) {
        TrackDetailsList trackList = cache.getTracklist();
        if (houndTrack == null || trackList == null) {
            return null;
        }
        for (TrackDetails trackDetails : trackList) {
            if (trackDetails.getTrack() != null && TrackUtil.isEquivalent(houndTrack, trackDetails.getTrack())) {
                return trackDetails;
            }
        }
        return null;
    }

    /**
     * @return the position in the cached track list of the first track equivalent to the given
     * details' track, the start point a preview button plays from; -1 when the details or their
     * track are null, nothing is cached or no cached track matches
     */
    public int findTrackPosition(@Nullable TrackDetails trackDetails) {
        TrackDetailsList trackList = cache.getTracklist();
        if (trackDetails == null || trackDetails.getTrack() == null || trackList == null) {
            return -1;
        }
        // Example: with cached [A, B, C], where C is equivalent to B, looking up B returns 1, the
        // first match.
        for (int i = 0; i < trackList.size(); i++) {
            Track cachedTrack = trackList.get(i).getTrack();
            if (cachedTrack != null && TrackUtil.isEquivalent(cachedTrack, trackDetails.getTrack())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Fills the given list with one entry per HoundTrack, in order: the cached details when the
     * cache holds the track (so player state kept there is reused), else new details built by the
     * oracle.
     */
    public void populateTrackList(@Nullable List<HoundTrack> houndTracks, TrackDetailsList trackDetailsList) {
        // A null input adds nothing. The target list is appended to, not cleared, so entries
        // already in it stay in front.
        if (houndTracks == null) {
            return;
        }
        for (HoundTrack houndTrack : houndTracks) {
            // A miss, including an empty cache, leads to a new TrackDetails for this track.
            TrackDetails trackDetails = findTrackDetails(houndTrack);
            if (trackDetails == null) {
                trackDetails = new TrackDetails(houndTrack, Oracle.SINGLETON.createShPlayerTrack(houndTrack));
            }
            trackDetailsList.add(trackDetails);
        }
    }
}
