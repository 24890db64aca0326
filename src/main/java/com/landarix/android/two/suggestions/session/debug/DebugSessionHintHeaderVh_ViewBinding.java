/*
 * Binds the single description text of a DebugSessionHintHeaderVh from its source view and clears
 * it on unbind.
 */
package com.landarix.android.two.suggestions.session.debug;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class DebugSessionHintHeaderVh_ViewBinding implements Unbinder {
  private DebugSessionHintHeaderVh target;

  public DebugSessionHintHeaderVh_ViewBinding(DebugSessionHintHeaderVh target, View source) {
    this.target = target;

    target.descriptionBlock = Utils.findRequiredViewAsType(source, R.id.description_block, "field 'descriptionBlock'", TextView.class);
  }

  @Override
  public void unbind() {
    DebugSessionHintHeaderVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any later unbind call throws instead of running a
    // second time.
    this.target = null;

    target.descriptionBlock = null;
  }
}
