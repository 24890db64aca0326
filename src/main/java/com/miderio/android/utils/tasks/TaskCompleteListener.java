/*
 * Callbacks the worker fragment makes on the main thread. fromStart is true when the outcome was
 * held back and delivered from onStart.
 */
package com.miderio.android.utils.tasks;

import android.os.Bundle;

public interface TaskCompleteListener {
    public void onTaskComplete(String tag, Object data, Bundle extras, boolean fromStart);

    public void onTaskProgressUpdate(String tag, Object data, Bundle extras);

    public void onTaskCancel(String tag, Bundle extras, boolean fromStart);
}
