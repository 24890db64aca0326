/*
 * Decides whether a command result should start NPR audio on its own, and then starts it.
 * shouldAnnex pulls an NprModel for the spec's CommandIdentity out of its result. When the model
 * has an audio stream URL and a roster can be built, it queues playback data in the shared
 * interceder under that identity. performAction, also reached through startLiveAnnexation, looks
 * that data up by the same identity and gives the roster to the player to start after TTS, so
 * shouldAnnex must run first.
 */
package com.landarix.android.domain.npr.annexer;

import android.content.Context;

import com.landarix.android.domain.npr.NprDomainKt;
import com.landarix.android.domain.npr.interceder.NprAutoPlayInterceder;
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.npr.NprRoster;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.core.model.npr.NprModel;

public class NprAnnexer implements ConvoActionAnnexer<CommandResolver.Spec> {
    private NprAutoPlayInterceder autoPlayInterceder;
    private HoundPlayerX playerMgr;

    public NprAnnexer(NprAutoPlayInterceder autoPlayInterceder, HoundPlayerX playerMgr) {
        this.autoPlayInterceder = autoPlayInterceder;
        this.playerMgr = playerMgr;
    }

    @Override
    public boolean shouldAnnex(CommandResolver.Spec spec) {
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            return false;
        }
        CommandIdentity commandIdentity = (CommandIdentity) spec.getIdentity();
        NprModel nprModel = null;
        if (spec.getTerrierResult() != null) {
            nprModel = NprDomainKt.getNprModel(spec.getTerrierResult(), commandIdentity);
        }
        // Both a model and a stream URL are required; a spec with no result leaves the model null,
        // so the annex is declined.
        if (nprModel != null && nprModel.getAudioStreamUrl() != null) {
            NprRoster roster = NprRoster.Companion.of(nprModel, commandIdentity);
            if (roster == null) {
                return false;
            }
            // Queued with no media provider; PlaybackData fixes the track index at 0.
            autoPlayInterceder.queueAutoPlay(commandIdentity, new NprAutoPlayInterceder.PlaybackData(null, roster));
            return true;
        }else
            return false;
    }

    @Override
    public void startLiveAnnexation(Context context, CommandResolver.Spec spec) {
        performAction(context, spec);
    }

    @Override
    public void performAction(Context context, CommandResolver.Spec spec) {
        NprAutoPlayInterceder.PlaybackData data = autoPlayInterceder.dequeueAutoPlay(spec.getIdentity());
        // Nothing plays without a context or when nothing was queued for this identity; the lookup
        // reads the entry without removing it.
        if (context != null && data != null) {
            playerMgr.startPlaybackAfterTts(data.getNprRoster());
        }
    }
}
