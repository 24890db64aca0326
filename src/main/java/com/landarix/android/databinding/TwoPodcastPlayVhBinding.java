/*
 * Wraps the two_podcast_play_vh layout, whose LinearLayout root is the only view it exposes; there
 * are no child fields. inflate and bind produce a binding that just holds that root for getRoot().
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

public final class TwoPodcastPlayVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TwoPodcastPlayVhBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPodcastPlayVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastPlayVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout itself; an attach request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_podcast_play_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastPlayVhBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are checked, so any non-null LinearLayout binds; any other root type throws
    // ClassCastException.
    return new TwoPodcastPlayVhBinding((LinearLayout) rootView);
  }
}
