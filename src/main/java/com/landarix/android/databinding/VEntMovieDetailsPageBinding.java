/*
 * Binds the v_ent_movie_details_page layout, whose root LinearLayout is itself the details
 * container, so no child lookup is done. Both inflate overloads delegate to bind, which
 * null-checks and casts the root.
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

public final class VEntMovieDetailsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  private VEntMovieDetailsPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContainer) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntMovieDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntMovieDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_ent_movie_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieDetailsPageBinding bind(@NonNull View rootView) {
    // Runtime check for the @NonNull parameter, since the annotation alone does not stop a null.
    // The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // detailsContainer and the root are one object. A root that is not a LinearLayout throws a
    // ClassCastException here.
    LinearLayout detailsContainer = (LinearLayout) rootView;

    return new VEntMovieDetailsPageBinding((LinearLayout) rootView, detailsContainer);
  }
}
