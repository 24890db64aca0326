/*
 * Resolves one search result into a deque of chat identities, brackets it with mode dividers and a
 * bottom spacer, and drains it through a ChatQueueWorker onto the conversation screen. The Builder
 * gathers five required collaborators plus optional callbacks, and build yields a processor bound
 * to one result and its timestamp. processAsLive also updates the conversation snapshot, removes a
 * stale mode view, marks the result processed and may start auto-listen, while processAsAmendment
 * only resolves, optionally adds a spacer and renders the convo response. The divider and cleanup
 * steps read the conversation snapshot only after processAsLive has passed this result to
 * updateConversationSnapshot.
 */
package com.landarix.android.two.screen.chat.helper;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.alert.AlertObserver;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoScreenControls;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.IdentityIssuer;
import com.landarix.android.two.resolver.ModeResolver;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.SpacerIdentity;
import com.landarix.android.two.resolver.identity.StringIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.screen.chat.ChatModeDividers;
import com.landarix.android.two.screen.chat.ChatQueueWorker;
import com.landarix.android.two.search.SearchFlowEvent;
import com.landarix.android.two.search.builder.ConversationSnapshot;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.two.StyledStringModel;

import java.util.Date;
import java.util.Deque;
import java.util.UUID;

/**
 * Turns a search result into chat identities and renders them, either as a live
 * search or as an amendment to an earlier one.
 */
public class ChatResultProcessor {

    private static final String LOG_TAG = ChatResultProcessor.class.getSimpleName();

    /**
     * One divider collection per processor; the live path adds its dividers here and hands this
     * same instance to its worker, while the amendment worker gets null.
     */
    private final ChatModeDividers modeDividers = new ChatModeDividers();

    private HoundifyResult searchResult;
    private Date resultTimestamp;
    private IdentityIssuer identityIssuer;
    private ConvoResponseResolver convoResolver;
    private ChatQueueWorker.Listener chatQueueWorkerListener;
    private AlertObserver alertObserver;
    private boolean modeAsDividers;
    private ConvoScreenControls convoScreenControls;
    private ModeCallbacks modeCallbacks;
    private AutoListenCallback autoListenCallback;


    private ChatResultProcessor(HoundifyResult searchResult, Date resultTimestamp,
                                IdentityIssuer identityIssuer, ConvoResponseResolver responseResolver,
                                ChatQueueWorker.Listener chatQueueWorkerListener,
                                AlertObserver alertObserver,
                                boolean modeAsDividers, ConvoScreenControls convoScreenControls,
                                ModeCallbacks modeCallbacks, AutoListenCallback autoListenCallback) {
        this.searchResult = searchResult;
        this.resultTimestamp = resultTimestamp;
        this.identityIssuer = identityIssuer;
        this.convoResolver = responseResolver;
        this.chatQueueWorkerListener = chatQueueWorkerListener;
        this.alertObserver = alertObserver;
        this.modeAsDividers = modeAsDividers;
        this.convoScreenControls = convoScreenControls;
        this.modeCallbacks = modeCallbacks;
        this.autoListenCallback = autoListenCallback;
    }

    /**
     * A null result or one with no results is logged and ignored, so nothing is rendered and the
     * processed flag stays unset.
     */
    public void processAsLive(Context ctx) {
        if (searchResult == null || searchResult.results.isEmpty()) {
            Log.e(LOG_TAG, "Result from Houndify was null");
            return;
        }

        long start = System.currentTimeMillis();
        // true selects live resolution; processAsAmendment passes false for the same call.
        Deque<Identity> identityQueue = identityIssuer.resolveQueue(resultTimestamp, searchResult, true);
        ConvoRenderer.get().updateConversationSnapshot(searchResult);

        Log.d(LOG_TAG, String.format("IdentityResolution time: : %1$d ms", System.currentTimeMillis() - start));

        // Order matters: the start divider goes to the head, then the end divider and the spacer
        // to the tail, giving start divider, resolved identities, end divider, spacer. For a
        // result at 5000 ms the dividers carry 4999 and 5001 ms and the spacer also 5001 ms.
        insertModeStartDivider(resultTimestamp, identityQueue);
        insertModeEndDivider(resultTimestamp, identityQueue);
        insertBottomSpacer(identityQueue);
        cleanupOldModeViews();

        ChatQueueWorker chatQueueWorker = new ChatQueueWorker(convoScreenControls, identityQueue, convoResolver,
                alertObserver, searchResult, modeDividers, chatQueueWorkerListener, SearchItemKind.Live);
        // Drains the whole queue synchronously on the calling thread before anything below runs.
        while (chatQueueWorker.isProcessingPending()) {
            chatQueueWorker.processNext(ctx);
        }

        // Set only after every queued identity has been processed.
        searchResult.getOptions().setProcessed(true);

        HoundCommandResult first = searchResult.getResult(0);

        // Auto-listen requires all of: a callback, a spoken response, a first result whose
        // archived response asks for auto-listen, and voice search not configured to use a test
        // file.
        if (null != autoListenCallback
                && searchResult.getOptions().isSpeakResponse()
                && first != null && first.archivedResponse.isAutoListen()
                && !ConfigInterProc.get().getUseTestFileForVoiceSearch()) {
            autoListenCallback.startAutoListen();
        }

        // Search-flow timing is recorded only when a builder exists, stamping render completion
        // with the current time.
        if (SearchFlowEvent.getBuilder() != null) {
            SearchFlowEvent.getBuilder().renderCompletedTime(System.currentTimeMillis());
            SearchFlowEvent.logSearchFlow(searchResult, 0, 0);
        }
    }

