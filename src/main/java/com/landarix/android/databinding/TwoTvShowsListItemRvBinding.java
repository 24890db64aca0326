/*
 * Inflates or wraps the two_tv_shows_list_item_rv layout, whose root is a TvShowHeaderCondView
 * exposed both through getRoot and as tvListItemView. The one-argument inflate delegates with no
 * parent and no attaching. The three-argument form inflates, optionally attaches and then binds.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderCondView;

public final class TwoTvShowsListItemRvBinding {
  @NonNull
  private final TvShowHeaderCondView rootView;

  @NonNull
  public final TvShowHeaderCondView tvListItemView;

  private TwoTvShowsListItemRvBinding(@NonNull TvShowHeaderCondView rootView,
      @NonNull TvShowHeaderCondView tvListItemView) {
    this.rootView = rootView;
    this.tvListItemView = tvListItemView;
  }

  @NonNull
  public TvShowHeaderCondView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTvShowsListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowsListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_tv_shows_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowsListItemRvBinding bind(@NonNull View rootView) {
    // The null check and the cast are the only validation, because there are no children to look
    // up. Any TvShowHeaderCondView instance can be bound, and the two fields always reference that
    // one instance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TvShowHeaderCondView tvListItemView = (TvShowHeaderCondView) rootView;

    return new TwoTvShowsListItemRvBinding((TvShowHeaderCondView) rootView, tvListItemView);
  }
}
