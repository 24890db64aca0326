/*
 * Binds a TvShowHeaderCondVh to its layout, setting headerView to the TvShowBigHeaderView under
 * header and nulling it in unbind.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TvShowBigHeaderView;

public final class TvShowHeaderCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowHeaderCondVh target;

  public TvShowHeaderCondVh_ViewBinding(TvShowHeaderCondVh target, View source) {
    super(target, source);

    this.target = target;

    // The last argument only labels the field in the exception raised when header is absent or is
    // not a TvShowBigHeaderView.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", TvShowBigHeaderView.class);
  }

  @Override
  public void unbind() {
    TvShowHeaderCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;

    super.unbind();
  }
}
