/*
 * Binds the two_music_single_artist_cond_rv layout, a LinearLayout with an albums list, a
 * biography summary section, an artist image, a header and a tracks list. Each inflate overload
 * ends in bind, which resolves the five children by id in that order and throws on the first
 * absent one, naming it. The biography child is wrapped in a nested TwoMusicSummaryViewBinding, so
 * its text views are reached through the biography field rather than by id.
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

public final class TwoMusicSingleArtistCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MusicAlbumsListView albums;

  /**
   * Nested binding whose root is the child with id biography.
   */
  @NonNull
  public final TwoMusicSummaryViewBinding biography;

  @NonNull
  public final ArtistImageView headerImage;

  @NonNull
  public final MusicHeaderView musicHeader;

  @NonNull
  public final MusicTracksListView tracks;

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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleArtistCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleArtistCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while keeping it detached; addView then attaches it on request, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.two_music_single_artist_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleArtistCondRvBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // When several children are missing, the error names whichever comes first in this order,
      // starting with albums.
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
      // A biography view lacking tv_summary or tv_view_more makes this nested bind throw before
      // header_image is checked.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TwoMusicSingleArtistCondRvBinding((LinearLayout) rootView, albums,
          binding_biography, headerImage, musicHeader, tracks);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
