/*
 * Wraps a layout that consists of a single HoundTextView, so the root and btnClearRecentSearches
 * are one view. bind does no child lookups; it only rejects null and casts the root.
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

public final class ActivityTextSearchClearSearchesBtnBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * Holds the same reference as rootView, so changes through either field act on one view.
   */
  @NonNull
  public final HoundTextView btnClearRecentSearches;

  private ActivityTextSearchClearSearchesBtnBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView btnClearRecentSearches) {
    this.rootView = rootView;
    this.btnClearRecentSearches = btnClearRecentSearches;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSearchClearSearchesBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSearchClearSearchesBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this method receives the HoundTextView itself. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_text_search_clear_searches_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchClearSearchesBtnBinding bind(@NonNull View rootView) {
    // This is the only guard, since no lookup runs, and a null view fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a HoundTextView. The same reference fills
    // both constructor arguments below.
    HoundTextView btnClearRecentSearches = (HoundTextView) rootView;

    return new ActivityTextSearchClearSearchesBtnBinding((HoundTextView) rootView,
        btnClearRecentSearches);
  }
}
