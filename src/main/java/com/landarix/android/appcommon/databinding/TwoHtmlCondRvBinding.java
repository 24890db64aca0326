/*
 * Gives typed access to a layout that is one WebView, exposed both as the root and as twoWebview.
 * inflate passes false to the inflater, attaches the view itself only when attachToParent is set,
 * and then calls bind, which rejects null and casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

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
    View root = inflater.inflate(R.layout.two_html_cond_rv, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHtmlCondRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another type fails here with ClassCastException, not the NullPointerException used
    // for null.
    WebView twoWebview = (WebView) rootView;

    return new TwoHtmlCondRvBinding((WebView) rootView, twoWebview);
  }
}
