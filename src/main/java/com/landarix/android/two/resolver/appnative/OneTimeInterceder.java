/*
 * Tracks entries waiting to be presented in one hash set. add puts an entry in, shouldStart
 * reports whether it is still there, and started or cancel take it out, so an entry is reported
 * startable only until it is started or cancelled after its add. Null entries are ignored, with a
 * warning except in cancel.
 */
package com.landarix.android.two.resolver.appnative;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public abstract class OneTimeInterceder<T> implements OneNDoneProtocol<T> {

    private static final String LOG_TAG = OneTimeInterceder.class.getSimpleName();

    /**
     * Membership relies on equals and hashCode, so adding an equal entry twice leaves one pending
     * entry and readyItemCount counts it once.
     */
    private Set<T> ready = new HashSet<>();

    @Override
    public void add(T item) {
        if (item == null) {
            Log.w(LOG_TAG, "NULL entry asking to be added; aborting");
            return;
        }

        ready.add(item);
    }

    @Override
    public boolean shouldStart(T item) {
        if (item == null) {
            Log.w(LOG_TAG, "NULL entry asking to check if should start; aborting");
            return false;
        }

        return ready.contains(item);
    }

    @Override
    public void started(T item) {
        if (item == null) {
            Log.w(LOG_TAG, "NULL entry asking set as started; aborting");
            return;
        }

        ready.remove(item);
    }

    @Override
    public void cancel(T item) {
        if (item == null) {
            return;
        }

        ready.remove(item);
    }

    public boolean hasReadyItems() {
        return !ready.isEmpty();
    }

    public int readyItemCount() {
        return ready.size();
    }
}
