/*
 * Holds the ResponseVh given at construction until unbind, which drops it; a second unbind throws,
 * so each binding is cleared exactly once.
 */
package com.landarix.android.two.viewholder;

import android.view.View;

import butterknife.Unbinder;

/**
 * ButterKnife binding of ResponseVh, the parent of every response view holder's binding. The
 * response frame's top and bottom fixture areas are looked up by ResponseVh itself through data
 * binding, so this level binds no views: it only keeps the target for unbind.
 */
public class ResponseVh_ViewBinding implements Unbinder {

    private ResponseVh target;

    public ResponseVh_ViewBinding(ResponseVh target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        ResponseVh target = this.target;
        // Repeating unbind throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field releases the holder, and the null check above detects it on a repeat
        // call.
        this.target = null;
    }
}
