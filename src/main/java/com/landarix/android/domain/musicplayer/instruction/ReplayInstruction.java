/*
 * A player instruction that restarts playback and sets the queue's repeat mode to one. If the
 * response names a provider that shouldSwitchPlayStream approves, playback switches to that
 * provider. Otherwise the current media seeks to zero and resumes.
 */
package com.landarix.android.domain.musicplayer.instruction;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.core.model.musicplayer.MusicPlayerResponse;
import com.miderio.playerx.definitions.lineup.LineupRepeat;
import com.miderio.playerx.definitions.provider.ProviderId;

public class ReplayInstruction extends MusicPlayerFactory.PlayerInstruction {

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
        // With no started queue it returns early, so the repeat mode is left unchanged as well.
        if (!isExecutable()) {
            return;
        }

        ProviderId providerId = getPlayerMediaProviderId(musicPlayerResponse);

        // Switching provider replaces the seek-and-resume path, but the repeat mode below is set
        // after either branch.
        if (providerId != null && shouldSwitchPlayStream(providerId)) {
            getMediaControls().switchPlayingProvider(providerId);
        } else {
            getMediaControls().seekTo(0);
            getMediaControls().resume();
        }

        getPlayerX().getQueueControls().setRepeatMode(LineupRepeat.One);
    }
}
