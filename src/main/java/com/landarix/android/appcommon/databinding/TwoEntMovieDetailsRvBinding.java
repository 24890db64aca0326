/*
 * Binds a layout whose root is a MovieDetailsView with no required children. The inflate paths
 * load the layout and may attach it, then bind casts the root and stores it as both getRoot and
 * the entMovieDetails field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.MovieDetailsView;

public final class TwoEntMovieDetailsRvBinding implements ViewBinding {
  @NonNull
  private final MovieDetailsView rootView;

  @NonNull
  public final MovieDetailsView entMovieDetails;

  private TwoEntMovieDetailsRvBinding(@NonNull MovieDetailsView rootView,
      @NonNull MovieDetailsView entMovieDetails) {
    this.rootView = rootView;
    this.entMovieDetails = entMovieDetails;
  }

  @Override
  @NonNull
  public MovieDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntMovieDetailsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntMovieDetailsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attach false returns the layout root, which bind must receive so that its cast
    // succeeds.
    View root = inflater.inflate(R.layout.two_ent_movie_details_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntMovieDetailsRvBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The details view is the root itself, so there is nothing to look up. A root of another class
    // throws a ClassCastException.
    MovieDetailsView entMovieDetails = (MovieDetailsView) rootView;

    return new TwoEntMovieDetailsRvBinding((MovieDetailsView) rootView, entMovieDetails);
  }
}
