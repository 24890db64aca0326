/*
 * Binds the two_tv_shows_cond_rv layout, whose root LinearLayout is also the tvShowsCondContainer
 * field. Both fields therefore hold the same object, and no child lookup is needed. bind only
 * null-checks and casts the root.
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

public final class TwoTvShowsCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView. It is public as the container, while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final LinearLayout tvShowsCondContainer;

  private TwoTvShowsCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvShowsCondContainer) {
    this.rootView = rootView;
    this.tvShowsCondContainer = tvShowsCondContainer;
  }

  @Override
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
    // There is no id lookup to fail here, so a null root is the only case reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout tvShowsCondContainer = (LinearLayout) rootView;

    return new TwoTvShowsCondRvBinding((LinearLayout) rootView, tvShowsCondContainer);
  }
}
