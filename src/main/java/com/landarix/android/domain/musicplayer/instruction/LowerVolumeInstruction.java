/*
 * A player instruction that lowers the device volume through VolumeController, passing false, and
 * shows the volume alert icon.
 */
package com.landarix.android.domain.musicplayer.instruction;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.appcommon.audio.volume.VolumeController;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.core.model.musicplayer.MusicPlayerResponse;

class LowerVolumeInstruction extends MusicPlayerFactory.PlayerInstruction {
    @Override
    public int getIcon() {
        return R.drawable.ic_alert_volume;
    }

    @Override
    public void execute(SearchOptions searchOptions, MusicPlayerResponse response, Context context) {
        VolumeController.lowerVolume(false);
    }

    /**
     * Always true, with no queue check, so the volume can be lowered even when nothing has been
     * started.
     */
    @Override
    public boolean isExecutable() {
        return true;
    }
}
