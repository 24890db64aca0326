/*
 * Forwards each click to one shared Listener along with the fixed source id given at construction.
 * This lets a single listener serve several views and tell them apart by that id.
 */
package com.landarix.android.appcommon.generated.callback;

/**
 * Click listener the data-binding compiler writes for the app's lambda click expressions: each
 * binding holds one per clickable view, created with a source id, and every click is handed back
 * to the binding's _internalCallbackOnClick with that id so the binding can tell its views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed on unchanged, and the id is the one fixed in the constructor,
        // so the listener receives both.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
