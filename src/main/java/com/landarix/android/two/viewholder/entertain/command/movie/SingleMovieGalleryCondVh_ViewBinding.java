/*
 * Connects SingleMovieGalleryCondVh's galleryView to the ImageGalleryView with id image_gallery,
 * and disconnects it in unbind.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;

public class SingleMovieGalleryCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleMovieGalleryCondVh target;

  public SingleMovieGalleryCondVh_ViewBinding(SingleMovieGalleryCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.galleryView = Utils.findRequiredViewAsType(source, R.id.image_gallery, "field 'galleryView'", ImageGalleryView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so this.target can be nulled before the field is cleared; a
    // repeated call sees null and throws IllegalStateException.
    SingleMovieGalleryCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;

    super.unbind();
  }
}
