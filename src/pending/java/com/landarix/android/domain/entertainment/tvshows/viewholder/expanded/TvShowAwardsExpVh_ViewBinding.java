/*
 * Binds a TvShowAwardsExpVh to its layout; its rowView field gets the AwardsView under
 * awards_view, the same id and view type the condensed awards holder uses.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;

public final class TvShowAwardsExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowAwardsExpVh target;

  public TvShowAwardsExpVh_ViewBinding(TvShowAwardsExpVh target, View source) {
    super(target, source);

    this.target = target;

    target.rowView = Utils.findRequiredViewAsType(source, R.id.awards_view, "field 'rowView'", AwardsView.class);
  }

  @Override
  public void unbind() {
    TvShowAwardsExpVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only rowView belongs to this class; super.unbind then clears whatever the base binding set.
    target.rowView = null;

    super.unbind();
  }
}
