/*
 * Binds a navigation map view holder's start and destination item views and its navigate button,
 * on top of the shared response holder fields. unbind nulls them before the parent binding clears
 * its part.
 */
package com.landarix.android.domain.navigation.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.map.view.MapItemView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class NavigationMapVh_ViewBinding extends ResponseVh_ViewBinding {
  private NavigationMapVh target;

  public NavigationMapVh_ViewBinding(NavigationMapVh target, View source) {
    super(target, source);
    this.target = target;

    target.startItemView = Utils.findRequiredViewAsType(source, R.id.start_address, "field 'startItemView'", MapItemView.class);
    target.destinationItemView = Utils.findRequiredViewAsType(source, R.id.destination_address, "field 'destinationItemView'", MapItemView.class);
    // The navigate button is looked up as a plain View, and no click listener is attached here.
    target.navigateBtn = Utils.findRequiredView(source, R.id.navigate_button, "field 'navigateBtn'");
  }

  @Override
  public void unbind() {
    NavigationMapVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startItemView = null;
    target.destinationItemView = null;
    target.navigateBtn = null;

    super.unbind();
  }
}
