/*
 * A player instruction that switches playback to the provider that getPlayerMediaProviderId
 * resolves from the response.
 */
package com.landarix.android.domain.musicplayer.instruction;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.two.search.result.SearchOptions;
import com.landarix.core.model.musicplayer.MusicPlayerResponse;
import com.miderio.playerx.definitions.provider.ProviderId;

class SetProviderInstruction extends MusicPlayerFactory.PlayerInstruction {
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
        ProviderId providerId = getPlayerMediaProviderId(musicPlayerResponse);
        // A null provider leaves playback as it is; no shouldSwitchPlayStream check is made here,
        // unlike in ReplayInstruction.
        if (providerId != null) {
            getMediaControls().switchPlayingProvider(providerId);
        }
    }
}
