/*
 * Wraps a layout whose root is a single HoundEditText. There are no child views: inflate inflates
 * R.layout.v_float_hint_edit_text_view and bind only rejects null and casts the root.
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
    // The view is inflated detached, and attachToParent controls the addView call, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v_float_hint_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VFloatHintEditTextViewBinding bind(@NonNull View rootView) {
    // This null check is bind's only validation, because there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a HoundEditText throws ClassCastException. getRoot() then returns the
    // edit text itself.
    return new VFloatHintEditTextViewBinding((HoundEditText) rootView);
  }
}
