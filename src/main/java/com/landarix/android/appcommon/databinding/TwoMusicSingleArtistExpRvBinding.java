/*
 * Same shape as the condensed artist binding but for two_music_single_artist_exp_rv, with
 * identical fields and lookup order. A caller either inflates the layout or passes an existing
 * root to bind; bind returns a binding only when all five children exist and the biography view
 * itself binds as a summary section.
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

public final class TwoMusicSingleArtistExpRvBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the private constructor, so they keep pointing at
   * the views found at bind time.
   */
  @NonNull
  public final MusicAlbumsListView albums;

  @NonNull
  public final TwoMusicSummaryViewBinding biography;

  @NonNull
  public final ArtistImageView headerImage;

  @NonNull
  public final MusicHeaderView musicHeader;

  @NonNull
  public final MusicTracksListView tracks;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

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

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleArtistExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is never attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleArtistExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_music_single_artist_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleArtistExpRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id, looks it up, and breaks on null, so the throw below always reports the
      // first absent id in this order.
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
      // TwoMusicSummaryViewBinding.bind casts this view to LinearLayout and requires its
      // tv_summary and tv_view_more children, so its errors name ids from the summary layout.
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

      // Casting after the lookups means a wrong root type shows up as ClassCastException, not as a
      // missing-view message.
      return new TwoMusicSingleArtistExpRvBinding((LinearLayout) rootView, albums,
          binding_biography, headerImage, musicHeader, tracks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
