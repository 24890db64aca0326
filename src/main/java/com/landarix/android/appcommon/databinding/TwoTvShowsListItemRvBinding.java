/*
 * Binds the two_tv_shows_list_item_rv layout, whose root is a TvShowHeaderCondView that also
 * serves as the tvListItemView field. inflate builds the tree and calls bind, which only
 * null-checks and casts the root. As a result, rootView and tvListItemView always refer to one
 * object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderCondView;

public final class TwoTvShowsListItemRvBinding implements ViewBinding {
  @NonNull
  private final TvShowHeaderCondView rootView;

  @NonNull
  public final TvShowHeaderCondView tvListItemView;

  private TwoTvShowsListItemRvBinding(@NonNull TvShowHeaderCondView rootView,
      @NonNull TvShowHeaderCondView tvListItemView) {
    this.rootView = rootView;
    this.tvListItemView = tvListItemView;
  }

  @Override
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
    // The inflater returns the layout root rather than the parent because it never attaches.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_tv_shows_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowsListItemRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any root that is not a TvShowHeaderCondView.
    TvShowHeaderCondView tvListItemView = (TvShowHeaderCondView) rootView;

    return new TwoTvShowsListItemRvBinding((TvShowHeaderCondView) rootView, tvListItemView);
  }
}
