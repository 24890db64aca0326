/*
 * Gives typed access to the artist layout two_music_single_artist_cond_rv: album and track lists,
 * an artist image, a header view and a nested biography section. bind resolves the children by id
 * in the order albums, biography, header_image, music_header, tracks, wraps the biography view in
 * a TwoMusicSummaryViewBinding, and only then casts the root and calls the private constructor.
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
import com.landarix.android.domain.music.musicsearch.view.MusicAlbumsListView;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;

public final class TwoMusicSingleArtistCondRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MusicAlbumsListView albums;

  /**
   * Binding for the biography summary layout; its views are reached as biography.tvSummary and
   * biography.tvViewMore.
   */
  @NonNull
  public final TwoMusicSummaryViewBinding biography;

  @NonNull
  public final ArtistImageView headerImage;

  @NonNull
  public final MusicHeaderView musicHeader;

  @NonNull
  public final MusicTracksListView tracks;

  /**
   * Returns the root as View; getRoot_2 gives the same object as a LinearLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoMusicSingleArtistCondRvBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleArtistCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleArtistCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation the same whether or not
    // the caller attaches; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.two_music_single_artist_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleArtistCondRvBinding bind(@NonNull View rootView) {
    int id;
    // The block's last statement returns, so only a break reaches the code after it.
    missingId: {
      // albums is checked first, so if both albums and tracks are absent the message names albums.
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
      // Called before header_image is looked up, so a broken biography section throws even when
      // later views are also missing.
      TwoMusicSummaryViewBinding binding_biography = TwoMusicSummaryViewBinding.bind(biography);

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

      return new TwoMusicSingleArtistCondRvBinding((LinearLayout) rootView, albums,
          binding_biography, headerImage, musicHeader, tracks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
