/*
 * Wraps the two_movies_cond_rv layout, whose LinearLayout root is also exposed as
 * moviesCondContainer. inflate builds the layout and hands its root to bind, which only checks and
 * casts it.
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

public final class TwoMoviesCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, so both names refer to one view.
   */
  @NonNull
  public final LinearLayout moviesCondContainer;

  private TwoMoviesCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moviesCondContainer) {
    this.rootView = rootView;
    this.moviesCondContainer = moviesCondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMoviesCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMoviesCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by addView only when asked. A null parent throws only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.two_movies_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMoviesCondRvBinding bind(@NonNull View rootView) {
    // No children are looked up, so the root is the only thing to check. A root that is not a
    // LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout moviesCondContainer = (LinearLayout) rootView;

    return new TwoMoviesCondRvBinding((LinearLayout) rootView, moviesCondContainer);
  }
}
