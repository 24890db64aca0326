/*
 * Host hooks that error pages call to speak an error text and to retry the search.
 */
package com.landarix.android.appcommon.fragment.error;

public interface FragmentErrorCallbacks {

    void speakError(String error);

    void onRetrySearchClick();
}
