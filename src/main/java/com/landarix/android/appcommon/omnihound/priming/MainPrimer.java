/*
 * Forwards commands for the bound service by wrapping them in PendingActionFactory objects and
 * passing them to the inherited evaluatePendingActionExecution, and fetches, parses and delivers
 * the service's response to one waiting listener. Two threads can race to deliver: primeResult,
 * run on ConversationPrimerReceiver's background thread, and a competing thread that
 * setWaitingForResult starts when nothing is primed yet. Both store into the shared volatile
 * searchResult and call the synchronized tryReturnResult, which clears the listener after the
 * first delivery so later attempts do nothing. safeOkResponseProcessed resets the cached result
 * and primed flag and tells the service the result was consumed.
 */
package com.landarix.android.appcommon.omnihound.priming;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.omnihound.IOmniSearchCallback;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.HoundResponse;

/**
 * Keeps track of okHoundService commands to be executed later based on certain circumstances.
 */
public class MainPrimer extends Primer {

    private static final String LOG_TAG = "MainPrimer";
    private static final boolean LOG_DEBUG = false;

    // Flag denoting a thread has a valid result.
    private volatile boolean primed;
    /**
     * Non-null only while a caller is waiting; set by setWaitingForResult and cleared after one
     * delivery, so each listener is called at most once.
     */
    private volatile ResponseListener responseListener;
    /**
     * Written by whichever thread parsed most recently and cleared to null by
     * safeOkResponseProcessed.
     */
    private volatile HoundSearchTaskResult searchResult;


    /**
     * Returns the instance held by the application's object graph instead of creating a new one.
     */
    public static MainPrimer get() {
        return HoundApplication.getGraph().getMainPrimer();
    }

    public interface ResponseListener {
        void onResultReady(HoundSearchTaskResult result);
    }

