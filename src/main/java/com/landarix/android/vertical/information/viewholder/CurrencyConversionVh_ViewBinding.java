/*
 * Fills CurrencyConversionVh's container field with the vertical_layout view found in the given
 * source view, and clears it on unbind. Because unbind nulls its target, only the first unbind
 * succeeds and any later call throws.
 */
package com.landarix.android.vertical.information.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class CurrencyConversionVh_ViewBinding implements Unbinder {
  private CurrencyConversionVh target;

  @UiThread
  public CurrencyConversionVh_ViewBinding(CurrencyConversionVh target, View source) {
    this.target = target;

    // The id must resolve to a LinearLayout in the source view, as the required lookup demands.
    target.conversionsContainer = Utils.findRequiredViewAsType(source, R.id.vertical_layout, "field 'conversionsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyConversionVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversionsContainer = null;
  }
}
