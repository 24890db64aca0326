/*
 * Copies three child views of a bound row into the album image, name and year fields of a
 * MusicAlbumListItemVh, and nulls them again on unbind, on top of the ResponseVh_ViewBinding base.
 * One instance serves one holder, and unbind may run only once.
 */
package com.landarix.android.domain.music.viewholder.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public final class MusicAlbumListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private MusicAlbumListItemVh target;

  public MusicAlbumListItemVh_ViewBinding(MusicAlbumListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name only appears in the error raised when the view is missing or is not of
    // the requested type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.album_image, "field 'imageView'", ImageView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'albumName'", HoundTextView.class);
    target.albumYear = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'albumYear'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    MusicAlbumListItemVh target = this.target;
    // Clearing target just below makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.albumName = null;
    target.albumYear = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
