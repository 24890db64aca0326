/*
 * Points MapItemView's icon, name and address fields at views found by id. The one-argument
 * constructor uses the target itself as the view root. unbind nulls the fields, and a second call
 * throws.
 */
package com.landarix.android.two.viewholder.map;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class MapItemView_ViewBinding implements Unbinder {
  private MapItemView target;

  @UiThread
  public MapItemView_ViewBinding(MapItemView target) {
    this(target, target);
  }

  @UiThread
  public MapItemView_ViewBinding(MapItemView target, View source) {
    this.target = target;

    // Throws with the quoted field name if the view is missing or has the wrong type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    MapItemView target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.address = null;
  }
}
