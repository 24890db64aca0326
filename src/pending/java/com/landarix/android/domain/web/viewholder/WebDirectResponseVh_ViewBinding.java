/*
 * Binds two TextView fields of the holder, directResponse to id direct_response and attributionUrl
 * to id tv_display_url, after the base binding, and nulls both on unbind.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebDirectResponseVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebDirectResponseVh target;

  public WebDirectResponseVh_ViewBinding(WebDirectResponseVh target, View source) {
    super(target, source);

    this.target = target;

    target.directResponse = Utils.findRequiredViewAsType(source, R.id.direct_response, "field 'directResponse'", TextView.class);
    target.attributionUrl = Utils.findRequiredViewAsType(source, R.id.tv_display_url, "field 'attributionUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    WebDirectResponseVh target = this.target;
    // Both subclass fields are nulled before super.unbind runs, so subclass and base references
    // are released in one call; calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directResponse = null;
    target.attributionUrl = null;

    super.unbind();
  }
}
