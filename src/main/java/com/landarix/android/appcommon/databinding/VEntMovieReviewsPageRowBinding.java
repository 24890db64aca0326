/*
 * Binds the LinearLayout root of the v_ent_movie_reviews_page_row layout to its review and
 * reviewer text views. bind finds review first, then reviewer. A missing view ends the labelled
 * block, and the exception reports that view's id by resource name.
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
    // With false, inflate returns the layout root for bind to cast, and parent still supplies
    // layout params. Attaching with true is done by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.v_ent_movie_reviews_page_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieReviewsPageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the current lookup's id, so a failed lookup is the one named in the exception.
      id = R.id.review;
      HoundTextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // Example: if review is found but reviewer is not, the break happens with id equal to
      // R.id.reviewer, and that name appears in the message.
      id = R.id.reviewer;
      HoundTextView reviewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VEntMovieReviewsPageRowBinding((LinearLayout) rootView, review, reviewer);
    }
    // getResourceName maps the numeric id to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
