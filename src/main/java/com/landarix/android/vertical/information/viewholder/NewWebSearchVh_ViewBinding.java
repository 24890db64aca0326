/*
 * Sets NewWebSearchVh's verticalLayout to the required R.id.vertical_layout view, which must exist
 * and be a LinearLayout, and clears that field again on unbind.
 */
package com.landarix.android.vertical.information.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class NewWebSearchVh_ViewBinding implements Unbinder {
  private NewWebSearchVh target;

  public NewWebSearchVh_ViewBinding(NewWebSearchVh target, View source) {
    this.target = target;

    target.verticalLayout = Utils.findRequiredViewAsType(source, R.id.vertical_layout, "field 'verticalLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewWebSearchVh target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalLayout = null;
  }
}
