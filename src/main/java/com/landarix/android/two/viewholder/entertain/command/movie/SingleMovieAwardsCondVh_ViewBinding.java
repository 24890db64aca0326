/*
 * Wires SingleMovieAwardsCondVh's awardsView to the AwardsView with id awards_view in the item
 * layout, and undoes that wiring in unbind.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;

public class SingleMovieAwardsCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleMovieAwardsCondVh target;

  public SingleMovieAwardsCondVh_ViewBinding(SingleMovieAwardsCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.awardsView = Utils.findRequiredViewAsType(source, R.id.awards_view, "field 'awardsView'", AwardsView.class);
  }

  @Override
  public void unbind() {
    SingleMovieAwardsCondVh target = this.target;
    // A second unbind finds target already null and throws, so each binding instance unbinds
    // exactly once; nulling this.target on the next line is what makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awardsView = null;

    super.unbind();
  }
}
