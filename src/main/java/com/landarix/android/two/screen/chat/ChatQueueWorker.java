/*
 * Drains a queue of response identities onto the conversation screen. The constructor builds a
 * ChatController from the search result and, for Live items, has it assemble instructions from the
 * queue. processNext then pops one identity and runs each remaining instruction for it: toast,
 * banner, rendered response, speech or annexation. processOnlyConvoResponse and processAll instead
 * empty the whole queue at once, rendering only conversation responses. They then notify the
 * listener and null out the listener and controller, so processNext must not be used after either
 * of them. The queue, the divider set and the search result are shared by all of these paths.
 */
package com.landarix.android.two.screen.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.alert.AlertObserver;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.convo.controls.ConvoScreenControls;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.db.cache.ConversationCache;
import com.landarix.android.two.resolver.AlertResolver;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.ConvoAnnexerResolver;
import com.landarix.android.two.resolver.ConvoResponseResolver;
import com.landarix.android.two.resolver.ModeResolver;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.identity.StringIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.two.tts.HoundifyTts;
import com.landarix.android.two.util.CommandUtil;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.core.two.StyledStringModel;
import com.landarix.core.two.command.HoundDynResponse;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.UUID;

public class ChatQueueWorker {

    private static final String LOG_TAG = ChatQueueWorker.class.getSimpleName();

    /**
     * Fired once a bulk drain has rendered every queued item, just before the worker drops its own
     * references.
     */
    public interface Listener {
        void onQWorkDone();
    }

    /**
     * processNext and processOnlyConvoResponse take from the head, processAll takes from the tail,
     * and processAll may swap this field for a filtered copy.
     */
    private Deque<Identity> responseQ;
    private ChatController chatController;
    private ConvoResponseResolver convoResolver;
    private AlertObserver alertMonitor;
    private HoundifyResult searchResult;
    private ConvoScreenControls screenControls;
    /**
     * getConvoResponse resolves a StringIdentity through this set only while it is non-null;
     * otherwise such identities go to the generic resolver.
     */
    private ChatModeDividers chatDividers;
    private ChatQueueWorker.Listener listener;

    public ChatQueueWorker(ConvoScreenControls screenControls,
            Deque<Identity> responseQ,
            ConvoResponseResolver convoResolver,
            AlertObserver alertMonitor,
            HoundifyResult searchResult,
            ChatModeDividers chatDividers,
            ChatQueueWorker.Listener listener,
            SearchItemKind kind) {

        this.screenControls = screenControls;
        this.responseQ = responseQ;
        this.convoResolver = convoResolver;
        this.alertMonitor = alertMonitor;
        // A null observer is tolerated; banner instructions in processNext are then skipped, and
        // the gap is only logged here.
        if(alertMonitor == null) {
            Log.e(LOG_TAG, "ChatAlertObserver is NULL; MUST fix to display alerts");
        }
        this.searchResult = searchResult;
        this.chatDividers = chatDividers;
        this.listener = listener;
        this.alertMonitor = alertMonitor;
        this.chatController = new ChatController(searchResult);

        // Only a Live worker asks the controller to assemble instructions from the queue; for any
        // other kind the controller is left as constructed.
        if(kind == SearchItemKind.Live) {
            chatController.assembleInstructions(responseQ);
        }
    }

