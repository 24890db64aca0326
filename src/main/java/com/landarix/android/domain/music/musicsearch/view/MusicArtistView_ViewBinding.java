/*
 * Finds the artist row's image and two text lines under a source view, assigns them to the target,
 * and clears them on unbind. The name and location fields come from generic line ids, so these
 * fields hold whatever the layout places on its first and second lines.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundTextView;

public class MusicArtistView_ViewBinding implements Unbinder {
  private MusicArtistView target;

  public MusicArtistView_ViewBinding(MusicArtistView target) {
    // The view acts as its own source.
    this(target, target);
  }

  public MusicArtistView_ViewBinding(MusicArtistView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.artist_image, "field 'imageView'", ImageView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'artistName'", HoundTextView.class);
    target.artistLocation = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'artistLocation'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    MusicArtistView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.artistName = null;
    target.artistLocation = null;
  }
}
