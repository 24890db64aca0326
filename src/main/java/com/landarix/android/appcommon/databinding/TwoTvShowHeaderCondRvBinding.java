/*
 * Binds the two_tv_show_header_cond_rv layout, whose root is itself a TvShowBigHeaderView, so no
 * child lookup is done. rootView and header refer to the same object, and getRoot returns it typed
 * as that header view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.TvShowBigHeaderView;

public final class TwoTvShowHeaderCondRvBinding implements ViewBinding {
  @NonNull
  private final TvShowBigHeaderView rootView;

  @NonNull
  public final TvShowBigHeaderView header;

  private TwoTvShowHeaderCondRvBinding(@NonNull TvShowBigHeaderView rootView,
      @NonNull TvShowBigHeaderView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TvShowBigHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTvShowHeaderCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowHeaderCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout root. Adding it to parent happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_tv_show_header_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowHeaderCondRvBinding bind(@NonNull View rootView) {
    // With no lookup to fail, the only checks are this explicit null guard and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type, for example a view
    // passed in from a different layout.
    TvShowBigHeaderView header = (TvShowBigHeaderView) rootView;

    return new TwoTvShowHeaderCondRvBinding((TvShowBigHeaderView) rootView, header);
  }
}
