/*
 * Wraps the two_music_artist_list_item_rv layout, whose root is a MusicArtistView exposed both as
 * the root and as the item field. bind only checks for null, casts and wraps, because there are no
 * child lookups that could fail.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.music.musicsearch.view.MusicArtistView;

public final class TwoMusicArtistListItemRvBinding implements ViewBinding {
  @NonNull
  private final MusicArtistView rootView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final MusicArtistView item;

  private TwoMusicArtistListItemRvBinding(@NonNull MusicArtistView rootView,
      @NonNull MusicArtistView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public MusicArtistView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicArtistListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicArtistListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent throws at the addView call below.
    View root = inflater.inflate(R.layout.two_music_artist_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicArtistListItemRvBinding bind(@NonNull View rootView) {
    // Gives an early failure with a named message before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MusicArtistView; any other root type throws ClassCastException.
    MusicArtistView item = (MusicArtistView) rootView;

    return new TwoMusicArtistListItemRvBinding((MusicArtistView) rootView, item);
  }
}
