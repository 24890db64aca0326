/*
 * Decides whether an NPR command result carries a playable audio stream and, if so, starts playing
 * it once any speech output has finished. shouldAnnex does the check and, as a side effect, queues
 * a one-track playlist in the shared NprAutoPlayInterceder under the command identity's UUID.
 * startAnnexation later looks that entry up by the same identity, so it must run after shouldAnnex
 * has returned true for that spec. Playback then goes through the player cache proxy and the
 * player proxy.
 */
package com.landarix.android.two.resolver.appnative.npr;

import android.content.Context;
import android.content.Intent;

import com.landarix.android.two.convo.AnnexResult;
import com.landarix.android.two.convo.response.AnnexRequestCode;
import com.landarix.android.two.convo.response.ConvoResponseAnnexer;
import com.landarix.android.two.player.PlayerProxy;
import com.landarix.android.two.player.TrackInfo;
import com.landarix.android.two.player.TrackInfoList;
import com.landarix.android.two.player.TwoPlayerMgr;
import com.landarix.android.two.player.internal.PlayerUtil;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.TtsProtocol;
import com.landarix.core.model.npr.NprModel;

public class NprAnnexer implements ConvoResponseAnnexer<CommandResolver.Spec, AnnexResult<Object>> {

    /**
     * Holds the playlist between shouldAnnex and startAnnexation; the caller supplies it through
     * the constructor.
     */
    private NprAutoPlayInterceder autoPlayInterceder;

    public NprAnnexer(NprAutoPlayInterceder autoPlayInterceder) {
        this.autoPlayInterceder = autoPlayInterceder;
    }

    @Override
    public boolean shouldAnnex(CommandResolver.Spec commandSpec) {

        if (!commandSpec.hasIdentityOfType(CommandIdentity.class)) {
            return false;
        }

        CommandIdentity identity = (CommandIdentity) commandSpec.getIdentity();
        // Assumes the search result holds at least one entry and that the first one is a
        // HoundCommandResult; an empty list throws here.
        HoundCommandResult terrierResult = commandSpec.getSearchResult().results.get(0);
        NprModel model = terrierResult.getCachedExtra(
                "NativeData", identity, NprModel.class);

        // A missing model, or a model without a stream URL, leaves nothing to play, so no
        // annexation.
        if (model == null || (model != null && model.getAudioStreamUrl() == null)) {
            return false;
        }

        TrackInfo trackInfo = PlayerUtil.createNrpTrackInfo(model, identity);
        if (trackInfo == null) {
            return false;
        }
        // A single-track list; the two-argument PlaybackData constructor sets the start index to 0
        // and the media provider to null.
        TrackInfoList playlist = new TrackInfoList();
        playlist.add(trackInfo);
        autoPlayInterceder.queueAutoPlay(
                identity, new NprAutoPlayInterceder.PlaybackData(null, playlist));

        // By the time true is returned, the playback entry has already been queued.
        return true;
    }

    @Override
    public void startAnnexation(Context context, CommandResolver.Spec data) {
        // Reads the entry queued by shouldAnnex for this identity's UUID; null means nothing was
        // queued, so nothing plays.
        NprAutoPlayInterceder.PlaybackData playbackData = autoPlayInterceder.dequeueAutoPlay(data.getIdentity());
        if (playbackData == null) {
            return;
        }
        final TtsPlayer ttsPlayer = TtsPlayer.get();
        // Starting playback during speech would overlap the TTS output, so playback waits for the
        // stop event instead.
        if (!ttsPlayer.isSpeaking()) {
            startAutoPlay(playbackData);
        } else { // wait for TTS to complete
            ttsPlayer.addListener(new TtsProtocol.Listener() {
                @Override
                public void onTtsStart(int ttsId) {
                    // noop
                }

                @Override
                public void onTtsStop(int ttsId, boolean interrupted) {
                    // Removing the listener first makes it fire only once; onTtsStop also arrives
                    // for interrupted speech, so playback still starts then.
                    ttsPlayer.removeListener(this);
                    startAutoPlay(playbackData);
                }
            });
        }
    }

    private void startAutoPlay(NprAutoPlayInterceder.PlaybackData playbackData) {
        // The player cache is loaded with the playlist, index and provider first, and playback
        // then starts at that same index.
        TwoPlayerMgr.get().getCacheProxy().init(
                playbackData.playlist, playbackData.trackIndex, playbackData.mediaProvider);
        PlayerProxy.get().playAtNoDialogCheck(playbackData.trackIndex);
    }

    @Override
    public void updateModelResponse(AnnexResult data) {
    }

    @Override
    public boolean isRequestCodeSupported(AnnexRequestCode requestCode) {
        // No request code is handled, so this annexer never receives activity results; the model
        // and result callbacks are empty.
        return false;
    }

    @Override
    public void onActivityResultReceived(AnnexRequestCode requestCode, int resultCode, Intent data) {

    }
}
