/*
 * Binds the two_podcast_play_vh layout, which exposes no child views; the binding holds only its
 * LinearLayout root.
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
    // Detached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPodcastPlayVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when attachToParent is true, so parent may be null only
    // when that flag is false.
    View root = inflater.inflate(R.layout.two_podcast_play_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPodcastPlayVhBinding bind(@NonNull View rootView) {
    // With no children to find, bind only rejects null and casts. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoPodcastPlayVhBinding((LinearLayout) rootView);
  }
}
