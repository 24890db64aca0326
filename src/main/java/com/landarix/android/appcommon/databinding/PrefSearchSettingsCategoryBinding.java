/*
 * Wraps the pref_search_settings_category layout, whose root is a single HoundTextView, so
 * rootView and title point at the same object. Both inflate overloads end in bind, which only
 * checks for null and casts, with no child lookups.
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

public final class PrefSearchSettingsCategoryBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView title;

  private PrefSearchSettingsCategoryBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefSearchSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefSearchSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // attaching. addView then attaches by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pref_search_settings_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSearchSettingsCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HoundTextView title = (HoundTextView) rootView;

    return new PrefSearchSettingsCategoryBinding((HoundTextView) rootView, title);
  }
}
