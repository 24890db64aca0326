/*
 * Sets UnitConversionVh's conversionsContainer to the required R.id.vertical_layout LinearLayout
 * and releases it in unbind. unbind may run only once, because the first call sets target to null
 * and a second call throws IllegalStateException.
 */
package com.landarix.android.vertical.information.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class UnitConversionVh_ViewBinding implements Unbinder {
  private UnitConversionVh target;

  public UnitConversionVh_ViewBinding(UnitConversionVh target, View source) {
    this.target = target;

    target.conversionsContainer = Utils.findRequiredViewAsType(source, R.id.vertical_layout, "field 'conversionsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnitConversionVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversionsContainer = null;
  }
}
