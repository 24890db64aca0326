/*
 * Binds the summary TextView of an expanded TV show holder and clears it on unbind, after which
 * the binding cannot be unbound again.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class TvShowSummaryExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowSummaryExpVh target;

  public TvShowSummaryExpVh_ViewBinding(TvShowSummaryExpVh target, View source) {
    super(target, source);

    this.target = target;

    // A view at summary_text that is neither a TextView nor a subclass of it fails the cast and
    // throws.
    target.summaryText = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summaryText'", TextView.class);
  }

  @Override
  public void unbind() {
    TvShowSummaryExpVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryText = null;

    super.unbind();
  }
}
