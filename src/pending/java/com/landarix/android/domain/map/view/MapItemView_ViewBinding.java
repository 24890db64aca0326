/*
 * Looks up the map item's icon, name, address and edit views by id under a source view, stores
 * them on the target, and nulls them on unbind. Once unbind has cleared the target, another call
 * throws.
 */
package com.landarix.android.domain.map.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class MapItemView_ViewBinding implements Unbinder {
  private MapItemView target;

  public MapItemView_ViewBinding(MapItemView target) {
    // Searches the item's own children.
    this(target, target);
  }

  public MapItemView_ViewBinding(MapItemView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    // The edit control is bound as an ImageView, so the view at this id must be one.
    target.edit = Utils.findRequiredViewAsType(source, R.id.ic_edit, "field 'edit'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.address = null;
    target.edit = null;
  }
}
