/*
 * Inflates or wraps the two_tv_show_review_rv layout and keeps references to its LinearLayout root
 * and a nested LinearLayout, reviewsList, found by ID. inflate creates the tree and passes it to
 * bind, and callers that already hold a view can call bind directly.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoTvShowReviewRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reviewsList;

  private TwoTvShowReviewRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reviewsList) {
    this.rootView = rootView;
    this.reviewsList = reviewsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTvShowReviewRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowReviewRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation and attaching is done
    // separately. So attachToParent with a null parent ends in a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.two_tv_show_review_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowReviewRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reviews_list;
      LinearLayout reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      return new TwoTvShowReviewRvBinding((LinearLayout) rootView, reviewsList);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
