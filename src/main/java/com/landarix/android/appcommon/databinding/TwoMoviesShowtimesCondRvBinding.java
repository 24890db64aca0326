/*
 * Wraps the two_movies_showtimes_cond_rv layout, whose root is itself a MovieShowtimesView, so
 * binding needs no child lookups. inflate builds the view and hands it to bind, which only checks
 * for null and casts. rootView and moviesShowtimes end up as the same object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimesView;

public final class TwoMoviesShowtimesCondRvBinding implements ViewBinding {
  @NonNull
  private final MovieShowtimesView rootView;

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
    // parent only supplies layout params here; the attach below runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.two_movies_showtimes_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMoviesShowtimesCondRvBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation, so a null argument fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    MovieShowtimesView moviesShowtimes = (MovieShowtimesView) rootView;

    return new TwoMoviesShowtimesCondRvBinding((MovieShowtimesView) rootView, moviesShowtimes);
  }
}
