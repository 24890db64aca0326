/*
 * Wraps the two_music_cond_rv layout, whose LinearLayout root is also the container field. bind
 * checks for null, casts the root and wraps it, with no child lookups.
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

public final class TwoMusicCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same view as rootView, so adding children here adds them to the root.
   */
  @NonNull
  public final LinearLayout container;

  private TwoMusicCondRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.two_music_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicCondRvBinding bind(@NonNull View rootView) {
    // Null is rejected up front with a named message instead of failing inside a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    return new TwoMusicCondRvBinding((LinearLayout) rootView, container);
  }
}
