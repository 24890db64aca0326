/*
 * Wraps the simple_spinner_item layout, whose single HoundTextView is both the root and the text1
 * field. Binding therefore needs no id lookup and can never report a missing child.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SimpleSpinnerItemBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView text1;

  private SimpleSpinnerItemBinding(@NonNull HoundTextView rootView, @NonNull HoundTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException naming rootView, even
    // though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. On success, text1 and getRoot
    // return the same object.
    HoundTextView text1 = (HoundTextView) rootView;
    return new SimpleSpinnerItemBinding((HoundTextView) rootView, text1);
  }
}
