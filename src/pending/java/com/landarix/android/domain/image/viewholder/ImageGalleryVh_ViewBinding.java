/*
 * Extends the base response holder binding: the superclass binds its fields first, then this class
 * binds the gallery grid and the no-results view. Unbind reverses the order, clearing its own
 * fields before handing off to the superclass.
 */
package com.landarix.android.domain.image.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.image.view.GalleryGridView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ImageGalleryVh_ViewBinding extends ResponseVh_ViewBinding {
  private ImageGalleryVh target;

  public ImageGalleryVh_ViewBinding(ImageGalleryVh target, View source) {
    // Runs before these lookups so that the inherited fields are set first.
    super(target, source);

    this.target = target;

    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_recycler, "field 'galleryView'", GalleryGridView.class);
    target.noResultsView = Utils.findRequiredView(source, R.id.no_result_view, "field 'noResultsView'");
  }

  @Override
  public void unbind() {
    ImageGalleryVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;
    target.noResultsView = null;

    super.unbind();
  }
}
