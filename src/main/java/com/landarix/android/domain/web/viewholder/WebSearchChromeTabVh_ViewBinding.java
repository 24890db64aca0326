/*
 * Binds the holder's viewResults field to the TextView with id view_results inside the given root,
 * after the base binding runs, and nulls it again on unbind.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebSearchChromeTabVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebSearchChromeTabVh target;

  public WebSearchChromeTabVh_ViewBinding(WebSearchChromeTabVh target, View source) {
    super(target, source);

    this.target = target;

    // The ButterKnife required lookup throws if the id is absent or the view is not a TextView.
    target.viewResults = Utils.findRequiredViewAsType(source, R.id.view_results, "field 'viewResults'", TextView.class);
  }

  @Override
  public void unbind() {
    WebSearchChromeTabVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewResults = null;

    super.unbind();
  }
}
