/*
 * Binds the pref_category layout, whose root is itself the title text view, so nothing is looked
 * up by id.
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

public final class PrefCategoryBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * This field and rootView reference the same object.
   */
  @NonNull
  public final HoundTextView title;

  private PrefCategoryBinding(@NonNull HoundTextView rootView, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pref_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefCategoryBinding bind(@NonNull View rootView) {
    // Without a child lookup to fail on, a null root is rejected explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a HoundTextView; any other view type throws a ClassCastException here.
    HoundTextView title = (HoundTextView) rootView;

    return new PrefCategoryBinding((HoundTextView) rootView, title);
  }
}
