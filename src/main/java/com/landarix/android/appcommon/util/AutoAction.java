/*
 * Runs a listener's takeAction on a Handler, either now or after a delay, without the pending work
 * keeping the listener alive. The runnable holds the handler weakly and the handler holds the
 * listener weakly, so a due trigger for a collected listener only logs an error. cleanup drops
 * every pending trigger.
 */
package com.landarix.android.appcommon.util;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class AutoAction {
    private ActionHandler handler;

    public AutoAction(@Nullable final OnTriggeredListener listener) {
        if (null != listener) {
            // Handler() binds to the Looper of the constructing thread, so build this on a thread
            // that has a looper; the listener later runs on that thread.
            handler = new ActionHandler(listener);
        }
    }

    public boolean triggerNow() {
        return triggerAfter(0);
    }

    public boolean triggerAfter(final int delay) {
        if (null == handler) {
            Log.w("AutoAction", "Listener provided during construction was null. Will NOT trigger");
            return false;
        }
        // A zero delay uses post; any other value is passed to postDelayed as milliseconds.
        if (0 == delay) {
            handler.post(new ActionRunnable(handler));
        } else {
            handler.postDelayed(new ActionRunnable(handler), delay);
        }
        return true;
    }

    public void cleanup() {
        if (null == handler) {
            return;
        }
        // A null token removes every queued callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    private static class ActionHandler extends Handler {
        final WeakReference<OnTriggeredListener> listenerWeakReference;

        ActionHandler(OnTriggeredListener onTriggeredListener) {
            this.listenerWeakReference = new WeakReference<>(onTriggeredListener);
        }
    }

    private static class ActionRunnable implements Runnable {
        WeakReference<ActionHandler> handlerWeakReference;

        ActionRunnable(ActionHandler handler) {
            this.handlerWeakReference = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            ActionHandler handler = handlerWeakReference.get();
            if (null != handler) {
                OnTriggeredListener onTriggeredListener = handler.listenerWeakReference.get();
                if (null != onTriggeredListener) {
                    onTriggeredListener.takeAction();
                    return;
                }
                Log.e("AutoActionRunnable", "OnTriggeredListener reference does not exist");
                return;
            }
            Log.e("AutoActionRunnable", "ActionHandler reference does not exist");
        }
    }

    public interface OnTriggeredListener {
        void takeAction();
    }
}
