/*
 * Binds the two_tv_show_review_rv layout: a LinearLayout root with one nested LinearLayout found
 * by the reviews_list id. inflate builds the tree and passes it to bind. bind either returns the
 * pair of views or throws with the missing id's resource name.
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

public final class TwoTvShowReviewRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout beneath the root, not the root itself; bind resolves it by id.
   */
  @NonNull
  public final LinearLayout reviewsList;

  private TwoTvShowReviewRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reviewsList) {
    this.rootView = rootView;
    this.reviewsList = reviewsList;
  }

  @Override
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
    // attachToParent is applied by hand after inflation, and a true value requires a non-null
    // parent.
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
    // Reached only when reviews_list was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
