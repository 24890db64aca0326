/*
 * Finds the theater list row view in a holder's layout and stores it on the holder after the
 * parent binding runs; unbind clears it, then the parent binding, and works only once.
 */
package com.landarix.android.two.viewholder.entertain.command.theater;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TheaterListItemView;

public class TheaterListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private TheaterListItemVh target;

  public TheaterListItemVh_ViewBinding(TheaterListItemVh target, View source) {
    super(target, source);

    this.target = target;

    target.rowView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'rowView'", TheaterListItemView.class);
  }

  @Override
  public void unbind() {
    TheaterListItemVh target = this.target;
    // A second unbind lands here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowView = null;

    super.unbind();
  }
}
