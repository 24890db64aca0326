/*
 * Binds the two_error_spotify_not_connected_rv layout: a LinearLayout root, also exposed as
 * dialogBackground, that contains a confirmed text view. bind looks up only confirmed by id. The
 * background needs no lookup because it is the root, so both root fields refer to the same view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoErrorSpotifyNotConnectedRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attaching, if requested, is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_error_spotify_not_connected_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoErrorSpotifyNotConnectedRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself. That is why dialogBackground is taken from rootView directly instead of being
    // looked up.
    missingId: {
      id = R.id.confirmed;
      HoundTextView confirmed = ViewBindings.findChildViewById(rootView, id);
      if (confirmed == null) {
        break missingId;
      }

      // The cast runs only after confirmed was found, so a missing child is reported before a
      // wrong root type. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout dialogBackground = (LinearLayout) rootView;

      return new TwoErrorSpotifyNotConnectedRvBinding((LinearLayout) rootView, confirmed,
          dialogBackground);
    }
    // Reached only when confirmed is missing, since it is the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
