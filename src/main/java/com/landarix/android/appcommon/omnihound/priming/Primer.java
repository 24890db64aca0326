/*
 * Lets callers send requests to a bound remote service whether or not the binding is up yet. Each
 * safe* method wraps its request in a PendingAction from PendingActionFactory and passes it to
 * evaluatePendingActionExecution. That method runs the action at once when a service reference
 * exists; otherwise it queues the action and asks to bind. When onServiceConnected delivers the
 * binder, queued actions run in the order they were added and the queue is emptied. A disconnect
 * clears the reference, so the next action queues and binds again.
 */
package com.landarix.android.appcommon.omnihound.priming;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.omnihound.IOkHoundService;
import com.landarix.android.appcommon.omnihound.OkHoundService;
import com.landarix.android.appcommon.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class Primer
{

    private static final String LOG_TAG = "Primer";

    /**
     * Null until the first connection and again after a disconnect. It is written on the
     * connection callback and read inside the synchronized methods.
     */
    protected IOkHoundService okHoundService;
    private boolean bindInProgress;
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The generated AIDL Stub.asInterface returns null for a null binder, which is the
            // case logged below.
            okHoundService = IOkHoundService.Stub.asInterface(service);

            if(okHoundService == null)
            {
                Log.e(LOG_TAG, "Binder returned NULL OkHoundService!!");
            }
            else
            {
                Log.d(LOG_TAG, "Bound to OkHoundService");
                // Takes the same lock as the synchronized methods, so
                // evaluatePendingActionExecution cannot add to the list while it is being drained
                // and cleared.
                synchronized(Primer.this)
                {
                    if(!pendingActions.isEmpty())
                    {
                        for(PendingActionFactory.PendingAction pendingAction : pendingActions)
                        {
                            pendingAction.execute(okHoundService);
                        }
                        // Without clearing, these actions would run again on a later reconnect.
                        pendingActions.clear();
                    }
                }
            }

            // Reset even when the binder was null, so a later call can try binding again.
            bindInProgress = false;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(LOG_TAG, "OkHoundService was disconnected for some reason!!");
            // With the reference null, later actions are queued and trigger a new bind.
            okHoundService = null;
        }
    };

    protected Primer()
    {
        if(okHoundService == null)
        {
            Log.w(LOG_TAG, "Service reference was null. Requesting to bind");
            bindToService();
        }
    }

    //========================================
    //                  SERVICE BINDING
    //========================================

    public void bindToService()
    {
        // Stops duplicate bindService calls while one is in flight. The flag is cleared only in
        // onServiceConnected.
        if(bindInProgress)
        {
            return;
        }
        final Context context = HoundApplication.getInstance();
        // Binds through the application context, so the binding does not depend on an activity.
        // BIND_AUTO_CREATE creates the service if it is not running.
        context.bindService(new Intent(context, OkHoundService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        bindInProgress = true;
    }

    /**
     * Returns null before the first connection and after a disconnect.
     */
    public IOkHoundService getOkHoundService()
    {
        return okHoundService;
    }

    /** The search panel view kept for reuse; none is kept, so FastLaunchActivityPrimer inflates one. */
    public View getSearchPanelView()
    {
        return null;
    }


    //========================================
    //              PENDING ACTION EXECUTION
    //========================================

    private volatile List<PendingActionFactory.PendingAction> pendingActions = new ArrayList<PendingActionFactory.PendingAction>();

    /**
     * Only PendingVoiceSearch is de-duplicated, and only against the queue. A second voice search
     * while one waits is dropped, but repeats of other actions all queue. Once connected, nothing
     * is queued, so each action executes directly.
     */
    protected synchronized void evaluatePendingActionExecution(PendingActionFactory.PendingAction action)
    {
        if(action instanceof PendingActionFactory.PendingVoiceSearch)
        {
            for(PendingActionFactory.PendingAction pendingAction : this.pendingActions)
            {
                if(pendingAction instanceof PendingActionFactory.PendingVoiceSearch)
                {
                    LogUtil.logErr(LOG_TAG, null, "Ignoring dup PendingVoiceSearch");
                    return;
                }
            }
        }
        if(okHoundService == null)
        {
            bindToService();
            // Queued after bindToService. Both steps run under the instance lock, so
            // onServiceConnected cannot drain the list between them.
            pendingActions.add(action);
        }
        else
        {
            action.execute(okHoundService);
        }
    }

    //========================================
    //              "SAFE" ACTION EXECUTION
    //========================================

    public synchronized void safeOkStartPhraseSpotting()
    {
        // Each safe* method below does only this wrapping and delegation. A call made before
        // binding is therefore kept and runs in call order once connected.
        evaluatePendingActionExecution(PendingActionFactory.getPendingStartPhraseSpotting());
    }

    public synchronized void safeOkStopPhraseSpotting()
    {
        evaluatePendingActionExecution(PendingActionFactory.getPendingStopPhraseSpotting());
    }

    public synchronized void safeOkNotifyPhraseSpotting(boolean status)
    {
        evaluatePendingActionExecution(PendingActionFactory.getPendingNotifyPhraseSpotting(status));
    }

    public synchronized void safeOkRemovePhraseSpottedListener()
    {
        evaluatePendingActionExecution(PendingActionFactory.getPendingRemovePhraseSpottedListener());
    }

    public synchronized void safeOkScreenStateChanged(boolean isScreenOn)
    {
        evaluatePendingActionExecution(PendingActionFactory.getPendingScreenStateChanged(isScreenOn));
    }

    public synchronized void safeOkTryRequestLocation()
    {
        evaluatePendingActionExecution(PendingActionFactory.getPendingTryRequestLocation());
    }

    public synchronized void safeEnablePhrase(final String phraseIntent,
                                              final boolean enable)
    {
        // Both arguments are captured in the action, so a queued enable or disable keeps the
        // values it had when called.
        evaluatePendingActionExecution(PendingActionFactory.getPendingEnablePhrase(phraseIntent, enable));
    }

}
