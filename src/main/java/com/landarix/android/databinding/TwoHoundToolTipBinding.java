/*
 * Wraps a layout made of a single HoundTextView, which is both the root and the only bound view,
 * so bind needs no id lookup.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    // Attaching is done manually below, so the binding root is always the inflated text view,
    // whichever way parent is passed.
    View root = inflater.inflate(R.layout.two_hound_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHoundToolTipBinding bind(@NonNull View rootView) {
    // bind has no child lookup that would fail first, so it rejects a null root explicitly, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvWkTitle, so both fields hold the same object; a root of another type
    // throws ClassCastException here.
    HoundTextView tvWkTitle = (HoundTextView) rootView;

    return new TwoHoundToolTipBinding((HoundTextView) rootView, tvWkTitle);
  }
}
