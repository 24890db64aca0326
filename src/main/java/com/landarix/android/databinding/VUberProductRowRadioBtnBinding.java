/*
 * Binds the radio-button row layout, whose only view is a RadioButton used both as the root and as
 * btnRadio. bind therefore needs no id lookups.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class VUberProductRowRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton btnRadio;

  private VUberProductRowRadioBtnBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton btnRadio) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static VUberProductRowRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUberProductRowRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only sets up layout params here. addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v_uber_product_row_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductRowRadioBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with ClassCastException.
    RadioButton btnRadio = (RadioButton) rootView;

    // Both fields get the same view, so getRoot() and btnRadio are identical.
    return new VUberProductRowRadioBtnBinding(btnRadio, btnRadio);
  }
}
