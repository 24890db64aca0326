/*
 * Gives typed access to one recent-search row: a LinearLayout root holding an image view and a
 * text view. inflate builds R.layout.activity_text_search_recent_search_row and can add it to a
 * parent. bind looks up both children before building the instance, so a row with either view
 * missing never produces a binding.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityTextSearchRecentSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id iv_populate_search_field; it is checked first, so it is the id reported when
   * both children are missing.
   */
  @NonNull
  public final ImageView ivPopulateSearchField;

  @NonNull
  public final HoundTextView tvRecentSearchText;

  private ActivityTextSearchRecentSearchRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopulateSearchField, @NonNull HoundTextView tvRecentSearchText) {
    this.rootView = rootView;
    this.ivPopulateSearchField = ivPopulateSearchField;
    this.tvRecentSearchText = tvRecentSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSearchRecentSearchRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root layout_* attributes are dropped until the
    // caller sets layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSearchRecentSearchRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params, and attaching is left to the
    // explicit addView below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_search_recent_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchRecentSearchRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Two lookups. If iv_populate_search_field is found but tv_recent_search_text is not, the
    // block exits with id still set to tv_recent_search_text, and that name goes into the message.
    missingId: {
      id = R.id.iv_populate_search_field;
      ImageView ivPopulateSearchField = ViewBindings.findChildViewById(rootView, id);
      if (ivPopulateSearchField == null) {
        break missingId;
      }

      id = R.id.tv_recent_search_text;
      HoundTextView tvRecentSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException after both lookups have
      // succeeded.
      return new ActivityTextSearchRecentSearchRowBinding((LinearLayout) rootView,
          ivPopulateSearchField, tvRecentSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
