/*
 * Binds the fragment_help_web_webview layout, whose only view is its ScrollTrackableWebView root,
 * so rootView and webView are the same object and bind searches for no children.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.ScrollTrackableWebView;

public final class FragmentHelpWebWebviewBinding implements ViewBinding {
  @NonNull
  private final ScrollTrackableWebView rootView;

  @NonNull
  public final ScrollTrackableWebView webView;

  private FragmentHelpWebWebviewBinding(@NonNull ScrollTrackableWebView rootView,
      @NonNull ScrollTrackableWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollTrackableWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpWebWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpWebWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_web_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpWebWebviewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check makes a null root fail with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the web view, so it is cast rather than looked up; a layout with any
    // other root type throws ClassCastException here.
    ScrollTrackableWebView webView = (ScrollTrackableWebView) rootView;

    return new FragmentHelpWebWebviewBinding((ScrollTrackableWebView) rootView, webView);
  }
}
