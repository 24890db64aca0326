/*
 * Binds the holder's videosContainer to the LinearLayout with id web_videos_container in the given
 * root, on top of the base binding, and nulls it on unbind.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebSearchVideoVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebSearchVideoVh target;

  public WebSearchVideoVh_ViewBinding(WebSearchVideoVh target, View source) {
    super(target, source);

    this.target = target;

    // Runs after super(target, source), so the base fields are already bound when this lookup
    // throws.
    target.videosContainer = Utils.findRequiredViewAsType(source, R.id.web_videos_container, "field 'videosContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebSearchVideoVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videosContainer = null;

    super.unbind();
  }
}
