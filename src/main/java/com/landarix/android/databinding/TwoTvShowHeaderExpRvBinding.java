/*
 * Inflates or wraps the two_tv_show_header_exp_rv layout and exposes its LinearLayout root plus a
 * TvShowHeaderView and an ImageView found by ID. The inflate overloads feed the new tree into
 * bind. bind resolves the children in field order and builds the binding only when both are
 * present.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderView;

public final class TwoTvShowHeaderExpRvBinding {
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
    View root = inflater.inflate(R.layout.two_tv_show_header_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowHeaderExpRvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the ID that failed. For
    // example, if header is found but header_image is not, the message ends with header_image's
    // resource name in package:id/header_image form.
    missingId: {
      id = R.id.header;
      TvShowHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new TwoTvShowHeaderExpRvBinding((LinearLayout) rootView, header, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
