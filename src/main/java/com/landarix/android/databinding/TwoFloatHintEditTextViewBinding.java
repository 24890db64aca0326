/*
 * Wraps a layout whose root is itself a HoundEditText and has no child views to look up, so bind
 * only checks and casts the root. inflate builds the view, optionally attaches it to the parent
 * and hands it to bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundEditText;

public final class TwoFloatHintEditTextViewBinding implements ViewBinding {
  @NonNull
  private final HoundEditText rootView;

  private TwoFloatHintEditTextViewBinding(@NonNull HoundEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFloatHintEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFloatHintEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.two_float_hint_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFloatHintEditTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class causes a ClassCastException here.
    return new TwoFloatHintEditTextViewBinding((HoundEditText) rootView);
  }
}
