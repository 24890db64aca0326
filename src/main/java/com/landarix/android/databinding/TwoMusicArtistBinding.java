/*
 * Wraps the two_music_artist layout, a RelativeLayout root with one required ImageView
 * artist_image. The inflate overloads inflate, optionally attach, and delegate to bind, which
 * fails with a named NullPointerException if artist_image is missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoMusicArtistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView artistImage;

  private TwoMusicArtistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView artistImage) {
    this.rootView = rootView;
    this.artistImage = artistImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; the attach below requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.two_music_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicArtistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.artist_image;
      ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      // An absent artist_image leads to the break, and the id is then turned into a readable name
      // for the exception.
      if (artistImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TwoMusicArtistBinding((RelativeLayout) rootView, artistImage);
    }
    // With one lookup only, id here is always R.id.artist_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
