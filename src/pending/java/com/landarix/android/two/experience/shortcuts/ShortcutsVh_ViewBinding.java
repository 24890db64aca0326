/*
 * Binds a shortcut list item's title text and icon image from the item's root view to fields on
 * the view holder, and nulls them on unbind.
 */
package com.landarix.android.two.experience.shortcuts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class ShortcutsVh_ViewBinding implements Unbinder {
  private ShortcutsVh target;

  public ShortcutsVh_ViewBinding(ShortcutsVh target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.entry_title, "field 'title'", TextView.class);
    // The icon is looked up under the shortcut_item id and must be an ImageView, or binding
    // throws.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.shortcut_item, "field 'iconView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShortcutsVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconView = null;
  }
}
