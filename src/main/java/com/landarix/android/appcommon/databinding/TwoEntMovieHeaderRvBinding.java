/*
 * Wraps a two_ent_movie_header_rv layout whose root is itself a MovieBigHeaderView, so the root
 * and movieHeader fields name the same view. The one-argument inflate yields a detached view. The
 * three-argument form inflates without attaching, letting parent supply layout parameters, and
 * adds the view only when attachToParent is true.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.MovieBigHeaderView;

public final class TwoEntMovieHeaderRvBinding implements ViewBinding {
  @NonNull
  private final MovieBigHeaderView rootView;

  @NonNull
  public final MovieBigHeaderView movieHeader;

  private TwoEntMovieHeaderRvBinding(@NonNull MovieBigHeaderView rootView,
      @NonNull MovieBigHeaderView movieHeader) {
    this.rootView = rootView;
    this.movieHeader = movieHeader;
  }

  @Override
  @NonNull
  public MovieBigHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntMovieHeaderRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntMovieHeaderRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps parent's layout params while leaving
    // attachment optional; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_ent_movie_header_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntMovieHeaderRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a MovieBigHeaderView; no child lookup
    // is done.
    MovieBigHeaderView movieHeader = (MovieBigHeaderView) rootView;

    return new TwoEntMovieHeaderRvBinding((MovieBigHeaderView) rootView, movieHeader);
  }
}
