package com.miderio.android.utils.tasks;

import android.os.Bundle;

/**
 * For tasks that report no progress; both cancel hooks do nothing.
 */
public abstract class SimpleTaskRunnable<T> extends TaskRunnable<T,Void> {

    @Override
    public abstract T run(Bundle parameters);

    @Override
    public void onCancel() {
        // This method intentionally left blank
    }

    @Override
    public void onInterrupt() {
        // This method intentionally left blank
    }

}
