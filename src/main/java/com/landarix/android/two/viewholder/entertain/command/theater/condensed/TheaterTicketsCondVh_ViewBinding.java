/*
 * Binds the theater_details view, as a TheaterDetailsView, into a condensed tickets holder and
 * clears it on unbind. It uses the same id and view type as the condensed details binding.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TheaterDetailsView;

public class TheaterTicketsCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TheaterTicketsCondVh target;

  public TheaterTicketsCondVh_ViewBinding(TheaterTicketsCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.theaterDetailsView = Utils.findRequiredViewAsType(source, R.id.theater_details, "field 'theaterDetailsView'", TheaterDetailsView.class);
  }

  @Override
  public void unbind() {
    TheaterTicketsCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only this class's field is cleared here; the parent's bindings are left to super.unbind().
    target.theaterDetailsView = null;

    super.unbind();
  }
}
