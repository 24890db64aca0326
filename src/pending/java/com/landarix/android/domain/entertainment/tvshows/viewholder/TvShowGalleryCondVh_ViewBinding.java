/*
 * Binds a TvShowGalleryCondVh to its layout by storing the ImageGalleryView under image_gallery in
 * galleryView, and drops that reference in unbind.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;

public final class TvShowGalleryCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowGalleryCondVh target;

  public TvShowGalleryCondVh_ViewBinding(TvShowGalleryCondVh target, View source) {
    // Calls the base binding before its own lookup, so any fields the base class binds are set
    // first; the lookup throws if image_gallery is missing.
    super(target, source);

    this.target = target;

    target.galleryView = Utils.findRequiredViewAsType(source, R.id.image_gallery, "field 'galleryView'", ImageGalleryView.class);
  }

  @Override
  public void unbind() {
    TvShowGalleryCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;

    super.unbind();
  }
}
