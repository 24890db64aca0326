/*
 * Looks up the four child views of a MusicSingleAlbumCondVh item in a source view, stores them in
 * that holder's fields, and clears them again on unbind. The constructor calls the parent binding
 * before doing any lookups of its own. unbind works only once per binding, and it clears this
 * class's fields before handing off to the parent.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class MusicSingleAlbumCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private MusicSingleAlbumCondVh target;

  public MusicSingleAlbumCondVh_ViewBinding(MusicSingleAlbumCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the found view
    // is not of the requested class. The field name in the string is used in that message, so a
    // changed layout fails here at bind time.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
    target.musicHeader = Utils.findRequiredViewAsType(source, R.id.music_header, "field 'musicHeader'", MusicHeaderView.class);
    // reviewSection is bound as a plain View, so any widget type under R.id.review is accepted.
    target.reviewSection = Utils.findRequiredView(source, R.id.review, "field 'reviewSection'");
    target.tracksView = Utils.findRequiredViewAsType(source, R.id.tracks, "field 'tracksView'", MusicTracksListView.class);
  }

  @Override
  public void unbind() {
    MusicSingleAlbumCondVh target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.musicHeader = null;
    target.reviewSection = null;
    target.tracksView = null;

    super.unbind();
  }
}
