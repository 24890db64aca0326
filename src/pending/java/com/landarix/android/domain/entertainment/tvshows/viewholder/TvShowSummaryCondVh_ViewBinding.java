/*
 * Binds a TvShowSummaryCondVh to its layout, filling summaryView from the SummaryView with id
 * summary, and clears it in unbind.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;

public final class TvShowSummaryCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowSummaryCondVh target;

  public TvShowSummaryCondVh_ViewBinding(TvShowSummaryCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summaryView'", SummaryView.class);
  }

  @Override
  public void unbind() {
    TvShowSummaryCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields are cleared, any later unbind on this binding
    // hits the check above and throws instead of clearing twice.
    this.target = null;

    target.summaryView = null;

    super.unbind();
  }
}
