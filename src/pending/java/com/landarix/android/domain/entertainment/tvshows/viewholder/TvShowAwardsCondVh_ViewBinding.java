/*
 * Binds a TvShowAwardsCondVh to its layout, filling awardsView with the AwardsView under
 * awards_view, and clears that field when unbind is called.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;

public final class TvShowAwardsCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowAwardsCondVh target;

  public TvShowAwardsCondVh_ViewBinding(TvShowAwardsCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception when awards_view is absent or holds another view type, so a layout
    // mismatch surfaces as soon as the holder is bound.
    target.awardsView = Utils.findRequiredViewAsType(source, R.id.awards_view, "field 'awardsView'", AwardsView.class);
  }

  @Override
  public void unbind() {
    TvShowAwardsCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awardsView = null;

    super.unbind();
  }
}
