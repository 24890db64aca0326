/*
 * Butter Knife binding that fills in and clears the input and output text views of a
 * CurrencyConversionRow.
 */
package com.landarix.android.domain.currency.vh.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class CurrencyConversionRow_ViewBinding implements Unbinder {
  private CurrencyConversionRow target;

  public CurrencyConversionRow_ViewBinding(CurrencyConversionRow target) {
    // The row itself is used as the source view, so both views are looked up among its children.
    this(target, target);
  }

  public CurrencyConversionRow_ViewBinding(CurrencyConversionRow target, View source) {
    this.target = target;

    target.inputText = Utils.findRequiredViewAsType(source, R.id.input, "field 'inputText'", TextView.class);
    target.outputText = Utils.findRequiredViewAsType(source, R.id.output, "field 'outputText'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyConversionRow target = this.target;
    // Guards against unbinding twice; the second call throws instead of clearing already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputText = null;
    target.outputText = null;
  }
}
