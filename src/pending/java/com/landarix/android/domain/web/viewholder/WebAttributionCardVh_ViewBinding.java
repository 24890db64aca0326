/*
 * Binds the holder's attributionImage field to the ImageView with id attribution_logo in the given
 * root, extending the base response binding, and clears it on unbind.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebAttributionCardVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebAttributionCardVh target;

  public WebAttributionCardVh_ViewBinding(WebAttributionCardVh target, View source) {
    super(target, source);

    this.target = target;

    target.attributionImage = Utils.findRequiredViewAsType(source, R.id.attribution_logo, "field 'attributionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebAttributionCardVh target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributionImage = null;

    super.unbind();
  }
}
