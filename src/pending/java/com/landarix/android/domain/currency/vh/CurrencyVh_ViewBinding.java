/*
 * Binds the input and output containers of a CurrencyVh on top of the views that the
 * ResponseVh_ViewBinding parent binds. On unbind it clears its own two fields before calling the
 * parent's unbind.
 */
package com.landarix.android.domain.currency.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class CurrencyVh_ViewBinding extends ResponseVh_ViewBinding {
  /**
   * Typed as CurrencyVh so that unbind can reach this subclass's own fields.
   */
  private CurrencyVh target;

  public CurrencyVh_ViewBinding(CurrencyVh target, View source) {
    super(target, source);

    this.target = target;

    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer'", ViewGroup.class);
    target.outputContainer = Utils.findRequiredViewAsType(source, R.id.output_container, "field 'outputContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CurrencyVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputContainer = null;
    target.outputContainer = null;

    super.unbind();
  }
}
