/*
 * Binds a TvShowSummaryExpVh to its layout by placing the plain TextView under summary_text in
 * summaryText, and clears it on unbind.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class TvShowSummaryExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowSummaryExpVh target;

  public TvShowSummaryExpVh_ViewBinding(TvShowSummaryExpVh target, View source) {
    super(target, source);

    this.target = target;

    // Unlike the condensed summary holder, this one expects a TextView; the lookup throws if
    // summary_text is absent or of another type.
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
