/*
 * Binds the two_music_single_artist_exp_rv layout, which carries the same children as the
 * condensed artist layout: albums, biography, header image, header and tracks. Callers inflate
 * through either overload, both reaching bind, which looks up each child by id and either builds
 * the binding with all of them or throws an exception naming the first missing id. The biography
 * child is bound through TwoMusicSummaryViewBinding so its inner text views are typed too.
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
import com.landarix.android.domain.music.musicsearch.view.MusicAlbumsListView;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;

public final class TwoMusicSingleArtistExpRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MusicAlbumsListView albums;

  /**
   * Typed access to the summary section's views, rooted at the biography child.
   */
  @NonNull
  public final TwoMusicSummaryViewBinding biography;

  @NonNull
  public final ArtistImageView headerImage;

  @NonNull
  public final MusicHeaderView musicHeader;

  @NonNull
  public final MusicTracksListView tracks;

  private TwoMusicSingleArtistExpRvBinding(@NonNull LinearLayout rootView,
      @NonNull MusicAlbumsListView albums, @NonNull TwoMusicSummaryViewBinding biography,
      @NonNull ArtistImageView headerImage, @NonNull MusicHeaderView musicHeader,
      @NonNull MusicTracksListView tracks) {
    this.rootView = rootView;
    this.albums = albums;
    this.biography = biography;
    this.headerImage = headerImage;
    this.musicHeader = musicHeader;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleArtistExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleArtistExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false; when attachToParent is true
    // the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.two_music_single_artist_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleArtistExpRvBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.albums;
      MusicAlbumsListView albums = ViewBindings.findChildViewById(rootView, id);
      if (albums == null) {
        break missingId;
      }

      id = R.id.biography;
      View biography = ViewBindings.findChildViewById(rootView, id);
      if (biography == null) {
        break missingId;
      }
      // This nested bind has its own required children; if one is absent it throws with that
      // child's id, and the remaining lookups here do not run.
      TwoMusicSummaryViewBinding binding_biography = TwoMusicSummaryViewBinding.bind(biography);

      // headerImage is typed as ArtistImageView; a child with this id of another type fails on
      // assignment with ClassCastException.
      id = R.id.header_image;
      ArtistImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.music_header;
      MusicHeaderView musicHeader = ViewBindings.findChildViewById(rootView, id);
      if (musicHeader == null) {
        break missingId;
      }

      id = R.id.tracks;
      MusicTracksListView tracks = ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for another root type.
      return new TwoMusicSingleArtistExpRvBinding((LinearLayout) rootView, albums, binding_biography,
          headerImage, musicHeader, tracks);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
