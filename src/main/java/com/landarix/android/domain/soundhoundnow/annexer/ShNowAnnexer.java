/*
 * Connects a MideRioNow conversation command to the music search activity and feeds the outcome
 * back into the conversation. shouldAnnex picks commands whose cached model is still fresh.
 * startLiveAnnexation pauses playback, raises the OMR flag on PhraseSpottingManager, and launches
 * TwoOmrActivity under ShNowInterceder's per-UUID gate. onActivityResultReceived lowers that flag
 * and posts work that fetches the stored HoundifyResult asynchronously. HoundifyResultCallback
 * then rewrites the command's extra fields and asks the screen to re-render.
 */
package com.landarix.android.domain.soundhoundnow.annexer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.landarix.android.domain.soundhoundnow.ShNowModelProvider;
import com.landarix.android.domain.soundhoundnow.TwoOmrActivity;
import com.landarix.android.domain.soundhoundnow.interceder.ShNowInterceder;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoScreenControls;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.annex.AnnexRequestCode;
import com.landarix.android.two.convo.response.annex.ConvoActivityResultAnnexer;
import com.landarix.android.two.db.ConvoDirectorAsyncBridge;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.playerx.HoundPlayerX;
import com.landarix.android.two.playerx.extensions.PlayerManagerExtensionsKt;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.PhraseSpottingManager;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.two.soundhoundnow.MusicSearchResult;
import com.landarix.core.two.soundhoundnow.ShNowModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

/**
 * Hooks a MideRio Now command into the conversation. It launches TwoOmrActivity for START_OMR
 * and then writes the outcome back into the cached result as an actionType.
 */
public class ShNowAnnexer implements ConvoActivityResultAnnexer<CommandResolver.Spec> {

    private static final String LOG_TAG = ShNowAnnexer.class.getSimpleName();
    /**
     * Only the START_OMR request code is routed to this annexer.
     */
    private static final List<AnnexRequestCode> SUPPORTED_CODES
            = Collections.singletonList(AnnexRequestCode.START_OMR);

    private final ShNowInterceder shNowInterceder;
    private final HoundPlayerX playerX;
    private final ConvoRenderer convoRenderer;

    public ShNowAnnexer(ShNowInterceder shNowInterceder, HoundPlayerX playerX, ConvoRenderer convoRenderer) {
        this.shNowInterceder = shNowInterceder;
        this.playerX = playerX;
        this.convoRenderer = convoRenderer;
    }

    @Override
    public boolean shouldAnnex(CommandResolver.Spec spec) {
        // Three gates: the spec must carry a CommandIdentity, be a MideRioNowCommand, and have a
        // cached ShNowModel. The cast below relies on the first gate.
        if (!spec.hasIdentityOfType(CommandIdentity.class)) return false;
        if (!CommandKind.MideRioNowCommand.name().equals(spec.getCommandKind())) {
            return false;
        }

        CommandIdentity identity = (CommandIdentity)spec.getIdentity();

        ShNowModel model = ShNowModelProvider.getCachedModel(
                identity,
                spec.getSearchResult());
        if (model == null) return false;

        // only a freshly created command starts a music search
        return model.getActionType() == 0;
    }


    @Override
    public boolean isActivityResultRequestCode(AnnexRequestCode resultCode) {
        return SUPPORTED_CODES.contains(resultCode);
    }

