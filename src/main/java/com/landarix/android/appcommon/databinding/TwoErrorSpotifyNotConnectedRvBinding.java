/*
 * Binds a LinearLayout-rooted layout holding one text view, confirmed, with the root also serving
 * as dialogBackground. inflate builds the root detached, attaches it to a parent only on request,
 * and passes it to bind. bind finds the text view by ID, then casts the root for both the root and
 * dialogBackground fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoErrorSpotifyNotConnectedRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView confirmed;

  @NonNull
  public final LinearLayout dialogBackground;

  private TwoErrorSpotifyNotConnectedRvBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView confirmed, @NonNull LinearLayout dialogBackground) {
    this.rootView = rootView;
    this.confirmed = confirmed;
    this.dialogBackground = dialogBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoErrorSpotifyNotConnectedRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoErrorSpotifyNotConnectedRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_error_spotify_not_connected_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoErrorSpotifyNotConnectedRvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Only confirmed is searched for, and if it is missing, id still holds its ID and the
    // exception below names it.
    missingId: {
      id = R.id.confirmed;
      HoundTextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      // No lookup is made here because the background is the root itself, so this step cannot
      // report a missing ID. A non-LinearLayout root throws ClassCastException instead.
      LinearLayout dialogBackground = (LinearLayout) rootView;

      return new TwoErrorSpotifyNotConnectedRvBinding((LinearLayout) rootView, confirmed,
          dialogBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
