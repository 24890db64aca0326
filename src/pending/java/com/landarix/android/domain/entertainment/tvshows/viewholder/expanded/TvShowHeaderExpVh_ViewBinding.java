/*
 * Binds a TvShowHeaderExpVh to its layout through two lookups, the TvShowHeaderView under header
 * and the ImageView under header_image, and unbind clears both fields before the base binding's.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderView;

public final class TvShowHeaderExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowHeaderExpVh target;

  public TvShowHeaderExpVh_ViewBinding(TvShowHeaderExpVh target, View source) {
    super(target, source);

    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", TvShowHeaderView.class);
    // Both ids must exist; the lookups run in order, so a missing header_image throws after
    // headerView has already been assigned.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TvShowHeaderExpVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.headerImage = null;

    super.unbind();
  }
}
