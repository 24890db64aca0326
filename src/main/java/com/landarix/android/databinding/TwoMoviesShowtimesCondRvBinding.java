/*
 * Wraps the two_movies_showtimes_cond_rv layout, whose root is a MovieShowtimesView that also
 * serves as the moviesShowtimes field. Because no children are looked up, bind only checks for
 * null, casts the root, and wraps it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimesView;

public final class TwoMoviesShowtimesCondRvBinding implements ViewBinding {
  @NonNull
  private final MovieShowtimesView rootView;

  /**
   * Refers to the same object as rootView and exists so callers get the custom view type by name.
   */
  @NonNull
  public final MovieShowtimesView moviesShowtimes;

  private TwoMoviesShowtimesCondRvBinding(@NonNull MovieShowtimesView rootView,
      @NonNull MovieShowtimesView moviesShowtimes) {
    this.rootView = rootView;
    this.moviesShowtimes = moviesShowtimes;
  }

  @Override
  @NonNull
  public MovieShowtimesView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMoviesShowtimesCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMoviesShowtimesCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the view is added to it below.
    View root = inflater.inflate(R.layout.two_movies_showtimes_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMoviesShowtimesCondRvBinding bind(@NonNull View rootView) {
    // The null check fails early with a named message before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a MovieShowtimesView; any other view throws
    // ClassCastException.
    MovieShowtimesView moviesShowtimes = (MovieShowtimesView) rootView;

    return new TwoMoviesShowtimesCondRvBinding((MovieShowtimesView) rootView, moviesShowtimes);
  }
}
