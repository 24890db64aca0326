/*
 * Binds a review row layout by finding its review and reviewer HoundTextViews under a LinearLayout
 * root and keeping all three as final fields. The one-argument inflate calls the three-argument
 * form with no parent. The three-argument form inflates and optionally attaches the view, then
 * hands it to bind, which holds the only lookup and error logic.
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

public final class VEntMovieReviewsPageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView review;

  @NonNull
  public final HoundTextView reviewer;

  private VEntMovieReviewsPageRowBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView review, @NonNull HoundTextView reviewer) {
    this.rootView = rootView;
    this.review = review;
    this.reviewer = reviewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntMovieReviewsPageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntMovieReviewsPageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets the caller choose whether to attach while
    // the parent still supplies layout params. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.v_ent_movie_reviews_page_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieReviewsPageRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, review before reviewer, and the first miss jumps past the
    // constructor call. The message then comes from the full resource name of whichever id was
    // being tried.
    missingId: {
      id = R.id.review;
      HoundTextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.reviewer;
      HoundTextView reviewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new VEntMovieReviewsPageRowBinding((LinearLayout) rootView, review, reviewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
