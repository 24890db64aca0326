/*
 * Binds the five child views of a MusicSingleArtistCondVh item to that holder's fields and nulls
 * them on unbind. The parent binding's constructor runs first, and then each view is found by id
 * in the same source view. unbind clears this class's fields first and calls the parent's unbind
 * last, which mirrors the order of construction.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicAlbumsListView;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class MusicSingleArtistCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private MusicSingleArtistCondVh target;

  public MusicSingleArtistCondVh_ViewBinding(MusicSingleArtistCondVh target, View source) {
    super(target, source);

    this.target = target;

    // A lookup throws IllegalStateException naming the field if its id is missing from source or
    // the view fails the class check.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
    target.musicHeader = Utils.findRequiredViewAsType(source, R.id.music_header, "field 'musicHeader'", MusicHeaderView.class);
    // biographySection is a plain View, so no type check applies to R.id.biography.
    target.biographySection = Utils.findRequiredView(source, R.id.biography, "field 'biographySection'");
    target.tracksView = Utils.findRequiredViewAsType(source, R.id.tracks, "field 'tracksView'", MusicTracksListView.class);
    target.albumsView = Utils.findRequiredViewAsType(source, R.id.albums, "field 'albumsView'", MusicAlbumsListView.class);
  }

  @Override
  public void unbind() {
    MusicSingleArtistCondVh target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind throws here instead
    // of touching the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.musicHeader = null;
    target.biographySection = null;
    target.tracksView = null;
    target.albumsView = null;

    super.unbind();
  }
}
