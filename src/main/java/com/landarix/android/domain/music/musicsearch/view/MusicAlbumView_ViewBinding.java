/*
 * Binds the album row's image, name and year views by id under a source view into the target's
 * fields, and nulls them on unbind. Name and year are cast to the imported text view class, so the
 * layout must use that class at those ids.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundTextView;

public class MusicAlbumView_ViewBinding implements Unbinder {
  private MusicAlbumView target;

  public MusicAlbumView_ViewBinding(MusicAlbumView target) {
    // Searches the view's own children.
    this(target, target);
  }

  public MusicAlbumView_ViewBinding(MusicAlbumView target, View source) {
    this.target = target;

    target.albumImage = Utils.findRequiredViewAsType(source, R.id.album_image, "field 'albumImage'", ImageView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'albumName'", HoundTextView.class);
    target.albumYear = Utils.findRequiredViewAsType(source, R.id.tv_album_year, "field 'albumYear'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    MusicAlbumView target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumImage = null;
    target.albumName = null;
    target.albumYear = null;
  }
}
