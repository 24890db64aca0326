/*
 * A player instruction that mutes sound through VolumeController.muteSound with true and a null
 * second argument, using the volume alert icon.
 */
package com.landarix.android.domain.musicplayer.instruction;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.appcommon.audio.volume.VolumeController;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.core.model.musicplayer.MusicPlayerResponse;

class MuteInstruction extends MusicPlayerFactory.PlayerInstruction {
    @Override
    public int getIcon() {
        return R.drawable.ic_alert_volume;
    }

    @Override
    public void execute(SearchOptions searchOptions, MusicPlayerResponse response, Context context) {
        VolumeController.muteSound(true, null);
    }

    /**
     * Always true, with no queue check, so muting runs even when no queue has been started.
     */
    @Override
    public boolean isExecutable() {
        return true;
    }
}
