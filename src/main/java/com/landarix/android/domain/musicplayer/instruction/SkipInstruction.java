/*
 * A player instruction that moves playback a number of tracks from the current index and plays the
 * resulting position, clamped to the first or last track when it falls outside the queue.
 */
package com.landarix.android.domain.musicplayer.instruction;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.domain.musicplayer.MusicPlayerUtil;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.core.model.musicplayer.MusicPlayerResponse;
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia;

public class SkipInstruction extends MusicPlayerFactory.PlayerInstruction {

    @Override
    public int getIcon() {
        return R.drawable.ic_alert_next_song;
    }

    @Override
    public boolean isExecutable() {
        return (getStartedQueueSize() > 0);
    }

    @Override
    public void execute(SearchOptions searchOptions, MusicPlayerResponse musicPlayerResponse, Context context) {
        NowPlayingMedia nowPlayingMedia = getNowPlayingMedia();
        if (!isExecutable() || nowPlayingMedia == null) {
            return;
        }

        int skipBy = musicPlayerResponse.getSkipAmount();

        // Non-negative amounts are bumped by one and negative amounts are used as given. From
        // index 4, a skip of 0 goes to 5, a skip of 2 goes to 7, and a skip of -1 goes to 3.
        if (skipBy>=0) {
            skipBy++;
        }

        int currentIndex = nowPlayingMedia.getIndex();
        int requestedPosition = currentIndex + skipBy;

        // With a queue of 5, index 3 and skip 2 asks for 6, which becomes 4 if reported missing;
        // index 1 and skip -3 asks for -2, which becomes 0.
        if (!MusicPlayerUtil.trackExistsInPosition(getStartedQueueSize(), requestedPosition)) {
            // if request is negative  and does not exist, play first track
            // else if request is positive and does not exist, play last track
            requestedPosition = (requestedPosition < 0) ? 0 : (getStartedQueueSize() - 1);
        }

        playTrackAt(musicPlayerResponse, requestedPosition);
    }
}
