/*
 * Binds a HintView's two text fields by looking up the label and try_it views under a source view,
 * failing if either is missing or not a TextView; unbind later nulls those fields and the stored
 * target.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class HintView_ViewBinding implements Unbinder {
  private HintView target;

  public HintView_ViewBinding(HintView target) {
    // The hint view itself serves as the root searched for both children.
    this(target, target);
  }

  public HintView_ViewBinding(HintView target, View source) {
    this.target = target;

    target.labelView = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelView'",
        TextView.class);
    target.instructionView = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'instructionView'",
        TextView.class);
  }

  @Override
  public void unbind() {
    HintView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.instructionView = null;
  }
}
