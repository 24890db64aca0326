/*
 * Stores the theater header view from the layout on a condensed theater holder after the parent
 * binding, and drops it again on unbind.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TheaterHeaderView;

public class TheaterHeaderCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TheaterHeaderCondVh target;

  public TheaterHeaderCondVh_ViewBinding(TheaterHeaderCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Both the id lookup and the cast to TheaterHeaderView fail with an exception that names the
    // field.
    target.theaterHeaderView = Utils.findRequiredViewAsType(source, R.id.theater_header, "field 'theaterHeaderView'", TheaterHeaderView.class);
  }

  @Override
  public void unbind() {
    TheaterHeaderCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.theaterHeaderView = null;

    // The parent is unbound last, the reverse of the constructor, where the parent binds first.
    super.unbind();
  }
}
