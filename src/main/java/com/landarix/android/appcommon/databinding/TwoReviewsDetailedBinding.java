/*
 * Wraps the two_reviews_detailed layout, whose root LinearLayout is also the reviews container.
 * inflate creates the view, optionally adds it to parent, and bind wraps it without any child
 * lookup.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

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
    // With no child lookup to fail, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields reference the same LinearLayout.
    LinearLayout reviewsContainer = (LinearLayout) rootView;

    return new TwoReviewsDetailedBinding((LinearLayout) rootView, reviewsContainer);
  }
}