    /**
     * Each safe method here builds a PendingAction that captures its arguments; the action, not
     * this class, makes the remote call when it is executed.
     */
    public synchronized void safeOkMainProcessOnDeck(final boolean appForegrounded) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingMainProcessOnDeck(appForegrounded));
    }

    public synchronized void safeOkStartBluetoothSco() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingStartBluetoothSco());
    }

    public synchronized void safeOkStopBluetoothSco() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingStopBluetoothSco());
    }

    public synchronized void safeOkDisablePhraseSpotting() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingDisablePhraseSpotting());
    }

    public void safeOkLaunchVoiceSearch(String voiceSearchPlan, String conversationSnapshot, String requestInfoExtraFields) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingVoiceSearch(voiceSearchPlan, conversationSnapshot, requestInfoExtraFields));
    }

    public synchronized void safeOkLaunchTextSearch(String textSearchPlan, String conversationSnapshot, String requestInfoExtraFields) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingTextSearch(textSearchPlan, conversationSnapshot, requestInfoExtraFields));
    }

    public synchronized void safeSetOmniSearchCallback(IOmniSearchCallback callback) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingOmniSearchCallback(callback));
    }

    public synchronized void safeAbortSearch(int searchID) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingAbortSearch(searchID));
    }

    public synchronized void safeRetryLastSearch() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingRetryLastSearch());
    }

    public synchronized void safeStopVoiceSearchRecording() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingStopVoiceSearchRecording());
    }

    /**
     * Calls the service directly rather than through a PendingAction and returns 0 both when no
     * service is bound and when the remote call fails.
     */
    public int safeGetVolumeLevel() {
        if (okHoundService == null) {
            Log.w(LOG_TAG, "OkHoundService reference is null; failing silently");
            return 0;
        }

        try {
            return okHoundService.getVolumeLevel();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "RemoteException trying to getVolumeLevel()");
            return 0;
        }
    }

    /**
     * Sets the listener and tries to return a primer result.
     */
    public void setWaitingForResult(ResponseListener listener) {
        // The listener is stored before primed is checked, so a primer thread that finishes after
        // this line still finds it and delivers.
        this.responseListener = listener;

        // When primed, the parsed result is already stored and is delivered on the caller's
        // thread; otherwise a new thread fetches and parses it so the caller does not wait on the
        // remote call.
        if (primed) {
            tryReturnResult("sunny-day");
        } else {
            startCompetingThread();
        }
    }

    public synchronized void safeOkResponseProcessed() {
        // its fine to nullify the object now
        this.searchResult = null;
        // Clearing primed makes the next setWaitingForResult fetch a fresh response instead of
        // delivering the consumed one.
        this.primed = false;
        evaluatePendingActionExecution(PendingActionFactory.getPendingResultConsumed());
    }

    public synchronized void safeOkSetTtsState(boolean ttsStarted) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingTtsState(ttsStarted));
    }

    void primeResult() {
        // searchResult is assigned before primed is set, so setWaitingForResult cannot see primed
        // true ahead of this parsed result.
        this.searchResult = parseSearchResult();
        this.primed = true;

        // Delivers at once if a listener is already waiting; otherwise the result stays stored for
        // the next setWaitingForResult.
        tryReturnResult("primer-thread");
    }

    void primeInit() {
        // Runs on the receiver's thread, started at minimum priority for the app-init action.
        HoundApplication.getInstance().postInitiateApp();
    }

    /**
     * Prevents main processes from hanging when accessing an AIDL service callback.
     */
    private void startCompetingThread() {

        // This thread never sets primed; if the primer thread delivered first, the listener is
        // already null and this thread's tryReturnResult returns without calling anything.
        new Thread(new Runnable() {
            @Override
            public void run() {
                searchResult = parseSearchResult();
                tryReturnResult("compete-thread");
            }
        }).start();
    }

    /**
     * Synchronized so that checking, calling and clearing the listener form one step; of two
     * racing threads only the first delivers.
     */
    private synchronized void tryReturnResult(String whichThread) {
        if (responseListener == null) {
            return;
        }

        // The listener runs while this object's lock is held, so other synchronized methods of
        // this primer wait until it returns.
        responseListener.onResultReady(searchResult);
        responseListener = null;
    }

    /**
     * Any exception from fetching, tree parsing or mapping is caught and turned into an error
     * result of type UNKNOWN, so callers receive a result object instead of an exception.
     */
    public HoundSearchTaskResult parseSearchResult() {
        try {
            //get hound response
            String houndResponseJson = getHoundResponseString();
            ObjectMapper objectMapper = HoundMapper.get().getObjectMapper();
            JsonNode tree = objectMapper.readTree(houndResponseJson);
            HoundResponse hr = HoundMapper.get().read(tree, HoundResponse.class);

            return HoundSearchTaskResult.createSuccess(hr);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception parsing hound response: ", e);
            return HoundSearchTaskResult.createError(e, VoiceSearchInfo.ErrorType.UNKNOWN);
        }
    }

    /**
     * Returns an empty string when no service is bound or a remote error other than the two below
     * occurs, leaving parseSearchResult to deal with it.
     */
    private String getHoundResponseString() {
        if (getOkHoundService() == null) {
            Log.e(LOG_TAG, "Cannot use service - not bound or is null");
            return "";
        }

        String result = "";
        try {
            result = okHoundService.getHoundResponse();
        } catch (TransactionTooLargeException | DeadObjectException e) {
            Log.w(LOG_TAG, "getHoundResponse error. Fall back to chunking.");
            result = getChunkedHoundResponseString(2); // number of chunks must be at least 2
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to read HoundResponse. ", e);
        }
        return result;
    }

    /**
     * Reads the response in numChunks pieces and concatenates them. A size failure on any piece
     * restarts from chunk 0 with one more chunk, e.g. 2, then 3, then 4, with no upper bound.
     */
    private String getChunkedHoundResponseString(int numChunks) {
        Log.i(LOG_TAG, String.format("HoundResponse processed in %d chunks", numChunks));

        if (okHoundService == null) {
            Log.e(LOG_TAG, "Cannot use service - not bound or is null");
            return "";
        }

        // Guards direct calls with fewer than two chunks; getHoundResponseString already passes 2.
        if (numChunks < 2) {
            numChunks = 2; // number of chunks must be at least 2
        }

        StringBuilder builder = new StringBuilder();
        // Chunks are requested with indexes 0 to numChunks-1 and appended, so the result is their
        // concatenation in index order.
        for (int i = 0; i < numChunks; i++) {
            try {
                builder.append(okHoundService.getHoundResponseChunked(i, numChunks));
            } catch (TransactionTooLargeException e) {
                Log.d(LOG_TAG, "getHoundResponseChunked error. Incrementing number of chunks.");
                // The partly filled builder is discarded and the whole read is repeated with one
                // more chunk.
                return getChunkedHoundResponseString(numChunks + 1);
            } catch (RemoteException e) {
                // Any other remote error is logged and the loop moves on to the next index,
                // leaving that piece out of the result.
                Log.e(LOG_TAG, "Error trying to read HoundResponse. ", e);
            }
        }
        return builder.toString();
    }
}
