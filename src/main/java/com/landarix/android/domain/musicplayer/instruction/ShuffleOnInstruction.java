/*
 * A player instruction that shuffles the started queue through the player's queue controls, but
 * only while isExecutable holds.
 */
package com.landarix.android.domain.musicplayer.instruction;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.core.model.musicplayer.MusicPlayerResponse;

class ShuffleOnInstruction extends MusicPlayerFactory.PlayerInstruction {

    @Override
    public int getIcon() {
        return R.drawable.ic_alert_shuffle;
    }

    @Override
    public boolean isExecutable() {
        // Requires at least three started tracks, a higher bar than the non-empty queue the other
        // playback instructions ask for.
        return (getStartedQueueSize() > 2);
    }

    @Override
    public void execute(SearchOptions searchOptions, MusicPlayerResponse musicPlayerResponse, Context context){
        if (isExecutable()) {
            getPlayerX().getQueueControls().shuffle();
        }
    }
}
