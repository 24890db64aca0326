/*
 * Wraps calls to a remote IOmniService as small command objects, so a caller can create them now
 * and run them later against whatever service instance it passes to execute. Each static factory
 * method builds one PendingAction subclass that holds its arguments in fields. Every execute first
 * calls shouldAbort to drop the action when the service is null, then makes one service call and
 * logs any RemoteException instead of rethrowing it. Voice and text searches are the exception:
 * they split the conversation snapshot into numbered pieces and retry with finer splits when a
 * transaction is too large.
 */
package com.landarix.android.two.omni.priming;

import android.content.Context;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Log;

import com.landarix.android.two.Flavor;
import com.landarix.android.two.omni.IOmniSearchCallback;
import com.landarix.android.two.omni.IOmniService;
import com.landarix.android.two.omni.ISpeakerIdCallback;
import com.landarix.core.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PendingActionFactory {

    /**
     * Used for every log line in this file, including those inside the nested classes.
     */
    private static final String LOG_TAG = "PendingFactory";
    /**
     * Gates only the creation-time debug logs in constructors; error logs in execute and
     * shouldAbort are written whatever this flag is.
     */
    private static final boolean LOG_DEBUG = Flavor.isVpa();
    /*******************************************************************************************
     * BEGIN methods for creating PendingAction objects
     *******************************************************************************************/
    static PendingAction getPendingMainProcessOnDeck(boolean terminateMainProcess) {
        // The factory methods and most nested constructors are package-private, and several
        // classes are private, so actions are normally built through these methods; each call
        // returns a fresh object.
        return new PendingMainProcessOnDeck(terminateMainProcess);
    }
    static PendingAction getPendingStartPhraseSpotting() {
        return new PendingStartPhraseSpotting();
    }
    static PendingAction getPendingStopPhraseSpotting() {
        return new PendingStopPhraseSpotting();
    }
    static PendingAction getPendingDisablePhraseSpotting() {
        return new PendingDisablePhraseSpotting();
    }
    static PendingAction getPendingStartBluetoothSco() {
        return new PendingStartBluetoothSco();
    }
    static PendingAction getPendingStopBluetoothSco() {
        return new PendingStopBluetoothSco();
    }
    static PendingAction getPendingNotifyPhraseSpotting(boolean spottingEnabled) {
        return new PendingNotifyPhraseSpotting(spottingEnabled);
    }
    static PendingAction getPendingRemovePhraseSpottedListener() {
        return new PendingRemovePhraseSpottedListener();
    }
    static PendingAction getPendingScreenStateChanged(boolean isScreenOff) {
        return new PendingScreenStateChanged(isScreenOff);
    }
    static PendingAction getPendingTryRequestLocation() {
        return new PendingTryRequestLocation();
    }
    /**
     * The snapshot is stored whole here; it is only split into pieces when execute runs, so the
     * split always fits the attempt being made at that time.
     */
    static PendingAction getPendingVoiceSearch(final String jsonHaInfo, final String jsonConversationSnapshot,
                                               final String extras) {
        return new PendingVoiceSearch(jsonHaInfo, jsonConversationSnapshot, extras);
    }
    static PendingAction getPendingTextSearch(final String jsonHaInfo, final String jsonConversationSnapshot,
                                              final String extras) {
        return new PendingTextSearch(jsonHaInfo, jsonConversationSnapshot, extras);
    }
    /**
     * Both arguments are kept on the action; only the response string reaches the service in
     * execute.
     */
    static PendingAction getPendingStoreResponse(Context context, final String houndResponse) {
        return new PendingStoreResponse(context, houndResponse);
    }
    static PendingAction getPendingResultConsumed() {
        return new PendingResultConsumed();
    }
    /**
     * Builds a PendingTtsStateCallback; the method and class names differ, so search for both when
     * tracing TTS state.
     */
    static PendingAction getPendingTtsState(boolean isSpeaking) {
        return new PendingTtsStateCallback(isSpeaking);
    }
    static PendingAction getPendingOmniSearchCallback(IOmniSearchCallback searchCallback) {
        return new PendingOmniSearchCallback(searchCallback);
    }
    static PendingAction getPendingAbortSearch(final int reason) {
        return new PendingAbortSearch(reason);
    }
    static PendingAction getPendingRetryLastSearch() {
        return new PendingRetryLastSearch();
    }
    static PendingAction getPendingStopVoiceSearchRecording() {
        return new PendingStopVoiceSearchRecording();
    }
    static PendingAction getPendingEnablePhrase(final String phrase, final boolean enable) {
        return new PendingEnablePhrase(phrase, enable);
    }
    static PendingAction getPendingInitFirebaseTestProj() {
        return new PendingInitFirebaseTestProj();
    }
    static PendingAction getPendingDisconnectFirebaseTestProj() {
        return new PendingDisconnectFirebaseTestProj();
    }
    /**
     * Returns PendingSpeakerIdUnerollSpeaker, spelled as it stands, for the unenroll-speaker call.
     */
    static PendingAction getPendingSpeakerIdUnenrollSpeaker(String name) {
        return new PendingSpeakerIdUnerollSpeaker(name);
    }
    static PendingAction getPendingSpeakerIdUnenrollAll() {
        return new PendingSpeakerIdUnenrollAll();
    }
    static PendingAction getPendingSpeakerIdGetNumEnrolled() {
        return new PendingSpeakerIdGetNumEnrolled();
    }
    static PendingAction getPendingSpeakerIdEnrolledName(int index) {
        return new PendingSpeakerIdEnrolledName(index);
    }
    static PendingAction getPendingSpeakerIdEnroll(String name) {
        return new PendingSpeakerIdEnroll(name);
    }
    static PendingAction getPendingSpeakerIdEnable() {
        return new PendingSpeakerIdEnable();
    }
    static PendingAction getPendingSpeakerIdEnrolledSpeakers() {
        return new PendingSpeakerIdEnrolledSpeakers();
    }

    /**
     * The callback reference is held until execute hands it to the service; the factory does not
     * check it for null.
     */
    static PendingAction getPendingSpeakerIdCallback(ISpeakerIdCallback speakerIdCallback) {
        return new PendingActionSpeakerIdCallback(speakerIdCallback);
    }

    static PendingAction getPendingSpeakerIdRestoreSpeakerData() {
        return new PendingSpeakerIdRestoreSpeakerData();
    }

    /*******************************************************************************************
     * END methods for creating PendingAction objects
     *******************************************************************************************/

    /*******************************************************************************************
     * BEGIN class definitions for PendingAction objects
     *******************************************************************************************/
    public static class PendingMainProcessOnDeck extends PendingAction {

        /**
         * Copied unchanged into mainProcessOnDeck when the action runs.
         */
        private boolean terminateMainProcess;

        PendingMainProcessOnDeck(boolean terminateMainProcess) {
            this.terminateMainProcess = terminateMainProcess;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingMainProcessOnDeck");
        }

        @Override
        void execute(IOmniService omniService) {
            // Same guard as every other action: a null service logs an error in shouldAbort and
            // the action does nothing, with no retry or requeue.
            if (shouldAbort(omniService)) return;
            try {
                omniService.mainProcessOnDeck(terminateMainProcess);
            } catch (RemoteException e) {
                // The failure is only logged; execute returns normally, so the caller cannot tell
                // the call failed.
                Log.e(LOG_TAG, "Error trying mainProcessOnDeck().", e);
            }
        }
    }

    public static class PendingStartPhraseSpotting extends PendingAction {

        PendingStartPhraseSpotting() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingStartPhraseSpotting");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.startPhraseSpotting();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying startPhraseSpotting().", e);
            }
        }

    }

    public static class PendingStopPhraseSpotting extends PendingAction {

        PendingStopPhraseSpotting() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingStopPhraseSpotting");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.stopPhraseSpotting();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying stopPhraseSpotting().", e);
            }
        }

    }

    public static class PendingDisablePhraseSpotting extends PendingAction {

        PendingDisablePhraseSpotting() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingDisablePhraseSpotting");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.disablePhraseSpotting();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying disablePhraseSpotting().", e);
            }
        }

    }

    public static class PendingStartBluetoothSco extends PendingAction {

        PendingStartBluetoothSco() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingStartBluetoothSco");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.startBluetoothSco();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying startBluetoothSco().", e);
            }
        }

    }

    public static class PendingStopBluetoothSco extends PendingAction {

        PendingStopBluetoothSco() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingStopBluetoothSco");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.stopBluetoothSco();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying stopBluetoothSco().", e);
            }
        }

    }

    public static class PendingNotifyPhraseSpotting extends PendingAction {

        /**
         * Snapshot of the flag at creation time; a later change by the caller does not affect this
         * already-built action.
         */
        private boolean spottingEnabled;

        PendingNotifyPhraseSpotting(boolean spottingEnabled) {
            this.spottingEnabled = spottingEnabled;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingNotifyPhraseSpotting");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.notifyPhraseSpotting(spottingEnabled);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying notifyPhraseSpotting().", e);
            }
        }

    }

    public static class PendingRemovePhraseSpottedListener extends PendingAction {

        PendingRemovePhraseSpottedListener() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingRemovePhraseSpottedListener");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.removePhraseSpottedListener();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying removePhraseSpottedListener().", e);
            }
        }

    }

    public static class PendingScreenStateChanged extends PendingAction {

        /**
         * Captured at creation and passed unchanged to screenStateChanged when the action runs.
         */
        private boolean isScreenOff;

        PendingScreenStateChanged(boolean isScreenOff) {
            this.isScreenOff= isScreenOff;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingScreenStateChanged");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.screenStateChanged(isScreenOff);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying screenStateChanged().", e);
            }
        }

    }

    public static class PendingTryRequestLocation extends PendingAction {

        PendingTryRequestLocation() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingTryRequestLocation");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.tryRequestLocation();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying tryRequestLocation().", e);
            }
        }

    }

    public static class PendingVoiceSearch extends PendingAction {

        /**
         * The three strings are passed through untouched; only conversationSnapshot is cut into
         * pieces in executeRecursively.
         */
        private String houndifyInfo;
        private String extras;
        private String conversationSnapshot;

        PendingVoiceSearch(final String jsonHaInfo, final String jsonConversationSnapshot,
                           final String extras) {
            this.houndifyInfo = jsonHaInfo;
            this.extras = extras;
            this.conversationSnapshot = jsonConversationSnapshot;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingTextSearch");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            // Starts with one part, meaning the whole snapshot in one call; smaller parts are only
            // tried after a TransactionTooLargeException.
            executeRecursively(omniService, 1);
        }

        // Sends the snapshot in parts; if the transaction is too large, retries with twice the parts.
        private void executeRecursively(IOmniService omniService, int numOfParts) {
            // split may return fewer pieces than asked: a 9-character snapshot asked for 4 parts
            // gives pieces of 3, 3 and 3 characters, so the list has 3 entries.
            List<String> snapshotSegments = split(conversationSnapshot, numOfParts);
            // The real piece count, not numOfParts, is sent as the total with every call, so the
            // count matches what is actually delivered.
            final int segmentSize = snapshotSegments.size();
            // One id per attempt, shared by all pieces of that attempt; a retry gets a new id,
            // which keeps pieces of a failed split separate from the pieces of the next one.
            final String requestId = UUID.randomUUID().toString();
            // An empty snapshot yields an empty list from split, so this loop runs zero times and
            // no search call is made.
            for (int i = 0; i < segmentSize; i++) {
                try {
                    // Each piece goes with its index i (0-based) and the total, in order from
                    // first to last.
                    omniService.showFastLaunchVoiceSearch(requestId, houndifyInfo, extras,
                            snapshotSegments.get(i), i, segmentSize);
                    // Success moves to the next piece and skips the break below; any caught
                    // exception falls through to the break.
                    continue;
                } catch (TransactionTooLargeException e) {
                    // TransactionTooLargeException is a RemoteException subclass, so it must be
                    // caught before the general RemoteException catch or Java will not compile the
                    // later catch.
                    Log.e(LOG_TAG, "Error trying showFastLaunchVoiceSearch() with " +
                            numOfParts + " parts.", e);
                    // The retry resends the whole snapshot under a new id, split twice as finely.
                    // It stops once the parts can get no finer than single characters.
                    if (numOfParts < conversationSnapshot.length()) {
                        // Example with a 5-character snapshot: tries run with 1, 2, 4 and then 8
                        // parts; at 8 the test fails, so a fifth failure is only logged. Pieces
                        // already sent in this attempt are not recalled.
                        executeRecursively(omniService, numOfParts * 2);
                    }
                } catch (RemoteException e) {
                    // Any other remote failure ends this attempt without a retry; pieces not yet
                    // sent for this id are never sent.
                    Log.e(LOG_TAG, "Error trying showFastLaunchVoiceSearch().", e);
                }
                // Needed after the retry too: once the finer split has run, the coarser split must
                // not keep sending its remaining pieces under its old id.
                break;
            }
        }
    }

    public static class PendingTextSearch extends PendingAction {

        /**
         * Same layout and flow as PendingVoiceSearch; only the service method differs.
         */
        private String houndifyInfo;
        private String extras;
        private String conversationSnapshot;

        PendingTextSearch(final String jsonHaInfo, final String jsonConversationSnapshot,
                          final String extras) {
            this.houndifyInfo = jsonHaInfo;
            this.conversationSnapshot = jsonConversationSnapshot;
            this.extras = extras;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingTextSearch");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            executeRecursively(omniService, 1);
        }

        // Sends the snapshot in parts; if the transaction is too large, retries with twice the parts.
        private void executeRecursively(IOmniService omniService, int numOfParts) {
            // See the worked split example in PendingVoiceSearch; the piece count sent below is
            // the list size, not numOfParts.
            List<String> snapshotSegments = split(conversationSnapshot, numOfParts);
            final int segmentSize = snapshotSegments.size();
            final String requestId = UUID.randomUUID().toString();
            for (int i = 0; i < segmentSize; i ++) {
                try {
                    omniService.showFastLaunchTextSearch(requestId, houndifyInfo, extras,
                            snapshotSegments.get(i), i, segmentSize);
                    // Skips the break so only a caught exception stops the loop early.
                    continue;
                } catch (TransactionTooLargeException e) {
                    Log.e(LOG_TAG, "Error trying showFastLaunchTextSearch() with " +
                            numOfParts + " parts.", e);
                    // The retry resends the whole snapshot under a new id, split twice as finely.
                    // It stops once the parts can get no finer than single characters.
                    if (numOfParts < conversationSnapshot.length()) {
                        // Doubling stops once numOfParts reaches the snapshot length, which bounds
                        // the depth to about log2 of the length.
                        executeRecursively(omniService, numOfParts * 2);
                    }
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error trying showFastLaunchTextSearch().", e);
                }
                // Stops the current split after a retry or a failure, so no more pieces are sent
                // under this attempt's id.
                break;
            }

        }
    }

    /**
     * Private, so code outside this class reaches it only through getPendingStoreResponse.
     */
    private static class PendingStoreResponse extends PendingAction {

        private Context context;
        private String response;

        PendingStoreResponse(Context context, String response) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingStoreResponse");
            this.context = context;
            this.response = response;
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Only the response string is sent; the stored context takes no part in execute.
                omniService.setHoundResponse(response);
            } catch (RemoteException e) {
                // Logs just the exception message, not the stack trace as the other actions do.
                Log.e(LOG_TAG, "Error with service: " + e.getMessage());
            }
        }
    }

    private static class PendingResultConsumed extends PendingAction {

        PendingResultConsumed() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingResultConsumed");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Takes no arguments; the service decides what the processed response is.
                omniService.responseProcessed();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error calling responseProcessed(). ", e);
            }
        }
    }

    private static class PendingTtsStateCallback extends PendingAction {
        /**
         * No constructor log here, unlike most actions, so creation of this action never shows in
         * the debug log.
         */
        private boolean isSpeaking;

        PendingTtsStateCallback(boolean isSpeaking) {
            this.isSpeaking = isSpeaking;
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Reports the speaking state captured when the action was built, even if TTS has
                // changed since.
                omniService.setTtsState(isSpeaking);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error calling setTtsState(). ", e);
            }
        }
    }

    private static class PendingOmniSearchCallback extends PendingAction {
        /**
         * Package-private field; other classes in this package could read or replace it before
         * execute runs.
         */
        IOmniSearchCallback searchCallback;

        PendingOmniSearchCallback(IOmniSearchCallback searchCallback) {
            this.searchCallback = searchCallback;
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // The callback is registered only when this action runs; a null service means it
                // is never registered.
                omniService.setOmniSearchCallback(searchCallback);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error calling setOmniSearchCallback(). ", e);
            }
        }
    }

    private static class PendingAbortSearch extends PendingAction {
        /**
         * Passed through to abortSearch unchecked; this class gives the number no meaning of its
         * own.
         */
        int reason;

        PendingAbortSearch(final int reason) {
            this.reason = reason;
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.abortSearch(reason);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error calling abortSearch(). ", e);
            }
        }
    }

    private static class PendingRetryLastSearch extends PendingAction {

        /**
         * Takes no arguments; which search is retried is left to the service.
         */
        PendingRetryLastSearch() {}

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.retryLastSearch();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error calling retryLastSearch(). ", e);
            }
        }
    }

    private static class PendingStopVoiceSearchRecording extends PendingAction {

        PendingStopVoiceSearchRecording() {}

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Like the other no-argument actions, failure is only logged and the caller gets
                // no signal.
                omniService.stopVoiceSearchRecording();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error calling stopVoiceSearchRecording(). ", e);
            }
        }
    }

    public static class PendingEnablePhrase extends PendingAction {

        /**
         * Package-private and mutable; the values in place when execute runs are the ones sent.
         */
        String phrase;
        boolean enable;

        PendingEnablePhrase(String phrase, boolean enable) {
            this.phrase = phrase;
            this.enable = enable;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingEnablePhrase");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Both the phrase and the flag go through as given; a null phrase is not checked
                // here.
                omniService.enablePhrase(phrase, enable);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying enable phrase.", e);
            }
        }

    }

    public static class PendingInitFirebaseTestProj extends PendingAction {

        PendingInitFirebaseTestProj() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingInitFirebaseTestProj");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Failure is logged with the exception; no state in this action changes.
                omniService.initFirebaseTestProj();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying to init Firebase test proj.", e);
            }
        }

    }

    public static class PendingDisconnectFirebaseTestProj extends PendingAction {

        PendingDisconnectFirebaseTestProj() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingDisconnectFirebaseTestProj");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // No-argument call; as with the init action, the result of a failure is just a log
                // line.
                omniService.disconnectFirebaseTestProj();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying to disconnect from Firebase test proj.", e);
            }
        }

    }

    /**
     * Class name kept as spelled; its debug log message uses the full word Unenroll.
     */
    public static class PendingSpeakerIdUnerollSpeaker extends PendingAction {

        String name;

        PendingSpeakerIdUnerollSpeaker(String name) {
            this.name = name;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingSpeakerIdUnenrollSpeaker");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // The name is forwarded as given; this class does not check it.
                omniService.speakerIdUnenrollSpeaker(name);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying speakerIdUnenrollSpeaker().", e);
            }
        }

    }

    public static class PendingSpeakerIdUnenrollAll extends PendingAction {

        PendingSpeakerIdUnenrollAll() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingSpeakerIdUnenrollAll");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Takes no arguments; like the other speaker id calls, it runs only if the service
                // is non-null.
                omniService.speakerIdUnenrollAll();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying speakerIdUnenrollAll().", e);
            }
        }

    }

    public static class PendingSpeakerIdGetNumEnrolled extends PendingAction {

        PendingSpeakerIdGetNumEnrolled() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingSpeakerIdGetNumOfEnrolled");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Any value the service call returns is not read here, so a result must come back
                // by some other path.
                omniService.speakerIdGetNumEnrolled();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying speakerIdGetNumEnrolled().", e);
            }
        }

    }

    public static class PendingSpeakerIdEnrolledName extends PendingAction {

        /**
         * Forwarded as is; no range check is made on this side.
         */
        int index;

        PendingSpeakerIdEnrolledName(int index) {
            this.index = index;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingSpeakerIdEnrolledName");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // As with the count call, any returned name is discarded by this action.
                omniService.speakerIdGetEnrolledName(index);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying speakerIdGetEnrolledName().", e);
            }
        }

    }

    public static class PendingSpeakerIdEnroll extends PendingAction {

        String name;

        PendingSpeakerIdEnroll(String name) {
            this.name = name;
            if (LOG_DEBUG) Log.d(LOG_TAG, "new PendingSpeakerIdEnroll");
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // The name is captured at construction and sent unchanged.
                omniService.speakerIdEnroll(name);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying speakerIdEnroll().", e);
            }
        }

    }

    /**
     * No explicit constructor, so creating this action writes no debug log.
     */
    public static class PendingSpeakerIdEnable extends PendingAction {

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                omniService.speakerIdEnable();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying speakerIdEnable().", e);
            }
        }

    }

    public static class PendingSpeakerIdEnrolledSpeakers extends PendingAction {

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Any value the call returns is not used by this action.
                omniService.speakerIdEnrolledSpeakers();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying speakerIdEnrolledSpeakers().", e);
            }
        }

    }

    public static class PendingActionSpeakerIdCallback extends PendingAction {

        /**
         * Held until execute runs; the constructor is public, unlike most other actions here.
         */
        ISpeakerIdCallback callback;

        public PendingActionSpeakerIdCallback(ISpeakerIdCallback callback) {
            this.callback = callback;
        }

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // Registers the callback only once a non-null service is passed in.
                omniService.setSpeakerIdCallback(callback);
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying setSpeakerIdCallback().", e);
            }
        }
    }

    public static class PendingSpeakerIdRestoreSpeakerData extends PendingAction {

        @Override
        void execute(IOmniService omniService) {
            if (shouldAbort(omniService)) return;
            try {
                // The service method is speakerIdRestoreSaveData, though the class and factory say
                // RestoreSpeakerData.
                omniService.speakerIdRestoreSaveData();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "Error trying speakerIdRestoreSaveData().", e);
            }
        }

    }

    /*******************************************************************************************
     * END class definitions for PendingAction objects
     *******************************************************************************************/

    static abstract class PendingAction {

        /**
         * Called at the beginning of {@link #execute(IOmniService)} to decide whether the
         * {@link PendingAction} should run. Aborts when the passed in omniService is null.
         */
        boolean shouldAbort(IOmniService omniService) {
            // Null is the only case checked; a service object that exists but has gone away still
            // reaches the call and surfaces as a RemoteException there.
            if (omniService == null) {
                // The log includes Utils.getStackTrace() so the caller that ran the action with no
                // service can be traced.
                Log.e(LOG_TAG, "omniService is null when PendingAction trying to execute" + Utils.getStackTrace());
                return true;
            }
            return false;
        }

        /**
         * Implementations must call shouldAbort first and must not throw RemoteException, since
         * the signature declares none.
         */
        abstract void execute(IOmniService omniService);

    }

    /**
     * Callers pass 1 or a doubling of it, so numParts is always at least 1 here.
     */
    private static List<String> split(String string, int numParts) {
        final int length = string.length();
        // Rounding up makes every piece but the last full: 10 characters in 4 parts gives a size
        // of 3.
        final int segmentSize = (int) Math.ceil(length / (double) numParts);

        List<String> stringSegments = new ArrayList<>();
        for (int j = 0; j < numParts; j ++) {
            // With size 3 and length 10, starts are 0, 3, 6 and 9, giving pieces of 3, 3, 3 and 1
            // characters.
            int firstIndex = j * segmentSize;
            int lastIndex = firstIndex + segmentSize;
            // Stops once the start passes the end: 5 characters in 8 parts gives a size of 1, so
            // five pieces are made and j = 5 breaks.
            if (firstIndex >= length) {
                break;
            }
            // Clamping the end keeps the last piece inside the string; joining the pieces in order
            // gives back the original.
            stringSegments.add(string.substring(firstIndex, Math.min(lastIndex, length)));
        }
        return stringSegments;
    }

}