    /**
     * Renders without dividers, mode-view cleanup, the processed flag or auto-listen; the spacer
     * is added only when the amendment is rendered after the list.
     */
    public void processAsAmendment( boolean isRenderedAfterList ) {
        Deque<Identity> identityQueue = identityIssuer.resolveQueue(resultTimestamp, searchResult, false);
        if (isRenderedAfterList) {
            insertBottomSpacer(identityQueue);
        }
        ChatQueueWorker chatQueueWorker = new ChatQueueWorker(convoScreenControls, identityQueue, convoResolver,
                alertObserver, searchResult, null, chatQueueWorkerListener, SearchItemKind.Amendment);
        // Uses processOnlyConvoResponse instead of the processNext loop, with a worker that has no
        // divider collection.
        chatQueueWorker.processOnlyConvoResponse(SearchItemKind.Amendment);
    }

    /**
     * Acts only when dividers are enabled and the snapshot reports the user entering a mode: the
     * screen shows the mode label as in progress, and a divider dated one millisecond before the
     * result is cached and pushed to the queue head.
     */
    private void insertModeStartDivider(Date resultTimestamp, Deque<Identity> identityQueue) {
        if (!modeAsDividers) {
            return;
        }
        if (getConvoSnapshot().isUserEnteredMode()) {
            ModeResolver modeResolver = ModeResolver.get();
            String dialogName = modeResolver.getLabel(searchResult);

            convoScreenControls.renderModeInProgress(dialogName);

            Date modeDividerTimestamp = new Date(resultTimestamp.getTime() - 1L);
            String dividerLabel = modeResolver.getDividerLabel(searchResult, false);
            StringIdentity modeDivider = addChatModeDivider(modeDividerTimestamp, modeDividers, dividerLabel);
            identityQueue.addFirst(modeDivider);
        }
    }

    /**
     * Counterpart for leaving a mode: the screen is switched to no mode, and a divider labelled
     * with the leaving flag true, dated one millisecond after the result, is cached and appended.
     */
    private void insertModeEndDivider(Date resultTimestamp, Deque<Identity> identityQueue) {
        if (!modeAsDividers) {
            return;
        }
        if (getConvoSnapshot().isUserExitedMode()) {
            ModeResolver modeResolver = ModeResolver.get();
            convoScreenControls.renderNoMode();

            Date modeDividerLeavingTimestamp = new Date(resultTimestamp.getTime() + 1L);
            String dividerLabel = modeResolver.getDividerLabel(searchResult, true);
            StringIdentity modeDividerLeaving = addChatModeDivider(modeDividerLeavingTimestamp, modeDividers, dividerLabel);
            identityQueue.addLast(modeDividerLeaving);
        }

    }


    /**
     * Stores the divider text in the conversation cache under the divider time, builds the
     * identity from the styled string's own UUID so both refer to the same entry, and registers
     * the pair in the given divider collection.
     */
    private StringIdentity addChatModeDivider(Date modeDividerLeavingTimestamp, ChatModeDividers modeDividers, String dividerLabel) {
        StyledStringModel divisionStyledString = StyledStringModel.makeModeDivider(dividerLabel);
        getConversationCache().insertStyledString(modeDividerLeavingTimestamp, divisionStyledString);
        StringIdentity modeDividerIdentity = new StringIdentity(divisionStyledString.getUuid(), modeDividerLeavingTimestamp);
        modeDividers.add(modeDividerIdentity, divisionStyledString);
        return modeDividerIdentity;
    }


