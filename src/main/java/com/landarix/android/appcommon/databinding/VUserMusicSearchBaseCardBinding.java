/*
 * Binds a CardView layout holding four required TextViews, for the artist name, file path, track
 * id and track name. inflate builds the view tree and hands its root to bind, which looks the
 * children up in order and builds the binding only once all are found; otherwise it throws with
 * the missing id's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class VUserMusicSearchBaseCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView trackId;

  @NonNull
  public final TextView trackName;

  private VUserMusicSearchBaseCardBinding(@NonNull CardView rootView, @NonNull TextView artistName,
      @NonNull TextView filePath, @NonNull TextView trackId, @NonNull TextView trackName) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.filePath = filePath;
    this.trackId = trackId;
    this.trackName = trackName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VUserMusicSearchBaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUserMusicSearchBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; the view is added on
    // the next line instead, which throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.v_user_music_search_base_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUserMusicSearchBaseCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break skips the return and lands on the throw with id still set to the failed lookup; if
    // artistName is found but filePath is not, id is R.id.filePath and the message carries that
    // resource name.
    missingId: {
      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.filePath;
      TextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = R.id.trackId;
      TextView trackId = ViewBindings.findChildViewById(rootView, id);
      if (trackId == null) {
        break missingId;
      }

      id = R.id.trackName;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      return new VUserMusicSearchBaseCardBinding((CardView) rootView, artistName, filePath,
          trackId, trackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
