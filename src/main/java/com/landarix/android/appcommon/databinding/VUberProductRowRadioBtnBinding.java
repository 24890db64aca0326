/*
 * Gives typed access to a layout whose root is a single RadioButton. Both inflate overloads end in
 * bind, which casts the root and wraps it, so the private constructor is reached only through
 * bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class VUberProductRowRadioBtnBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Holds the very same RadioButton object as rootView, because the layout root and the named
   * button are one view.
   */
  @NonNull
  public final RadioButton btnRadio;

  private VUberProductRowRadioBtnBinding(@NonNull RadioButton rootView, @NonNull RadioButton btnRadio) {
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
    View root = inflater.inflate(R.layout.v_uber_product_row_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductRowRadioBtnBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root is rejected here by name; a root
    // that is not a RadioButton fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton btnRadio = (RadioButton) rootView;

    return new VUberProductRowRadioBtnBinding((RadioButton) rootView, btnRadio);
  }
}
