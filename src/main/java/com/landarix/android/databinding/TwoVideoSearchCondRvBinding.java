/*
 * Wraps the two_video_search_cond_rv layout, whose root is a LinearLayout, so callers get that
 * root as a typed field without any lookups. Both inflate overloads end in bind, which checks the
 * root for null, casts it and builds the holder.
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

/**
 * A view binding class for the two_video_search_cond_rv layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoVideoSearchCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // This is the same object as rootView, exposed publicly under its id-based name.
  @NonNull
  public final LinearLayout verticalLayout;

  private TwoVideoSearchCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout verticalLayout) {
    this.rootView = rootView;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoVideoSearchCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoVideoSearchCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent supply layout parameters for the root. The
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.two_video_search_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoVideoSearchCondRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout verticalLayout = (LinearLayout) rootView;

    return new TwoVideoSearchCondRvBinding((LinearLayout) rootView, verticalLayout);
  }
}
