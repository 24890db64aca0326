/*
 * Attaches the cast view of an expanded TV show holder after the parent binding and releases it on
 * unbind.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.CastView;

public class TvShowCastExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowCastExpVh target;

  public TvShowCastExpVh_ViewBinding(TvShowCastExpVh target, View source) {
    super(target, source);

    this.target = target;

    target.castView = Utils.findRequiredViewAsType(source, R.id.cast, "field 'castView'", CastView.class);
  }

  @Override
  public void unbind() {
    TvShowCastExpVh target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a repeat throws before
    // touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.castView = null;

    super.unbind();
  }
}
