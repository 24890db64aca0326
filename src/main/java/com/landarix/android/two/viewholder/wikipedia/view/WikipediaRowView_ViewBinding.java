/*
 * Fills WikipediaRowView's title and summary fields by finding tv_title and tv_summary under a
 * source view, and nulls them again on unbind. The one-argument constructor uses the target itself
 * as the source.
 */
package com.landarix.android.two.viewholder.wikipedia.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundTextView;

public class WikipediaRowView_ViewBinding implements Unbinder {
  private WikipediaRowView target;

  public WikipediaRowView_ViewBinding(WikipediaRowView target) {
    this(target, target);
  }

  public WikipediaRowView_ViewBinding(WikipediaRowView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", HoundTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'summary'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    WikipediaRowView target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.summary = null;
  }
}
