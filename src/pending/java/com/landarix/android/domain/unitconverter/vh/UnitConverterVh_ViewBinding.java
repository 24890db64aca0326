/*
 * Looks up the input and output ViewGroup containers of a UnitConverterVh by id, stores them on
 * the holder, and nulls them again on unbind, after the base binding in ResponseVh_ViewBinding has
 * done its own part.
 */
package com.landarix.android.domain.unitconverter.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class UnitConverterVh_ViewBinding extends ResponseVh_ViewBinding {
  private UnitConverterVh target;

  public UnitConverterVh_ViewBinding(UnitConverterVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or holds another view type there, so both containers must
    // be present.
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer'", ViewGroup.class);
    target.outputContainer = Utils.findRequiredViewAsType(source, R.id.output_container, "field 'outputContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    UnitConverterVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputContainer = null;
    target.outputContainer = null;

    super.unbind();
  }
}
