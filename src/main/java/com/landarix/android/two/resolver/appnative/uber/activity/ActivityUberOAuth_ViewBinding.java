/*
 * Binds ActivityUberOAuth's webView and progressView fields to views found by id under the given
 * root, which by default is the window's decor view, so binding must follow setContentView. unbind
 * nulls both fields and drops the target; a second call throws IllegalStateException.
 */
package com.landarix.android.two.resolver.appnative.uber.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ActivityUberOAuth_ViewBinding implements Unbinder {
    private ActivityUberOAuth target;

    @UiThread
    public ActivityUberOAuth_ViewBinding(ActivityUberOAuth target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityUberOAuth_ViewBinding(ActivityUberOAuth target, View source) {
        this.target = target;

        // Throws if the layout lacks the id; the quoted string names the field in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.progressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityUberOAuth target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressView = null;
    }
}
