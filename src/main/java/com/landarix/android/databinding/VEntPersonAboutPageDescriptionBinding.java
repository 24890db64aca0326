/*
 * Wraps a layout whose root is a single HoundTextView for the person description, with no child
 * views to resolve. The inflate overloads inflate R.layout.v_ent_person_about_page_description and
 * pass the result to bind, which rejects null and casts the root.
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

public final class VEntPersonAboutPageDescriptionBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private VEntPersonAboutPageDescriptionBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntPersonAboutPageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntPersonAboutPageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only on request. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.v_ent_person_about_page_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntPersonAboutPageDescriptionBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only validation apart from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a HoundTextView throws ClassCastException here. Because getRoot() returns
    // the root, it can be used directly as the text view.
    return new VEntPersonAboutPageDescriptionBinding((HoundTextView) rootView);
  }
}
