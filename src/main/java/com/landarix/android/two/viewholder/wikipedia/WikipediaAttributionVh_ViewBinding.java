/*
 * Generated view binding that assigns the attribution logo and text fields from the inflated view,
 * after the superclass binds its own fields. unbind nulls them and may run only once.
 */
package com.landarix.android.two.viewholder.wikipedia;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public class WikipediaAttributionVh_ViewBinding extends ResponseVh_ViewBinding {
  private WikipediaAttributionVh target;

  public WikipediaAttributionVh_ViewBinding(WikipediaAttributionVh target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.attributionImage = Utils.findRequiredViewAsType(source, R.id.attribution_logo, "field 'attributionImage'", ImageView.class);
    target.attributionTextView = Utils.findRequiredViewAsType(source, R.id.attribution_text, "field 'attributionTextView'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    WikipediaAttributionVh target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributionImage = null;
    target.attributionTextView = null;

    // The subclass fields are cleared before the superclass releases its own bindings.
    super.unbind();
  }
}
