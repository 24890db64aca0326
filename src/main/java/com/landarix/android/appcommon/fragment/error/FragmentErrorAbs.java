/*
 * Base page for client error cards: it reports a fixed content type, resolves the host's error
 * callbacks on attach, and in car mode asks the host to speak the subclass's spoken response when
 * the enter transition ends. Any instance recreated from saved state counts as having already
 * spoken, so the message is not repeated after recreation.
 */
package com.landarix.android.appcommon.fragment.error;

import android.app.Activity;
import android.os.Bundle;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;

public abstract class FragmentErrorAbs extends ScrollViewVerticalPage {

    private static final String EXTRA_SPOKEN = "thou_hast_spoken";
    private boolean hasSpoken;

    private FragmentErrorCallbacks callback;

    @Override
    public final String getContentType() {
        return "ClientError";
    }

    @Override
    public final String getSubContentType() {
        return "ClientError";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment ran before, and onSaveInstanceState always writes
        // into it, so only a brand-new instance can speak.
        hasSpoken = savedInstanceState != null;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (getParentFragment() != null && getParentFragment() instanceof FragmentErrorCallbacks) {
            callback =  (FragmentErrorCallbacks) getParentFragment();
        } else if (getActivity() instanceof FragmentErrorCallbacks) {
            callback = (FragmentErrorCallbacks) getActivity();
        } else {
            throw new ClassCastException("The activity or parent fragment must implement "
                    + FragmentErrorCallbacks.class);
        }
    }

    @Override
    public void onTransactionEnterFinish() {
        // Speaks only in car mode and only on a fresh instance; hasSpoken itself is not changed
        // here.
        if (!hasSpoken && Config.get().inCarMode()) {
            getErrorCallback().speakError(getSpokenResponse());
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_SPOKEN, true);
    }

    protected FragmentErrorCallbacks getErrorCallback() {
        return callback;
    }

    protected abstract String getSpokenResponse();

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_page_conversation;
    }
}