    /**
     * Handles one identity per call. It is removed from the head before any instruction runs, so
     * the next call moves on to the next identity, and an empty queue does nothing.
     */
    public void processNext(Context callingContext) {
        if(!isProcessingPending()) {
            return;
        }

        Identity identity = responseQ.removeFirst();
        // One spec, built from the search result, its domain command and the current identity,
        // feeds both alert lookups and command annexation.
        CommandResolver.Spec commandSpec = CommandResolver.Spec.from(searchResult,
                CommandUtil.getDomainCommand(searchResult), identity);

        // Every case ends in continue, and an unknown instruction is only logged, so the loop
        // always goes on to the next instruction.
        for(ChatController.Instruction instruction : chatController.getRemainingLiveInstructions()) {
            switch(instruction) {
                case TOAST_ALERT:
                    ToastAlert toastAlert =
                            AlertResolver.get().getToastAlert(commandSpec);
                    // A null toast means this command has none and the step is skipped.
                    if(toastAlert != null) {
                        toastAlert.show(callingContext);
                    }
                    continue;
                case BANNER_ALERT:
                    BannerAlert bannerAlert =
                            AlertResolver.get().getBannerAlert(commandSpec);
                    if(alertMonitor != null) {
                        alertMonitor.showBanner(bannerAlert);
                    }
                    continue;
                case CONVO_RESPONSE:
                    // processNext always renders with the Live kind, whatever kind the worker was
                    // built with.
                    SearchItemKind kind = SearchItemKind.Live;
                    ConvoResponse convoResponse = getConvoResponse(identity, kind);
                    screenControls.renderConvoResponse(convoResponse, kind);
                    continue;
                case TTS:
                    // Speech plays only when the identity has a result that carries an archived
                    // response; otherwise the step is silently skipped.
                    HoundCommandResult houndCommandResult = searchResult.getResult(identity);
                    if(houndCommandResult != null) {
                        if (houndCommandResult.archivedResponse != null) {
                            HoundifyTts.playTts(houndCommandResult.archivedResponse);
                        }
                    }
                    continue;
                case ANNEX:
                    // Command identities annex with the command spec. Nugget identities build a
                    // nugget spec from the info nugget at their position within their own result.
                    // Any other identity type is not annexed.
                    if(identity instanceof CommandIdentity) {
                        ConvoAnnexerResolver.get().startAnnexation(callingContext, commandSpec);
                    }
                    else if(identity instanceof NuggetIdentity) {
                        NuggetIdentity nuggetIdent = (NuggetIdentity) identity;
                        HoundCommandResult houndCmdResult = searchResult.getResult(nuggetIdent);
                        NuggetResolver.Spec nuggetSpec =
                                NuggetResolver.Spec.from(
                                    searchResult,
                                    NuggetUtil.INSTANCE.getInfoNugget(houndCmdResult, nuggetIdent.getNuggetPosition()),
                                    nuggetIdent.getNuggetPosition(), nuggetIdent);
                        ConvoAnnexerResolver.get().startAnnexation(callingContext, nuggetSpec);
                    }
                    continue;
                default:
                    Log.e(LOG_TAG, "Unsupported instruction: " + instruction.name());
            }
        }
    }

    /**
     * Renders every queued identity from head to tail with the given kind, then notifies and
     * clears state. A null or empty queue returns at once, without notifying the listener or
     * clearing state.
     */
    public void processOnlyConvoResponse(SearchItemKind itemKind) {
        if(responseQ == null || responseQ.isEmpty()) {
            return;
        }

        while(!responseQ.isEmpty()) {
            Identity identity = responseQ.removeFirst();
            ConvoResponse convoResponse = getConvoResponse(identity, itemKind);
            screenControls.renderConvoResponse(convoResponse, itemKind);
        }

        if(listener != null) {
            listener.onQWorkDone();
        }

        cleanupState();
    }

