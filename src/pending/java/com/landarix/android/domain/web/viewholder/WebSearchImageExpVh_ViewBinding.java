/*
 * Binds the holder's galleryView to the GalleryGridView with id gallery_recycler, after the base
 * response binding, and nulls it on unbind.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.image.view.GalleryGridView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebSearchImageExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebSearchImageExpVh target;

  public WebSearchImageExpVh_ViewBinding(WebSearchImageExpVh target, View source) {
    super(target, source);

    this.target = target;

    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_recycler, "field 'galleryView'", GalleryGridView.class);
  }

  @Override
  public void unbind() {
    WebSearchImageExpVh target = this.target;
    // unbind works only once: the first call clears target, so any later call reaches this check
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;

    super.unbind();
  }
}
