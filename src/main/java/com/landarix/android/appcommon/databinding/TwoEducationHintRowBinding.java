/*
 * Wraps a row layout whose root LinearLayout is also exposed as previewLayout, so both fields hold
 * one object. bind does no child lookup, only a null check and a cast.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class TwoEducationHintRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout previewLayout;

  private TwoEducationHintRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout previewLayout) {
    this.rootView = rootView;
    this.previewLayout = previewLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEducationHintRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEducationHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_education_hint_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEducationHintRowBinding bind(@NonNull View rootView) {
    // The cast accepts null, so this check keeps a null root from producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the row layout's top view is not a LinearLayout.
    LinearLayout previewLayout = (LinearLayout) rootView;

    return new TwoEducationHintRowBinding((LinearLayout) rootView, previewLayout);
  }
}
