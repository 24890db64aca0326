/*
 * Binds the single summary text view of a SummaryView from the source view and sets it back to
 * null on unbind.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class SummaryView_ViewBinding implements Unbinder {
  private SummaryView target;

  public SummaryView_ViewBinding(SummaryView target) {
    this(target, target);
  }

  public SummaryView_ViewBinding(SummaryView target, View source) {
    this.target = target;

    target.summary = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summary'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later access to the target's summary field sees null.
    target.summary = null;
  }
}