    /**
     * Renders the whole queue as Historical items, taking from the tail, so the queue is rendered
     * in reverse: [A, B, C] renders C, then B, then A.
     */
    void processAll(boolean checkModeSwitchCommand) {
        if(responseQ == null || responseQ.isEmpty()) {
            return;
        }

        // Only the first result is inspected. If its archived response names a user-visible mode,
        // that result is marked ignored and written back to the cache, and a fresh mode-finished
        // divider is appended.
        if(checkModeSwitchCommand && !searchResult.results.isEmpty()) {
            HoundCommandResult firstResult = searchResult.getResult(0);
            HoundDynResponse dynResponse = (firstResult != null ?
                    firstResult.archivedResponse : null);
            if(dynResponse != null && !TextUtils.isEmpty(dynResponse.getUserVisibleMode())) {
                // In this case we intentionally switched modes; must remove the ModeActivate command
                // result from both the Q and the cache
                Deque<Identity> sanitizedQ = new ArrayDeque<Identity>(responseQ.size());
                firstResult.isCommandIgnored = true;
                getConversationCache().updateResult(searchResult);

                for(Identity identity : responseQ) {
                    // Every CommandIdentity is dropped, not just one; all other identities keep
                    // their relative order.
                    if(identity instanceof CommandIdentity) {
                        // We want to skip ModeActivate command from the Q
                        continue;
                    }
                    sanitizedQ.add(identity);
                }

                // replace any dividers we had before
                chatDividers = new ChatModeDividers();
                // The divider is appended at the tail, and the render loop below takes from the
                // tail, so the divider is rendered first.
                StringIdentity newIdentity = addModeFinishedDivider(new Date(), chatDividers);
                sanitizedQ.addLast(newIdentity);

                // Later addToQueue calls now write to this sanitized deque, not to the deque
                // passed to the constructor.
                responseQ = sanitizedQ;
            }
        }

        final SearchItemKind kind = SearchItemKind.Historical;
        while(!responseQ.isEmpty()) {
            Identity identity = responseQ.removeLast();
            ConvoResponse convoResponse = getConvoResponse(identity, kind);
            screenControls.renderConvoResponse(convoResponse, kind);
        }

        if(listener != null) {
            listener.onQWorkDone();
        }

        cleanupState();
    }

    /**
     * Checks emptiness only, so it relies on the queue having been non-null at construction.
     */
    public boolean isProcessingPending() {
        return !responseQ.isEmpty();
    }

    void addToQueue(Identity identity) {
        responseQ.add(identity);
    }

    /**
     * Once these are null, the worker can still render through the bulk methods, but processNext
     * needs the controller.
     */
    private void cleanupState() {
        listener = null;
        chatController = null;
    }

    private ConvoResponse getConvoResponse(Identity identity, SearchItemKind itemKind) {
        ConvoResponse convoResponse;
        // A StringIdentity whose UUID is not in chatDividers yields null rather than falling back
        // to the generic resolver, and callers pass that null on to renderConvoResponse.
        if(identity instanceof StringIdentity && chatDividers != null) {
            UUID stringIdUid = identity.getUuid();
            StyledStringModel styledStringModel = chatDividers.getStyledStringModel(stringIdUid);
            convoResponse = (styledStringModel == null ? null :
                    convoResolver.getStringConvoResponse(identity.getTimestamp(), styledStringModel));
        }
        else {
            convoResponse = convoResolver.getConvoResponse(searchResult, identity, itemKind);
        }
        return convoResponse;
    }

    /**
     * Builds a mode-finished divider labelled by ModeResolver and stores it in the conversation
     * cache at the given time. It registers the divider in the supplied set under a StringIdentity
     * that shares the model's UUID, so getConvoResponse can find it later.
     */
    private StringIdentity addModeFinishedDivider(Date calledAtDate, ChatModeDividers modeDividers) {
        String endMessage = ModeResolver.get().getDividerLabel(searchResult, true);
        StyledStringModel styledStringModel = StyledStringModel.makeModeDivider(endMessage);
        ConversationCache conversationCache = getConversationCache();
        conversationCache.insertStyledString(calledAtDate, styledStringModel);

        UUID finishedModeId = styledStringModel.getUuid();
        StringIdentity strIdentity = new StringIdentity(finishedModeId, calledAtDate);
        modeDividers.add(strIdentity, styledStringModel);
        return strIdentity;
    }

    /**
     * Fetched from the application graph on each call instead of being held in a field.
     */
    private ConversationCache getConversationCache() {
        return HoundApplication.getGraph2().getConversationCache();
    }
}
