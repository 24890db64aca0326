/*
 * ButterKnife binding for MusicHeaderView. Construction finds btn_buy under the source view and
 * stores it in the target's buyButton field, and unbind clears that field again. The one-argument
 * constructor uses the view itself as the source.
 */
package com.landarix.android.vertical.music.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MusicHeaderView_ViewBinding implements Unbinder {
  private MusicHeaderView target;

  @UiThread
  public MusicHeaderView_ViewBinding(MusicHeaderView target) {
    this(target, target);
  }

  @UiThread
  public MusicHeaderView_ViewBinding(MusicHeaderView target, View source) {
    this.target = target;

    // Throws if btn_buy is missing or is not an ImageView; the quoted field name appears in that
    // error.
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicHeaderView target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyButton = null;
  }
}
