/*
 * Assigns SummaryView's text view and see-more button from the views with the matching ids under a
 * source view, and nulls them on unbind. Each lookup throws if its id is missing. Unbind throws if
 * called a second time, because it clears target first.
 */
package com.landarix.android.vertical.ent.view;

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

    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summaryTextView'", TextView.class);
    // The button is looked up as a plain View, so any view type may carry that id.
    target.seeMoreButton = Utils.findRequiredView(source, R.id.see_more_button, "field 'seeMoreButton'");
  }

  @Override
  public void unbind() {
    SummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryTextView = null;
    target.seeMoreButton = null;
  }
}
