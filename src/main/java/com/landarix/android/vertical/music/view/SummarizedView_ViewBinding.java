/*
 * Assigns SummarizedView's header, body and see-all fields from the source view and clears them
 * again on unbind. seeAllButton is looked up as a plain View with no type check, unlike the two
 * text fields. A missing id throws, and the message names the field.
 */
package com.landarix.android.vertical.music.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class SummarizedView_ViewBinding implements Unbinder {
  private SummarizedView target;

  @UiThread
  public SummarizedView_ViewBinding(SummarizedView target) {
    this(target, target);
  }

  @UiThread
  public SummarizedView_ViewBinding(SummarizedView target, View source) {
    this.target = target;

    target.summaryHeader = Utils.findRequiredViewAsType(source, R.id.tv_summary_header, "field 'summaryHeader'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'summary'", TextView.class);
    target.seeAllButton = Utils.findRequiredView(source, R.id.see_all_button, "field 'seeAllButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SummarizedView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryHeader = null;
    target.summary = null;
    target.seeAllButton = null;
  }
}
