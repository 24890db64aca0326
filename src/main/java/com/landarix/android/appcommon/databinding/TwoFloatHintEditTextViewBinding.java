/*
 * Wraps a layout whose top view is itself a HoundEditText, so the binding holds only that root and
 * performs no child lookups.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundEditText;

/**
 * ViewBinding class for the {@code two_float_hint_edit_text_view} layout.
 */
public final class TwoFloatHintEditTextViewBinding {
  @NonNull
  private final HoundEditText rootView;

  private TwoFloatHintEditTextViewBinding(@NonNull HoundEditText rootView) {
    this.rootView = rootView;
  }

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
    // Inflates detached so parent can supply layout parameters; the view is added only when
    // attachToParent is true, which then requires a non-null parent.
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

    // The cast throws ClassCastException when rootView is not a HoundEditText.
    return new TwoFloatHintEditTextViewBinding((HoundEditText) rootView);
  }
}
