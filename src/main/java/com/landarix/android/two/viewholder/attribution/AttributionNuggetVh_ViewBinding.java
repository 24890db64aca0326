/*
 * Adds the attribution logo of an AttributionNuggetVh on top of the fields the ResponseVh binding
 * fills, with both looking in the same source view.
 */
package com.landarix.android.two.viewholder.attribution;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class AttributionNuggetVh_ViewBinding extends ResponseVh_ViewBinding {
  private AttributionNuggetVh target;

  public AttributionNuggetVh_ViewBinding(AttributionNuggetVh target, View source) {
    super(target, source);

    this.target = target;

    // Runs after super, so if a parent view is missing the constructor fails before this lookup is
    // reached.
    target.logoView = Utils.findRequiredViewAsType(source, R.id.attribution_logo, "field 'logoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttributionNuggetVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoView = null;

    // Called last, after this class has cleared its own target and logo.
    super.unbind();
  }
}