    /**
     * Skipped without mode callbacks. While the user is mid-mode or has just left one, the
     * rendered mode view is looked up and removed; a lookup result of -1 is logged and leaves the
     * screen unchanged.
     */
    private void cleanupOldModeViews() {
        if (null == modeCallbacks) {
            return;
        }
        boolean shouldRemoveLastModeView =
                getConvoSnapshot().isUserInMiddleOfMode() ||
                        getConvoSnapshot().isUserExitedMode();

        if (shouldRemoveLastModeView) {
            int modeStringId = modeCallbacks.findRenderedModeView();
            if (modeStringId == -1) {
                Log.w(LOG_TAG, "Unable to find mode view while looking. " +
                        "Should investigate");
                return;
            }
            modeCallbacks.removeStaleModeView(modeStringId);
        }

    }

    /**
     * A new random UUID per call, so repeated calls add distinct spacers; the timestamp matches
     * the end divider's, one millisecond after the result.
     */
    private void insertBottomSpacer(Deque<Identity> identityQueue) {
        Date spacerTimestamp = new Date(resultTimestamp.getTime() + 1L);
        SpacerIdentity spacerIdentity = new SpacerIdentity(UUID.randomUUID(), spacerTimestamp);
        identityQueue.addLast(spacerIdentity);
    }

    private ConversationCache getConversationCache() {
        return HoundApplication.getGraph2().getConversationCache();
    }

    private ConversationSnapshot getConvoSnapshot() {
        return ConvoRenderer.get().getConvoSnapshot();
    }

    /**
     * The constructor takes the collaborators every processor needs; the setters are optional.
     * Left unset, modeAsDividers stays false so no dividers are inserted, a null ModeCallbacks
     * skips mode-view cleanup, and a null AutoListenCallback never starts listening.
     */
    public static class Builder {

        private HoundifyResult searchResult;
        Date resultTimestamp;
        private IdentityIssuer identityIssuer;
        private ConvoResponseResolver convoResolver;
        private ChatQueueWorker.Listener chatQueueWorkerListener;
        private AlertObserver alertObserver;
        private boolean modeAsDividers;
        private ConvoScreenControls convoScreenControls;
        private ModeCallbacks modeCallbacks;
        private AutoListenCallback autoListenCallback;

        public Builder(HoundifyResult searchResult, Date resultTimestamp,
                       IdentityIssuer identityIssuer, ConvoResponseResolver responseResolver,
                       ConvoScreenControls convoScreenControls) {
            this.searchResult = searchResult;
            this.resultTimestamp = resultTimestamp;
            this.identityIssuer = identityIssuer;
            this.convoResolver = responseResolver;
            this.convoScreenControls = convoScreenControls;
        }

        public Builder setChatQueueWorkerListener(ChatQueueWorker.Listener chatQueueWorkerListener) {
            this.chatQueueWorkerListener = chatQueueWorkerListener;
            return this;
        }

        public Builder setAlertObserver(AlertObserver alertObserver) {
            this.alertObserver = alertObserver;
            return this;
        }

        /**
         * Set together but checked separately: the flag alone gates divider insertion, while
         * non-null callbacks alone enable stale mode-view cleanup.
         */
        public Builder setModeAsDividers(boolean modeAsDividers, ModeCallbacks modeCallbacks) {
            this.modeAsDividers = modeAsDividers;
            this.modeCallbacks = modeCallbacks;
            return this;
        }

        public Builder setAutoListenCallback(AutoListenCallback autoListenCallback) {
            this.autoListenCallback = autoListenCallback;
            return this;
        }

        public ChatResultProcessor build() {
            return new ChatResultProcessor(searchResult, resultTimestamp, identityIssuer,
                    convoResolver, chatQueueWorkerListener, alertObserver, modeAsDividers,
                    convoScreenControls, modeCallbacks, autoListenCallback);
        }
    }

    /**
     * The processor treats -1 from findRenderedModeView as no view found; any other value is
     * passed unchanged to removeStaleModeView.
     */
    public interface ModeCallbacks {
        int findRenderedModeView();

        void removeStaleModeView(int modeStringId);
    }

    /**
     * Invoked at most once per processAsLive call, only after the queue is drained and the result
     * is marked processed.
     */
    public interface AutoListenCallback {
        void startAutoListen();
    }
}