    @Override
    public void startLiveAnnexation(Context applicationContext, CommandResolver.Spec spec) {
        if (applicationContext == null) return;
        UUID resultUuid = spec.getSearchResultUuid();
        // ShNowInterceder decides per search-result UUID whether a search may start; started()
        // below records the same UUID.
        if (!shNowInterceder.shouldStart(resultUuid)) return;

        //clean up; need to pause if in playback mode
        if(PlayerManagerExtensionsKt.isInPlaybackMode(playerX)){
            playerX.getMediaControls().pause(true);
        }
        // The flag is raised before launching and lowered again if no launch happens, as well as
        // in onActivityResultReceived.
        PhraseSpottingManager.get().setOmrToFollow(true);

        // Blocks the calling thread for 250 ms between pausing playback and launching the
        // activity.
        Util.sleep(250);

        Intent intent = TwoOmrActivity.makeIntent(applicationContext, (CommandIdentity) spec.getIdentity());
        // Without screen controls the activity cannot be launched, so the flag is reset and the
        // UUID is not marked started.
        if(convoRenderer.getScreenControls() != null){
            convoRenderer.getScreenControls().annexViaActivityResult(
                    intent, AnnexRequestCode.START_OMR, null);
            // Marked started only when the activity was actually launched.
            shNowInterceder.started(resultUuid);
        } else {
            PhraseSpottingManager.get().setOmrToFollow(false);
        }
    }

    @Override
    public boolean onActivityResultReceived(AnnexRequestCode requestCode, int resultCode, Intent data) {
        // Cleared before any validation, so even a result without an identity still lowers the OMR
        // flag.
        PhraseSpottingManager.get().setOmrToFollow(false);
        // Screen controls come from the ConvoRenderer singleton here, not from the renderer passed
        // to the constructor.
        ConvoRenderer instance = ConvoRenderer.get();
        final ConvoScreenControls screenControls = instance.getScreenControls();

        final ResultIdentity identity = TwoOmrActivity.parseIdentity(data);
        if (identity == null) {
            Log.e(LOG_TAG, "Identity is null; aborting");
            return false;
        }
        // The identity is the one makeIntent wrapped in startLiveAnnexation, so it is a
        // CommandIdentity.
        final CommandIdentity commandIdentity = (CommandIdentity) identity;


        // RESULT_OK without a search result is handled as a cancel. Both handled codes return
        // true; any other code returns false without touching the cached result.
        switch (resultCode) {
            case Activity.RESULT_OK:
                final MusicSearchResult result = TwoOmrActivity.parseMusicSearchResult(data);
                if(result == null){
                    Log.w(LOG_TAG, "Activity saying that result is present, but is NULL");
                    runOnUiThread(getCancelledRunnable(commandIdentity, screenControls));
                }
                else {
                    runOnUiThread(getMusicResultRunnable(result, commandIdentity, screenControls));
                }
                return true;
            case Activity.RESULT_CANCELED:
                runOnUiThread(getCancelledRunnable(commandIdentity, screenControls));
                return true;
        }
        return false;
    }

    /**
     * Both runnables fetch the stored HoundifyResult by the command UUID and hand it to a
     * callback. The only difference is whether a search result is passed; null means cancelled.
     */
    private Runnable getMusicResultRunnable(final MusicSearchResult finalResult, final CommandIdentity commandIdentity, final ConvoScreenControls screenControls) {
        return () -> {
            HoundifyResultCallback callback = new HoundifyResultCallback(finalResult, commandIdentity, screenControls);
            ConvoDirectorAsyncBridge.INSTANCE.getHoundifyResult(commandIdentity.uuid, houndifyResult -> {
                callback.onFetched(commandIdentity.uuid, houndifyResult);
                return Unit.INSTANCE;
            });
        };
    }

