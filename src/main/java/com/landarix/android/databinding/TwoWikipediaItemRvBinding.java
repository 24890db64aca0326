/*
 * Binds a list row layout with a LinearLayout root and two text views, tvSummary and tvTitle,
 * exposed as typed fields. Both inflate overloads build the tree from
 * R.layout.two_wikipedia_item_rv and hand it to bind. bind finds tv_summary first and tv_title
 * second; the first one absent stops the search and is named in a NullPointerException, and only
 * when both are found does it build the binding.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Each instance is tied to one inflated row, so a recycled row keeps the same binding and its two
 * fields.
 */
public final class TwoWikipediaItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvSummary;

  @NonNull
  public final HoundTextView tvTitle;

  /**
   * Private, so only bind creates instances, after both children have been found.
   */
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

  @NonNull
  public static TwoWikipediaItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWikipediaItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_wikipedia_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWikipediaItemRvBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the error path below can name the child that was missing.
    int id;
    // Breaking out of this block skips the return and falls through to the exception; e.g. a row
    // lacking both children reports tv_summary, since it is tried first.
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

      // The LinearLayout cast runs only after both lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than a missing-view error.
      return new TwoWikipediaItemRvBinding((LinearLayout) rootView, tvSummary, tvTitle);
    }
    // Converts the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
