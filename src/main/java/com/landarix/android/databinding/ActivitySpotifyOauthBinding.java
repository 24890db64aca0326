/*
 * Binds a layout whose only bound view is its FrameLayout root. No children are looked up, so bind
 * only rejects null and casts, and getRoot returns that same view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class ActivitySpotifyOauthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySpotifyOauthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotifyOauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotifyOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spotify_oauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotifyOauthBinding bind(@NonNull View rootView) {
    // Casting null never fails, so without this check a null root would be stored and returned by
    // getRoot; here it is rejected at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivitySpotifyOauthBinding((FrameLayout) rootView);
  }
}
