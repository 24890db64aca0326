/*
 * Binds the two_wikipedia_item_rv layout: a LinearLayout root holding a summary and a title
 * HoundTextView. inflate builds the layout, optionally attaches it, and sends the root to bind.
 * bind resolves tv_summary and then tv_title by id. It throws a NullPointerException with the
 * resource name of the first id not found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWikipediaItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so if both views are missing the error names tv_summary.
   */
  @NonNull
  public final HoundTextView tvSummary;

  @NonNull
  public final HoundTextView tvTitle;

  private TwoWikipediaItemRvBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvSummary, @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the views without a parent, so nothing is attached and no parent-based layout params
   * apply.
   */
  @NonNull
  public static TwoWikipediaItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added through parent.addView only when attachToParent is true. Passing true with a
   * null parent fails at that call.
   */
  @NonNull
  public static TwoWikipediaItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_wikipedia_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWikipediaItemRvBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // For example, if tv_summary is present and tv_title is not, the second break leaves id at
    // R.id.tv_title, and the message names that resource.
    missingId: {
      id = R.id.tv_summary;
      HoundTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the root is a LinearLayout.
      return new TwoWikipediaItemRvBinding((LinearLayout) rootView, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
