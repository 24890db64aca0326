/*
 * Binds an EditText for the value and a TextView for the unit onto a UnitConverterRow, and clears
 * both on unbind. It has no superclass binding, so this class covers the whole bind and unbind
 * cycle itself.
 */
package com.landarix.android.domain.unitconverter.vh.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class UnitConverterRow_ViewBinding implements Unbinder {
  private UnitConverterRow target;

  /**
   * The row is its own view tree, so it serves as both the target and the source searched for
   * children.
   */
  public UnitConverterRow_ViewBinding(UnitConverterRow target) {
    this(target, target);
  }

  public UnitConverterRow_ViewBinding(UnitConverterRow target, View source) {
    this.target = target;

    target.unitConversionValue = Utils.findRequiredViewAsType(source, R.id.conversion_value, "field 'unitConversionValue'", EditText.class);
    target.conversionUnit = Utils.findRequiredViewAsType(source, R.id.conversion_unit, "field 'conversionUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitConverterRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unitConversionValue = null;
    target.conversionUnit = null;
  }
}