    private Runnable getCancelledRunnable(CommandIdentity commandIdentity, ConvoScreenControls screenControls) {
        return () -> {
            HoundifyResultCallback callback = new HoundifyResultCallback(null, commandIdentity, screenControls);
            ConvoDirectorAsyncBridge.INSTANCE.getHoundifyResult(commandIdentity.uuid, houndifyResult -> {
                callback.onFetched(commandIdentity.uuid, houndifyResult);
                return Unit.INSTANCE;
            });
        };
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this posts to whichever
     * thread delivered the activity result.
     */
    private void runOnUiThread(Runnable runnable) {
        new Handler().post(runnable);
    }

    static class HoundifyResultCallback implements ConversationCache.Callback<HoundifyResult> {
        private final MusicSearchResult musicSearchResult;
        private final CommandIdentity commandIdentity;
        private final ConvoScreenControls screenControls;


        HoundifyResultCallback(final MusicSearchResult finalResult, final CommandIdentity commandIdentity, final ConvoScreenControls screenControls){
            musicSearchResult = finalResult;
            this.commandIdentity = commandIdentity;
            this.screenControls = screenControls;
        }

        @Override
        public void onFetched(UUID uuid, HoundifyResult houndifyResult) {
            // The live response is removed before the result is rewritten. Afterwards the timeline
            // is updated and the screen re-renders from the same HoundifyResult.
            ConvoResponse convoResponse = ConvoResponseResolver.get().getConvoResponse(houndifyResult, commandIdentity, SearchItemKind.Live);
            screenControls.removeConvoResponse(convoResponse);
            // A null search result means cancelled, and a result without a response counts as an
            // error. Otherwise the content type and tracks decide.
            if(musicSearchResult == null){
                handleCancelled(houndifyResult);
            }
            else if(musicSearchResult.getResponse() == null){
                handleError(houndifyResult);
            }
            else{
                handleResult(houndifyResult);
            }
            ConvoDirectorAsyncBridge.INSTANCE.modifyTimeline(houndifyResult);
            screenControls.updateRenderedSearchResult(houndifyResult);
        }
        private void handleCancelled(HoundifyResult houndifyResult) {
            // Each handler reads the model from cache and returns silently when the command has
            // none, so the timeline and screen are refreshed without any new extra fields.
            ShNowModel model = ShNowModelProvider.getCachedModel(commandIdentity, houndifyResult);
            if(model == null) return;
            // cancelled
            model.setActionType(1);
            updateResult(commandIdentity, houndifyResult, model);
        }

        private void handleError(HoundifyResult houndifyResult) {
            ShNowModel model = ShNowModelProvider.getCachedModel(commandIdentity, houndifyResult);
            if(model == null) return;
            // error
            model.setActionType(3);
            updateResult(commandIdentity, houndifyResult, model);
        }

        private void handleResult(HoundifyResult houndifyResult) {
            ShNowModel model = ShNowModelProvider.getCachedModel(commandIdentity, houndifyResult);
            if(model == null) return;
            final String contentType = musicSearchResult.getResponse().getContentType();
            final List<HoundTrack> tracks = musicSearchResult.getResponse().getTracks();
            final List<String> omrContentTypes = Arrays.asList("omr", "sing");
            // A null content type counts like omr. Example: "sing" with 1 track gives 5 and with 3
            // tracks gives 6, and "omr" with no tracks gives 4. Any other non-null type gives 3,
            // whatever the tracks.
            if(contentType == null || omrContentTypes.contains(contentType)){
                if(tracks.size() == 0){
                    // no match
                    model.setActionType(4);
                }
                else if (tracks.size() == 1){
                    // one match
                    model.setActionType(5);
                }
                else{
                    // several matches
                    model.setActionType(6);
                }
            }
            else{
                //catching all cases besides omr/sing
                model.setActionType(3);
            }
            // Only this branch stores the search result on the model, so updateResult writes
            // musicSearchResult only for real responses.
            model.setMusicSearchResult(musicSearchResult);
            updateResult(commandIdentity, houndifyResult, model);

        }

        /**
         * Writes the model back as "actionType" and, when present, "musicSearchResult" extra
         * fields on the command result, then clears archivedResponse. The processed flag is
         * cleared first in every case; the fields are written only when both the model and the
         * command result exist.
         */
        private static void updateResult(CommandIdentity commandIdentity,
                                  HoundifyResult updatedHoundifyResult,
                                  ShNowModel updatedModel) {
            updatedHoundifyResult.getOptions().setProcessed(false);
            HoundCommandResult newCommandResult = updatedHoundifyResult.getResult(commandIdentity);
            if(updatedModel != null && newCommandResult != null) {
                newCommandResult.setExtraField("actionType", updatedModel.getActionType());
                if(updatedModel.getMusicSearchResult() != null){
                    newCommandResult.setExtraField("musicSearchResult", updatedModel.getMusicSearchResult());
                }
                newCommandResult.archivedResponse = null;
            }
        }


    }
}
