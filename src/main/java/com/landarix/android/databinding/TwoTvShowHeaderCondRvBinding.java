/*
 * Inflates or wraps the two_tv_show_header_cond_rv layout, whose root is itself a
 * TvShowBigHeaderView. inflate builds the tree and passes it to bind, which does no child lookup.
 * The root is cast and stored twice, so getRoot and header return the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.TvShowBigHeaderView;

public final class TwoTvShowHeaderCondRvBinding {
  @NonNull
  private final TvShowBigHeaderView rootView;

  @NonNull
  public final TvShowBigHeaderView header;

  private TwoTvShowHeaderCondRvBinding(@NonNull TvShowBigHeaderView rootView,
      @NonNull TvShowBigHeaderView header) {
    this.rootView = rootView;
    this.header = header;
  }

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
    View root = inflater.inflate(R.layout.two_tv_show_header_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowHeaderCondRvBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter. A root of any other view type
    // fails with a ClassCastException on the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TvShowBigHeaderView header = (TvShowBigHeaderView) rootView;

    return new TwoTvShowHeaderCondRvBinding((TvShowBigHeaderView) rootView, header);
  }
}
