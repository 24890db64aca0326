/*
 * A player instruction that moves the playing media to a position from the response. The position
 * is either an absolute offset in seconds or a percentage of the track's total duration.
 */
package com.landarix.android.domain.musicplayer.instruction;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.core.model.musicplayer.MusicPlayerResponse;

import java.util.concurrent.TimeUnit;

public class SeekInstruction extends MusicPlayerFactory.PlayerInstruction {

    @Override
    public int getIcon() {
        return R.drawable.ic_alert_play;
    }

    @Override
    public boolean isExecutable() {
        return (getStartedQueueSize() > 0);

    }

    @Override
    public void execute(SearchOptions searchOptions, MusicPlayerResponse musicPlayerResponse, Context context) {
        // Needs a started queue and now-playing media, because the percentage branch reads the
        // duration from that media.
        if (!isExecutable() || getNowPlayingMedia() == null) {
            return;
        }

        // A percentage of 0 selects the absolute offset; an offset of 90 s seeks to 90000 ms.
        if (musicPlayerResponse.getSeekOffsetPercentage() == 0) {
            getMediaControls().seekTo(TimeUnit.SECONDS.toMillis(musicPlayerResponse.getSeekOffsetSec()));
        } else {
            long duration = getNowPlayingMedia().getPlayer().getTotalDurationMs();
            // Multiplying before dividing keeps whole-number precision; a 240000 ms track at 25%
            // seeks to 60000 ms.
            long newPosition = (duration * musicPlayerResponse.getSeekOffsetPercentage()) / 100;
            getMediaControls().seekTo(newPosition);
        }
    }
}
