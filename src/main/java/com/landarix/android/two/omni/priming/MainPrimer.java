/*
 * Turns caller requests into pending actions from PendingActionFactory and passes each to the
 * inherited evaluatePendingActionExecution. It also holds the one search result read from the
 * bound omni service. The result can come from primeResult, called by the broadcast receiver's
 * thread, or from a competing thread that setWaitingForResult starts when no result is primed yet.
 * The synchronized tryReturnResult hands a result to the waiting listener at most once per
 * registration, because it clears the listener after the call. safeOkResponseProcessed resets the
 * stored result and the primed flag for the next search.
 */
package com.landarix.android.two.omni.priming;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.omni.IOmniSearchCallback;
import com.landarix.android.two.omni.IOmniService;
import com.landarix.android.two.omni.ISpeakerIdCallback;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.result.HoundifyResult;

public class MainPrimer extends Primer {

    private static final String LOG_TAG = "MainPrimer";

    private static final boolean LOG_DEBUG = false;

    /**
     * These fields are volatile because the receiver's thread, the competing thread and the caller
     * of setWaitingForResult read and write them without a shared lock.
     */
    private volatile HoundifyResult searchResult;
    private volatile ResponseListener responseListener;
    private volatile boolean primed;

    /**
     * Takes the shared instance from the application graph, so every caller works on the same
     * result state.
     */
    public static MainPrimer get() {
        return HoundApplication.getGraph2().getMainPrimer();
    }

    public MainPrimer() {}

