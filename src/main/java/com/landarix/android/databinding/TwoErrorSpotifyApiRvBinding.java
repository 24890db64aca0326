/*
 * Binds the two_error_spotify_api_rv layout, whose root LinearLayout is the only view it binds.
 * bind looks nothing up by id; it casts the root and exposes it twice, as the private root and as
 * dialogBackground.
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
    View root = inflater.inflate(R.layout.two_error_spotify_api_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoErrorSpotifyApiRvBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // that holds null. Here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dialogBackground is the root itself, not a child. A root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout dialogBackground = (LinearLayout) rootView;

    return new TwoErrorSpotifyApiRvBinding((LinearLayout) rootView, dialogBackground);
  }
}
