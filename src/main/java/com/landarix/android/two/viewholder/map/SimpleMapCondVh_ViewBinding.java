/*
 * Points SimpleMapCondVh's location container at its view after the superclass bindings run.
 * unbind clears the field and then delegates up, and a second call throws.
 */
package com.landarix.android.two.viewholder.map;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class SimpleMapCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SimpleMapCondVh target;

  @UiThread
  public SimpleMapCondVh_ViewBinding(SimpleMapCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a LinearLayout.
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'locationLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SimpleMapCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationLayout = null;

    super.unbind();
  }
}
