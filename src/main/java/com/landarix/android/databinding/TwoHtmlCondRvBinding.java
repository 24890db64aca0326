/*
 * Binds a layout whose root is a single WebView, exposed both through getRoot and through the
 * twoWebview field, which hold the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoHtmlCondRvBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView twoWebview;

  private TwoHtmlCondRvBinding(@NonNull WebView rootView, @NonNull WebView twoWebview) {
    this.rootView = rootView;
    this.twoWebview = twoWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHtmlCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHtmlCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the WebView LayoutParams that suit the parent, while
    // the flag below decides whether it is actually added.
    View root = inflater.inflate(R.layout.two_html_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHtmlCondRvBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookup, nothing else would reject a null root
    // before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched: it is the bound view itself, so any other view type throws
    // ClassCastException here.
    WebView twoWebview = (WebView) rootView;

    return new TwoHtmlCondRvBinding((WebView) rootView, twoWebview);
  }
}
