/*
 * Wraps the two_music_artist_list_item_rv layout, whose root is a MusicArtistView. bind therefore
 * does no child lookup: it rejects null, casts the root and stores it twice, as rootView and as
 * item.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.musicsearch.view.MusicArtistView;

public final class TwoMusicArtistListItemRvBinding implements ViewBinding {
  @NonNull
  private final MusicArtistView rootView;

  /**
   * The same object as rootView and as the value getRoot returns.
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
    // Inflates against parent for layout params only; it is added to parent below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_music_artist_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicArtistListItemRvBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; any other non-MusicArtistView root
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MusicArtistView item = (MusicArtistView) rootView;

    return new TwoMusicArtistListItemRvBinding((MusicArtistView) rootView, item);
  }
}
