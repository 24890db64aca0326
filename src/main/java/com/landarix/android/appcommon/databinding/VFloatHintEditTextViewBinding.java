/*
 * Binds a layout that is a single HoundEditText with no child views, so bind only checks and casts
 * the root, and getRoot() is the edit text itself.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundEditText;

public final class VFloatHintEditTextViewBinding implements ViewBinding {
  @NonNull
  private final HoundEditText rootView;

  private VFloatHintEditTextViewBinding(@NonNull HoundEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static VFloatHintEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VFloatHintEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    View root = inflater.inflate(R.layout.v_float_hint_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VFloatHintEditTextViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. This check instead fails with a NullPointerException whose
    // message is rootView, rather than building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new VFloatHintEditTextViewBinding((HoundEditText) rootView);
  }
}
