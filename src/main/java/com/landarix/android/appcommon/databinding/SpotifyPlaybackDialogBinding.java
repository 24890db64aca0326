/*
 * Binds a dialog layout with a LinearLayout root to a confirmed HoundTextView, a disclaimer
 * HoundTextView, and the root itself, exposed again as dialogBackground. Both inflate overloads
 * feed bind, which looks up the two HoundTextView children by id and throws on the first missing
 * one. The dialogBackground field needs no lookup, so it can never be the view reported missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SpotifyPlaybackDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView confirmed;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final HoundTextView notPremiumDisclaimer;

  private SpotifyPlaybackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView confirmed, @NonNull LinearLayout dialogBackground,
      @NonNull HoundTextView notPremiumDisclaimer) {
    this.rootView = rootView;
    this.confirmed = confirmed;
    this.dialogBackground = dialogBackground;
    this.notPremiumDisclaimer = notPremiumDisclaimer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotifyPlaybackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotifyPlaybackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when the flag asks, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.spotify_playback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotifyPlaybackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmed;
      HoundTextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      // No id is assigned before this step because the root is used directly. If the root is not a
      // LinearLayout, the cast throws ClassCastException here, before not_premium_disclaimer is
      // searched.
      LinearLayout dialogBackground = (LinearLayout) rootView;

      id = R.id.not_premium_disclaimer;
      HoundTextView notPremiumDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (notPremiumDisclaimer == null) {
        break missingId;
      }

      // dialogBackground and getRoot return the same LinearLayout object, so changes made through
      // either one affect the other.
      return new SpotifyPlaybackDialogBinding((LinearLayout) rootView, confirmed, dialogBackground,
          notPremiumDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
