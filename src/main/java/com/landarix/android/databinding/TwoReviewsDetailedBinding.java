/*
 * Binds two_reviews_detailed, whose root LinearLayout is itself the one exposed view, so bind
 * looks up no child ids and has no missing-view case.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoReviewsDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reviewsContainer;

  private TwoReviewsDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reviewsContainer) {
    this.rootView = rootView;
    this.reviewsContainer = reviewsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoReviewsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoReviewsDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_reviews_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoReviewsDetailedBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check turns a null argument into an
    // immediate exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    LinearLayout reviewsContainer = (LinearLayout) rootView;

    return new TwoReviewsDetailedBinding((LinearLayout) rootView, reviewsContainer);
  }
}
