/*
 * Binds the two_tv_show_header_exp_rv layout: a LinearLayout root holding a TvShowHeaderView and
 * an ImageView, both looked up by id. inflate produces the tree and calls bind. bind resolves
 * header, then header_image, and returns a binding only if both are present; otherwise it throws
 * naming the first missing one.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderView;

public final class TwoTvShowHeaderExpRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TvShowHeaderView header;

  @NonNull
  public final ImageView headerImage;

  private TwoTvShowHeaderExpRvBinding(@NonNull LinearLayout rootView,
      @NonNull TvShowHeaderView header, @NonNull ImageView headerImage) {
    this.rootView = rootView;
    this.header = header;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTvShowHeaderExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowHeaderExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.two_tv_show_header_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowHeaderExpRvBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.header;
      TvShowHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Checked only after header was found. If both views are missing, the error names header.
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new TwoTvShowHeaderExpRvBinding((LinearLayout) rootView, header, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
