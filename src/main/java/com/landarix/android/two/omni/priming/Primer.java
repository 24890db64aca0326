/*
 * Routes commands to a bound OmniService and queues them while no binder is available. The
 * constructor requests a bind. Each public safe* method builds a PendingAction from
 * PendingActionFactory and hands it to evaluatePendingActionExecution, which either runs it on the
 * current service reference or stores it and asks for a bind. When onServiceConnected delivers the
 * binder, the queue is drained in insertion order, under the same lock the safe* methods hold, and
 * then cleared. A disconnect drops the reference, so the next command triggers a fresh bind.
 */
package com.landarix.android.two.omni.priming;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.two.omni.IOmniService;
import com.landarix.android.two.omni.MpOmniUtil;
import com.landarix.android.two.omni.OmniService;
import com.landarix.android.two.omni.priming.PendingActionFactory.PendingAction;
import com.landarix.android.two.omni.priming.PendingActionFactory.PendingTextSearch;
import com.landarix.android.two.omni.priming.PendingActionFactory.PendingVoiceSearch;

import java.util.ArrayList;
import java.util.List;

public abstract class Primer {

    private static final String LOG_TAG = "Primer";

    /**
     * Null until onServiceConnected converts the binder, and reset to null on disconnect;
     * evaluatePendingActionExecution treats null as the signal to queue instead of executing.
     */
    protected IOmniService omniService;
    /**
     * Stops bindToService from issuing repeated bindService calls while a connection is
     * outstanding. It is set after the bind request and cleared when onServiceConnected runs, even
     * if the binder converted to null.
     */
    private boolean bindInProgress;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            omniService = IOmniService.Stub.asInterface(service);

            if (omniService == null) {
                Log.e(LOG_TAG, "Binder returned NULL OmniService!!");
            } else {
                Log.d(LOG_TAG, "Bound to OmniService");
                // Locks on the Primer itself so draining cannot interleave with a synchronized
                // safe* call that is adding to the same list.
                synchronized (Primer.this) {
                    if (!pendingActions.isEmpty()) {
                        for (PendingAction action : pendingActions) {
                            action.execute(omniService);
                        }
                        // Clearing after the loop runs each queued action once; if the binder was
                        // null this block is skipped and the queue waits for a later connection.
                        pendingActions.clear();
                    }
                }
            }

            bindInProgress = false;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(LOG_TAG, "OmniService was disconnected for some reason!!");
            // With the reference null again, the next command is queued and calls bindToService.
            omniService = null;
        }
    };

    /**
     * Actions waiting for a service; appended only in evaluatePendingActionExecution and emptied
     * only after a non-null binder arrives.
     */
    private volatile List<PendingAction> pendingActions = new ArrayList<PendingAction>();

    /**
     * Field initializers have already created serviceConnection and pendingActions by this point,
     * so binding from the constructor works; on a new instance omniService is still null, so the
     * bind branch is taken.
     */
    protected Primer() {
        if (omniService == null) {
            Log.w(LOG_TAG, "Service reference was null. Requesting to bind for process: " + MpOmniUtil.getThisProcessName(HoundApplication.getInstance()));
            bindToService();
        } else {
            Log.w(LOG_TAG, "Service reference EXISTS for process: " + MpOmniUtil.getThisProcessName(HoundApplication.getInstance()));
        }
    }

    /**
     * A second call before onServiceConnected returns at once. BIND_AUTO_CREATE makes the system
     * create the service if it is not already running.
     */
    public void bindToService() {
        if (bindInProgress) {
            return;
        }

        Context context = HoundApplication.getInstance();
        Intent omniServiceIntent = new Intent(context, OmniService.class);
        context.bindService(omniServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        bindInProgress = true;
    }

    /**
     * Every safe* method has this shape: build the matching action, then let
     * evaluatePendingActionExecution run or queue it. Being synchronized, queueing and draining
     * see one list.
     */
    public synchronized void safeOkStartPhraseSpotting() {
        PendingAction pendingAction = PendingActionFactory.getPendingStartPhraseSpotting();
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeOkStopPhraseSpotting() {
        PendingAction pendingAction = PendingActionFactory.getPendingStopPhraseSpotting();
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeOkNotifyPhraseSpotting(boolean houndDialogShowing) {
        PendingAction pendingAction = PendingActionFactory.getPendingNotifyPhraseSpotting(houndDialogShowing);
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeOkRemovePhraseSpottedListener() {
        PendingAction pendingAction = PendingActionFactory.getPendingRemovePhraseSpottedListener();
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeOkScreenStateChanged(boolean isScreenOn) {
        PendingAction pendingAction = PendingActionFactory.getPendingScreenStateChanged(isScreenOn);
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeOkTryRequestLocation() {
        PendingAction pendingAction = PendingActionFactory.getPendingTryRequestLocation();
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeEnablePhrase(String phrase, boolean phraseEnabled) {
        PendingAction pendingAction = PendingActionFactory.getPendingEnablePhrase(phrase, phraseEnabled);
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeSpeakerIdUnenrollSpeaker(String speakerId) {
        PendingAction pendingAction = PendingActionFactory.getPendingSpeakerIdUnenrollSpeaker(speakerId);
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeSpeakerIdUnenrollAll() {
        PendingAction pendingAction = PendingActionFactory.getPendingSpeakerIdUnenrollAll();
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeSpeakerIdGetNumEnrolled() {
        PendingAction pendingAction = PendingActionFactory.getPendingSpeakerIdGetNumEnrolled();
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeSpeakerIdEnrolledName(int id) {
        PendingAction pendingAction = PendingActionFactory.getPendingSpeakerIdEnrolledName(id);
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeSpeakerIdEnroll(String speaker) {
        PendingAction pendingAction = PendingActionFactory.getPendingSpeakerIdEnroll(speaker);
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeSpeakerIdEnable() {
        PendingAction pendingAction = PendingActionFactory.getPendingSpeakerIdEnable();
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeSpeakerIdEnrolledSpeakers() {
        PendingAction pendingAction = PendingActionFactory.getPendingSpeakerIdEnrolledSpeakers();
        evaluatePendingActionExecution(pendingAction);
    }

    public synchronized void safeSpeakerIdRestoreData() {
        PendingAction pendingAction = PendingActionFactory.getPendingSpeakerIdRestoreSpeakerData();
        evaluatePendingActionExecution(pendingAction);
    }

    /*
     * For the specified action, immediately execute it on this service reference, or store
     * it as pending to be executed when the internal service reference is ready.
     */
    protected synchronized void evaluatePendingActionExecution(PendingAction pendingActionToEval) {
        // Voice and text searches are deduplicated only against the queue: if any search action is
        // already pending, the new one is logged and dropped. Example: two text searches issued
        // before the service binds leave one queued search. Other actions are never dropped here.
        if (pendingActionToEval instanceof PendingVoiceSearch || pendingActionToEval instanceof PendingTextSearch) {
            for (PendingAction pendingAction : pendingActions) {
                if (pendingAction instanceof PendingVoiceSearch || pendingAction instanceof PendingTextSearch) {
                    LogUtil.logErr(LOG_TAG, null, "Ignoring dup PendingVoiceSearch or PendingTextSearch");
                    return;
                }
            }
        }
        // Queues while unbound; bindToService does nothing if a bind is already in progress, so
        // many queued calls cause one bind request.
        if (omniService == null) {
            bindToService();
            pendingActions.add(pendingActionToEval);
        } else {
            // In the bound case the action runs at once on the caller's thread, while this
            // object's lock is held.
            pendingActionToEval.execute(omniService);
        }
    }

}
