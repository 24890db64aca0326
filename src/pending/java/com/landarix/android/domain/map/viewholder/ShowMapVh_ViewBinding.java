/*
 * Binds the map holder's location container and navigate button on top of the base response holder
 * binding, and on unbind clears them before the superclass clears its own.
 */
package com.landarix.android.domain.map.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class ShowMapVh_ViewBinding extends ResponseVh_ViewBinding {
  private ShowMapVh target;

  public ShowMapVh_ViewBinding(ShowMapVh target, View source) {
    super(target, source);

    this.target = target;

    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'locationLayout'", LinearLayout.class);
    // Bound as a plain View, so any view class is accepted at this id.
    target.navigateBtn = Utils.findRequiredView(source, R.id.navigate_button, "field 'navigateBtn'");
  }

  @Override
  public void unbind() {
    ShowMapVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationLayout = null;
    target.navigateBtn = null;

    super.unbind();
  }
}
