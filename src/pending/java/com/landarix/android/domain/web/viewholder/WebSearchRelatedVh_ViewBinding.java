/*
 * Binds the holder's relatedContainer to the LinearLayout with id related_searches_container
 * inside the given root, extending the base binding, and nulls it on unbind.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebSearchRelatedVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebSearchRelatedVh target;

  public WebSearchRelatedVh_ViewBinding(WebSearchRelatedVh target, View source) {
    super(target, source);

    this.target = target;

    // The view must exist and be a LinearLayout; otherwise the lookup throws after the base
    // bindings have already been made.
    target.relatedContainer = Utils.findRequiredViewAsType(source, R.id.related_searches_container, "field 'relatedContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebSearchRelatedVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedContainer = null;

    super.unbind();
  }
}
