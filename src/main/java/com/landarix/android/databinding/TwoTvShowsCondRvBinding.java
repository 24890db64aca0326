/*
 * Inflates or wraps the two_tv_shows_cond_rv layout, whose root LinearLayout is also exposed as
 * tvShowsCondContainer. bind performs no ID lookups: it checks for null, casts the root and stores
 * the same object in both fields, so getRoot() == tvShowsCondContainer.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;

public final class TwoTvShowsCondRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvShowsCondContainer;

  private TwoTvShowsCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvShowsCondContainer) {
    this.rootView = rootView;
    this.tvShowsCondContainer = tvShowsCondContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTvShowsCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowsCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_tv_shows_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowsCondRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a LinearLayout, so bind accepts
    // only roots of that type.
    LinearLayout tvShowsCondContainer = (LinearLayout) rootView;

    return new TwoTvShowsCondRvBinding((LinearLayout) rootView, tvShowsCondContainer);
  }
}
