/*
 * Binds the two_player_track_row layout, a ConstraintLayout containing an album cover image and
 * artist and track name text views. The inflate overloads create the view tree and pass its root
 * to bind. bind looks up the three children in order and reports the first missing one by name in
 * a NullPointerException.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPlayerTrackRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final HoundTextView artistName;

  @NonNull
  public final HoundTextView trackName;

  private TwoPlayerTrackRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumCover, @NonNull HoundTextView artistName,
      @NonNull HoundTextView trackName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.artistName = artistName;
    this.trackName = trackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPlayerTrackRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent there are no container layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPlayerTrackRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. addView
    // attaches the root afterwards when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.two_player_track_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPlayerTrackRowBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break carries the id of whichever view was
    // absent. For example, with artist_name absent, track_name is never searched and the message
    // names artist_name.
    missingId: {
      id = R.id.album_cover;
      ImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.artist_name;
      HoundTextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.track_name;
      HoundTextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children were found, and it throws
      // ClassCastException for any other root type.
      return new TwoPlayerTrackRowBinding((ConstraintLayout) rootView, albumCover, artistName,
          trackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
