/*
 * Routes lifecycle events to a StatelessLiveEvent.ObserverWrapper: callMethods forwards only the
 * catch-all dispatch to the receiver's onStateChanged. A non-null MethodCallsLogger can veto that
 * call through approveCall.
 */
package com.miderio.android.components.livedata;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StatelessLiveEvent_ObserverWrapper_LifecycleAdapter implements GeneratedAdapter {
    public final StatelessLiveEvent.ObserverWrapper mReceiver;

    public StatelessLiveEvent_ObserverWrapper_LifecycleAdapter(StatelessLiveEvent.ObserverWrapper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny false return here, so only the onAny pass can reach onStateChanged.
        if (!onAny) {
            return;
        }
        if (hasLogger) {
            if (!logger.approveCall("onStateChanged", 1)) {
                return;
            }
        }
        mReceiver.onStateChanged();
    }
}
