/*
 * Binds the v_ent_person_about_page_description layout, whose root is a single HoundTextView with
 * no child views to look up.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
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
    // Passing false makes inflate return the text view itself. A true attachToParent adds it below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.v_ent_person_about_page_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntPersonAboutPageDescriptionBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a HoundTextView.
    return new VEntPersonAboutPageDescriptionBinding((HoundTextView) rootView);
  }
}
