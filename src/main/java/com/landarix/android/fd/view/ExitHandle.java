/*
 * Carries the view whose pending next state an exit transition applies when it finishes.
 */
package com.landarix.android.fd.view;

public final class ExitHandle {
    public final SearchButtonView view;

    public ExitHandle(SearchButtonView view) {
        this.view = view;
    }
}
