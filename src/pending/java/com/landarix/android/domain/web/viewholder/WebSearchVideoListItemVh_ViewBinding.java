/*
 * Binds the holder's videoRow to the VideoSearchView with id video_search_view in the given root,
 * after the base response binding, and clears it on unbind.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.video.view.VideoSearchView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebSearchVideoListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebSearchVideoListItemVh target;

  public WebSearchVideoListItemVh_ViewBinding(WebSearchVideoListItemVh target, View source) {
    super(target, source);

    this.target = target;

    target.videoRow = Utils.findRequiredViewAsType(source, R.id.video_search_view, "field 'videoRow'", VideoSearchView.class);
  }

  @Override
  public void unbind() {
    WebSearchVideoListItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass reference is dropped before super.unbind, so the base class releases its own
    // bindings last.
    target.videoRow = null;

    super.unbind();
  }
}
