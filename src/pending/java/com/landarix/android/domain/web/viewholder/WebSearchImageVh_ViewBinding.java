/*
 * Binds two holder fields from the given root: galleryView as the GalleryGridView with id
 * gallery_recycler, and noResultsView as a plain View with id no_result_view. unbind nulls both.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.image.view.GalleryGridView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebSearchImageVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebSearchImageVh target;

  public WebSearchImageVh_ViewBinding(WebSearchImageVh target, View source) {
    super(target, source);

    this.target = target;

    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_recycler, "field 'galleryView'", GalleryGridView.class);
    // Uses the untyped lookup, so any view class under no_result_view is accepted, but the id must
    // still exist in the root.
    target.noResultsView = Utils.findRequiredView(source, R.id.no_result_view, "field 'noResultsView'");
  }

  @Override
  public void unbind() {
    WebSearchImageVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;
    target.noResultsView = null;

    super.unbind();
  }
}
