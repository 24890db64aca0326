/*
 * Connects ActivityUberAuth's webView and progressView fields to views in its layout, and clears
 * them again on unbind. A lookup fails at once if either view is missing or the web view has the
 * wrong type.
 */
package com.landarix.android.vertical.uber.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ActivityUberAuth_ViewBinding implements Unbinder {
  private ActivityUberAuth target;

  @UiThread
  public ActivityUberAuth_ViewBinding(ActivityUberAuth target) {
    // The window's decor view is the search root, so the whole content of the activity is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityUberAuth_ViewBinding(ActivityUberAuth target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressView'");
  }

  @Override
  public void unbind() {
    ActivityUberAuth target = this.target;
    // The binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressView = null;
  }
}
