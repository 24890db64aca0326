/*
 * Wraps a layout that consists of a single text view, the clear-recent-searches button. inflate
 * builds R.layout.activity_text_search_clear_searches_btn, and bind wraps the resulting root
 * without looking up any child ids.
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

public final class ActivityTextSearchClearSearchesBtnBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * Same object as the root: bind uses the root itself as the button, so this field and getRoot()
   * can be used interchangeably.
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
    View root = inflater.inflate(R.layout.activity_text_search_clear_searches_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchClearSearchesBtnBinding bind(@NonNull View rootView) {
    // Explicit check, because there are no child lookups that would otherwise fail on a null root;
    // null throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a HoundTextView fails here with ClassCastException.
    HoundTextView btnClearRecentSearches = (HoundTextView) rootView;

    return new ActivityTextSearchClearSearchesBtnBinding((HoundTextView) rootView,
        btnClearRecentSearches);
  }
}
