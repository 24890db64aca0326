/*
 * Binds the two_ent_movies_review_rv layout, whose root is a LinearLayout containing the
 * reviews_list LinearLayout. inflate builds the layout against an optional parent and adds it only
 * on request. bind locates reviews_list below the root and either returns the binding or throws
 * with the missing id's resource name.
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

public final class TwoEntMoviesReviewRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reviewsList;

  private TwoEntMoviesReviewRvBinding(@NonNull LinearLayout rootView,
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
  public static TwoEntMoviesReviewRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntMoviesReviewRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is left to addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.two_ent_movies_review_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntMoviesReviewRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.reviews_list;
      LinearLayout reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      // The root is cast only after reviews_list is found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new TwoEntMoviesReviewRvBinding((LinearLayout) rootView, reviewsList);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
