/*
 * Binds one row of the activity_text_search_recent_search_row layout: a LinearLayout root holding
 * an ImageView and a HoundTextView that are found by id. Each inflate call creates a new row tree
 * and binds it. bind checks the image before the text and throws a NullPointerException naming the
 * first id that is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityTextSearchRecentSearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public static ActivityTextSearchRecentSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSearchRecentSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row view, not parent, is returned. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_search_recent_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchRecentSearchRowBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still naming that view, and control skips to the throw.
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

      // The cast throws a ClassCastException if the row's root is not a LinearLayout.
      return new ActivityTextSearchRecentSearchRowBinding((LinearLayout) rootView,
          ivPopulateSearchField, tvRecentSearchText);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
