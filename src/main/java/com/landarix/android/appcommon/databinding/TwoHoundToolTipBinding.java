/*
 * Wraps a tooltip layout whose root is itself the single text view, so the root and tvWkTitle hold
 * the same object. inflate never lets the inflater attach the view, adds it to the parent by hand
 * when asked, and then delegates to bind, which checks for null and casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHoundToolTipBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView tvWkTitle;

  private TwoHoundToolTipBinding(@NonNull HoundTextView rootView, @NonNull HoundTextView tvWkTitle) {
    this.rootView = rootView;
    this.tvWkTitle = tvWkTitle;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHoundToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHoundToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_hound_tool_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHoundToolTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a view of any other type throws ClassCastException here.
    HoundTextView tvWkTitle = (HoundTextView) rootView;

    return new TwoHoundToolTipBinding((HoundTextView) rootView, tvWkTitle);
  }
}
