/*
 * Binds the two_template_table_gravity_lr_text_left layout, whose root is itself a HoundTextView,
 * so the binding exposes only that root and holds no child references. Both inflate overloads
 * finish in bind, which only checks for null and casts.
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

public final class TwoTemplateTableGravityLrTextLeftBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private TwoTemplateTableGravityLrTextLeftBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTableGravityLrTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTableGravityLrTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_template_table_gravity_lr_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableGravityLrTextLeftBinding bind(@NonNull View rootView) {
    // Java does not enforce the @NonNull annotation, so this explicit check makes a null root fail
    // here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoTemplateTableGravityLrTextLeftBinding((HoundTextView) rootView);
  }
}
