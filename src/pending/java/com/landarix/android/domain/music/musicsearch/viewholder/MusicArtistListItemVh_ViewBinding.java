/*
 * Binds the single R.id.item view of a MusicArtistListItemVh to its artistView field after the
 * parent binding runs. unbind nulls that field and then delegates to the parent.
 */
package com.landarix.android.domain.music.musicsearch.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicArtistView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class MusicArtistListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private MusicArtistListItemVh target;

  public MusicArtistListItemVh_ViewBinding(MusicArtistListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // The view under R.id.item must be a MusicArtistView, or binding throws IllegalStateException
    // that names 'artistView'.
    target.artistView = Utils.findRequiredViewAsType(source, R.id.item, "field 'artistView'", MusicArtistView.class);
  }

  @Override
  public void unbind() {
    MusicArtistListItemVh target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artistView = null;

    super.unbind();
  }
}
