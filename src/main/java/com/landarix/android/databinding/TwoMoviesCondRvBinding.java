/*
 * Wraps the two_movies_cond_rv layout, whose root LinearLayout is itself the moviesCondContainer
 * field, so no child lookups are needed. Inflating and binding follow the same path as the other
 * bindings: inflate, attach if asked, then bind.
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

public final class TwoMoviesCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // When attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.two_movies_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMoviesCondRvBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear "rootView" message, because the casts below would
    // otherwise fail less clearly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields point at the same view; a root that is not
    // a LinearLayout throws ClassCastException.
    LinearLayout moviesCondContainer = (LinearLayout) rootView;

    return new TwoMoviesCondRvBinding((LinearLayout) rootView, moviesCondContainer);
  }
}