    public synchronized void safeOkMainProcessOnDeck(boolean onDeck) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingMainProcessOnDeck(onDeck));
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

    public void safeOkLaunchVoiceSearch(String userRequestId, String referenceId, String initialDomainHint) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingVoiceSearch(userRequestId, referenceId, initialDomainHint));
    }

    public synchronized void safeOkLaunchTextSearch(String textQuery, String referenceId, String initialDomainHint) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingTextSearch(textQuery, referenceId, initialDomainHint));
    }

    public synchronized void safeSetOmniSearchCallback(IOmniSearchCallback omniSearchCallback) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingOmniSearchCallback(omniSearchCallback));
    }

    public synchronized void safeAbortSearch(int callId) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingAbortSearch(callId));
    }

    public synchronized void safeRetryLastSearch() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingRetryLastSearch());
    }

    public synchronized void safeStopVoiceSearchRecording() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingStopVoiceSearchRecording());
    }

    public synchronized void safeSetSpeakerIdCallback(ISpeakerIdCallback speakerIdCallback) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingSpeakerIdCallback(speakerIdCallback));
    }

    /**
     * Returns 0 both when the service is unbound and when the remote call fails, so a 0 does not
     * tell these cases apart from a real level.
     */
    public int safeGetVolumeLevel() {
        IOmniService omniService = this.omniService;
        if(omniService == null) {
            Log.w(LOG_TAG, "omniservice reference is null; failing silently");
            return 0;
        }

        int volume = 0;
        try {
            volume = omniService.getVolumeLevel();
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "RemoteException trying to getVolumeLevel()");
        }

        return volume;
    }

    /**
     * The listener is stored before primed is checked, so a primeResult that finishes at the same
     * moment can still find it and deliver. If nothing is primed yet, a second thread reads the
     * response as well, and whichever thread reaches tryReturnResult first while the listener is
     * set delivers its result.
     */
    public void setWaitingForResult(ResponseListener responseListener) {
        this.responseListener = responseListener;

        if(primed) {
            tryReturnResult("sunny-day");
        } else {
            startCompetingThread();
        }
    }

    /**
     * Clearing both fields makes the next setWaitingForResult start a fresh read instead of
     * reusing this result.
     */
    public synchronized void safeOkResponseProcessed() {
        this.searchResult = null;
        primed = false;
        evaluatePendingActionExecution(PendingActionFactory.getPendingResultConsumed());
    }

    public synchronized void safeOkSetTtsState(boolean enabled) {
        evaluatePendingActionExecution(PendingActionFactory.getPendingTtsState(enabled));
    }

    public synchronized void safeInitFirebaseTestProj() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingInitFirebaseTestProj());
    }

    public synchronized void safeDisconnectFirebaseTestProj() {
        evaluatePendingActionExecution(PendingActionFactory.getPendingDisconnectFirebaseTestProj());
    }

    void primeResult() {
        // The result is written before primed is set, so a thread that sees primed as true also
        // sees this result through the volatile fields.
        searchResult = parseSearchResult();
        primed = true;
        tryReturnResult("primer-thread");
    }

    private void startCompetingThread() {
        // This thread sets searchResult but not primed, so a later setWaitingForResult still
        // starts its own read.
        new Thread(new Runnable() {
            @Override
            public void run() {
                searchResult = parseSearchResult();
                tryReturnResult("compete-thread");
            }
        }).start();
    }

    private synchronized void tryReturnResult(String thread) {
        // A null listener means nobody is waiting or the result was already delivered, so the
        // later of the two threads returns here.
        if(responseListener == null) {
            return;
        }
        responseListener.onResultReady(searchResult);
        // Clearing the listener inside the lock is what lets the racing thread see null and skip
        // delivery.
        responseListener = null;
    }

    public HoundifyResult parseSearchResult() {
        // The raw text is stored in ConfigInterProc before mapping, even when it is empty. Any
        // failure in fetching, storing or mapping is logged and gives null, and that null is then
        // what reaches the listener.
        String houndResponse = null;
        try {
            houndResponse = getHoundResponseString();
            ConfigInterProc.get().setLastJson(houndResponse);
            return HoundifyMapper.get().read(houndResponse, HoundifyResult.class);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception parsing hound response: ", e);
        }
        return null;
    }

    private String getHoundResponseString() {
        // The field is copied to a local first, so the null check and the calls below use the same
        // reference.
        IOmniService omniService = this.omniService;
        if(omniService == null) {
            Log.e(LOG_TAG, "Cannot use service - not bound or is null");
            return "";
        }
        String response = "";
        try {
            // A transaction that is too large or a dead object falls back to a chunked read that
            // starts with two pieces. Any other remote error leaves the empty string.
            response = omniService.getHoundResponse();
        } catch (TransactionTooLargeException | DeadObjectException tle){
            Log.w(LOG_TAG, "getHoundResponse error. Fall back to chunking.");
            response = getChunkedHoundResponseString(2);
        } catch (RemoteException e) {
            Log.e(LOG_TAG, "Error trying to read HoundResponse. ", e);
        }

        return response;
    }

    /**
     * Fetches the response as count pieces and joins them in index order. After each size failure
     * it starts again from the first piece with one more piece, e.g. 2 then 3 then 4, with no upper
     * limit.
     */
    private String getChunkedHoundResponseString(int count) {
        Log.i(LOG_TAG, String.format("HoundResponse processed in %d chunks", count));
        if(omniService == null) {
            Log.e(LOG_TAG, "Cannot use service - not bound or is null");
            return "";
        }
        // We just got told a transaction was too big or dead, so at a minimum it will be two chunks
        if(count < 2) {
            count = 2;
        }
        StringBuilder response = new StringBuilder();
        // For example, with count 2 it reads piece 0 of 2 and then piece 1 of 2. If either piece
        // is too large, the partial text is thrown away and the read restarts with 3 pieces.
        for(int i = 0; i < count; i++) {
            try {
                response.append(omniService.getHoundResponseChunked(i, count));
            } catch (TransactionTooLargeException tle){
                Log.d(LOG_TAG, "getHoundResponseChunked error. Incrementing number of chunks.");
                count++;
                return getChunkedHoundResponseString(count);
            } catch (RemoteException e) {
                // Other remote errors are only logged, and the loop goes on to the next index, so
                // that piece adds nothing to the joined text.
                Log.e(LOG_TAG, "Error trying to read HoundResponse. ", e);
            }
        }
        return response.toString();
    }

    /**
     * Receives the parsed result once per registration, and that result may be null when parsing
     * failed.
     */
    public interface ResponseListener {
        void onResultReady(HoundifyResult result);
    }
}
