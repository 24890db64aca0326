/*
 * Binds the music search card layout: a root CardView and four text views found under it by id,
 * for artist name, file path, track id and track name. Every inflate path ends in bind. bind looks
 * the children up in a fixed order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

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
    // Parent only supplies layout params here. The addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v_user_music_search_base_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUserMusicSearchBaseCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id whose lookup failed.
    int id;
    // The lookup order is artistName, filePath, trackId, trackName. id is set before each lookup,
    // so a break leaves it naming that child; for example, a card with only artistName and
    // filePath present reports trackId.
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

      // The CardView cast happens only after all four children are found.
      return new VUserMusicSearchBaseCardBinding((CardView) rootView, artistName, filePath, trackId,
          trackName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
