/*
 * Binds a TvShowCastCondVh to its layout, taking castView from the view with id cast, and undoes
 * that in unbind.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.CastView;

public final class TvShowCastCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowCastCondVh target;

  public TvShowCastCondVh_ViewBinding(TvShowCastCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.castView = Utils.findRequiredViewAsType(source, R.id.cast, "field 'castView'", CastView.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once per binding; it clears castView first and then lets the base
    // binding clear its own fields.
    TvShowCastCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.castView = null;

    super.unbind();
  }
}
