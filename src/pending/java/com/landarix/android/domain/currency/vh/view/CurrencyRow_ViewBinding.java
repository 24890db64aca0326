/*
 * Binds a CurrencyRow's symbol label, editable value field and currency label, looked up in the
 * row itself or in a supplied source. Unbind nulls all three fields.
 */
package com.landarix.android.domain.currency.vh.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class CurrencyRow_ViewBinding implements Unbinder {
  private CurrencyRow target;

  public CurrencyRow_ViewBinding(CurrencyRow target) {
    this(target, target);
  }

  public CurrencyRow_ViewBinding(CurrencyRow target, View source) {
    this.target = target;

    target.currencySymbol = Utils.findRequiredViewAsType(source, R.id.currency_symbol, "field 'currencySymbol'", TextView.class);
    // Only the value is bound as an EditText, so a layout with a plain TextView under
    // currency_value fails this lookup with a type error.
    target.currencyValue = Utils.findRequiredViewAsType(source, R.id.currency_value, "field 'currencyValue'", EditText.class);
    target.currencyLabel = Utils.findRequiredViewAsType(source, R.id.currency_label, "field 'currencyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencySymbol = null;
    target.currencyValue = null;
    target.currencyLabel = null;
  }
}
