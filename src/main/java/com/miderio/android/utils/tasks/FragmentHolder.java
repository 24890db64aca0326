/*
 * Wraps the worker fragment so that WorkerTask can reach its fields and callbacks.
 */
package com.miderio.android.utils.tasks;

public final class FragmentHolder {
    public final AsyncTaskWorkerFragment fragment;
    public FragmentHolder(AsyncTaskWorkerFragment fragment) {
        this.fragment = fragment;
    }
}
