/*
 * Toggles phrase spotting around playback as the player manager reports state changes. onLoad
 * looks up cached details for the track to decide whether it pauses spotting, and onPlay then
 * stops spotting for such a track or starts it for any other. Pause, unload, stop and end of track
 * restart spotting unless a search is in progress; errors change nothing.
 */
package com.landarix.android.appcommon.player;

import com.landarix.android.appcommon.omnihound.priming.MainPrimer;
import com.landarix.android.appcommon.search.OmniSearchCallback;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.serviceapi.model.Track;

public class SpottingPauserPlayerListener extends PlayerMgrListener {

    private boolean pausePhraseSpottingDuringPlayback = false;

    @Override
    public void onLoad(Track track) {
        super.onLoad(track);

        final TrackDetails trackDetails = CacheProxy.get().findTrackDetails(track);
        // Tracks with no cached details count as not pausing, so spotting keeps running while they
        // play.
        pausePhraseSpottingDuringPlayback = trackDetails != null && trackDetails.pausesPhraseSpotting();
    }

    @Override
    public void onPlay() {
        super.onPlay();

        updatePhraseSpotter();
    }

    @Override
    public void onPause() {
        super.onPause();

        startPhraseSpotting();
    }

    @Override
    public void onUnload(Track track) {
        super.onUnload(track);

        startPhraseSpotting();
    }

    @Override
    public void onStop() {
        super.onStop();

        startPhraseSpotting();
    }

    @Override
    public void onEndOfTrack() {
        super.onEndOfTrack();

        startPhraseSpotting();
    }

    @Override
    public void onError() {
        super.onError();
    }

    private void startPhraseSpotting() {
        // Only here is a running search checked; the start branch used by onPlay does not check
        // it.
        if (!OmniSearchCallback.get().isSearchInProgress()) {
            MainPrimer.get().safeOkStartPhraseSpotting();
        }
    }

    private void updatePhraseSpotter() {
        if (pausePhraseSpottingDuringPlayback) {
            MainPrimer.get().safeOkStopPhraseSpotting();
        } else {
            MainPrimer.get().safeOkStartPhraseSpotting();
        }
    }
}
