/*
 * Binds a layout whose root LinearLayout is also its only named view, exposed both as rootView and
 * dialogBackground. inflate builds it detached, adds it to a parent only when asked, and bind
 * null-checks and casts it.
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

public final class TwoErrorSpotifyApiRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBackground;

  private TwoErrorSpotifyApiRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBackground) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoErrorSpotifyApiRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoErrorSpotifyApiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.two_error_spotify_api_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoErrorSpotifyApiRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dialogBackground is the root itself rather than a child lookup, so both fields refer to the
    // same LinearLayout. A root of another type throws ClassCastException here.
    LinearLayout dialogBackground = (LinearLayout) rootView;

    return new TwoErrorSpotifyApiRvBinding((LinearLayout) rootView, dialogBackground);
  }
}
