/*
 * Connects SummaryPage's summaryTextView to the summary_text view of an inflated layout, and
 * unbind later clears both that field and the held page.
 */
package com.landarix.android.vertical.ent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class SummaryPage_ViewBinding implements Unbinder {
  private SummaryPage target;

  public SummaryPage_ViewBinding(SummaryPage target, View source) {
    this.target = target;

    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summaryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryPage target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryTextView = null;
  }
}
