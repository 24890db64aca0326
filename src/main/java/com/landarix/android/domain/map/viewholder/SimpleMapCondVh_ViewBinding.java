/*
 * Binds the map condition view holder's location container and navigate button after its parent
 * binding has bound its own views, and clears both fields again on unbind.
 */
package com.landarix.android.domain.map.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class SimpleMapCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SimpleMapCondVh target;

  @UiThread
  public SimpleMapCondVh_ViewBinding(SimpleMapCondVh target, View source) {
    super(target, source);
    this.target = target;

    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'locationLayout'", LinearLayout.class);
    target.navigateBtn = Utils.findRequiredView(source, R.id.navigate_button, "field 'navigateBtn'");
  }

  @Override
  public void unbind() {
    SimpleMapCondVh target = this.target;
    // Nulling the target before clearing fields makes a second unbind throw here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationLayout = null;
    target.navigateBtn = null;

    // This class's fields are cleared before the parent binding releases the fields it bound.
    super.unbind();
  }
}
