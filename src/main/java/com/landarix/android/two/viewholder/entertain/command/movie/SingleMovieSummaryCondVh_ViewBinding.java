/*
 * Stores the SummaryView with id ent_movie_summary in a SingleMovieSummaryCondVh's summaryView
 * field at construction, and drops it when unbind is called.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;

public class SingleMovieSummaryCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleMovieSummaryCondVh target;

  public SingleMovieSummaryCondVh_ViewBinding(SingleMovieSummaryCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.summaryView = Utils.findRequiredViewAsType(source, R.id.ent_movie_summary, "field 'summaryView'", SummaryView.class);
  }

  @Override
  public void unbind() {
    SingleMovieSummaryCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before touching the field means any later unbind call fails at the check
    // above rather than clearing the field twice.
    this.target = null;

    target.summaryView = null;

    super.unbind();
  }
}
