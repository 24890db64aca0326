/*
 * Binds the two_template_table_gravity_lr_text_right layout, whose single view is a HoundTextView
 * serving as the root, so no child lookups are needed. inflate builds the view, optionally adds it
 * to the parent, and hands it to bind for a null check and cast.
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

public final class TwoTemplateTableGravityLrTextRightBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private TwoTemplateTableGravityLrTextRightBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTableGravityLrTextRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTableGravityLrTextRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_template_table_gravity_lr_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableGravityLrTextRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view of any other class fails with ClassCastException; the binding does no lookup,
    // so there is no missing-id error path.
    return new TwoTemplateTableGravityLrTextRightBinding((HoundTextView) rootView);
  }
}
