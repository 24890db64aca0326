/*
 * Binds the v_ent_movie_details_page layout, whose root LinearLayout also serves as
 * detailsContainer. bind performs no child lookups, so it fails only on a null root or a root of
 * another type.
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
    // With false, inflate returns the root itself, which bind casts. A true attachToParent adds
    // the root to parent below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.v_ent_movie_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieDetailsPageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the details container.
    LinearLayout detailsContainer = (LinearLayout) rootView;

    return new VEntMovieDetailsPageBinding((LinearLayout) rootView, detailsContainer);
  }
}
