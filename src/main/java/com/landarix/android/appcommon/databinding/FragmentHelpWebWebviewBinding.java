/*
 * Wraps the fragment_help_web_webview layout, whose root view is itself the
 * ScrollTrackableWebView, so rootView and webView refer to the same object. inflate builds the
 * view detached, adds it to parent when asked, and hands it to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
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
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_help_web_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpWebWebviewBinding bind(@NonNull View rootView) {
    // No child lookup is needed. A null view throws here with the message rootView, and a view of
    // another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ScrollTrackableWebView webView = (ScrollTrackableWebView) rootView;

    return new FragmentHelpWebWebviewBinding((ScrollTrackableWebView) rootView, webView);
  }
}
