/*
 * Binds pref_search_settings_category, whose single root text view doubles as the title, so bind
 * needs no id lookups and only checks and casts the root.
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
    // Left detached on inflation so the inflated root is returned; if attachToParent is true it is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.pref_search_settings_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSearchSettingsCategoryBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would not fail and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same view; a root that is not a HoundTextView throws
    // ClassCastException here.
    return new PrefSearchSettingsCategoryBinding((HoundTextView) rootView, (HoundTextView) rootView);
  }
}
