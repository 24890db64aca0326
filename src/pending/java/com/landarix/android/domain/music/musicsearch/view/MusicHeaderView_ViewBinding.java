/*
 * ButterKnife binder that assigns the buy-button ImageView inside a MusicHeaderView to its
 * buyButton field and clears that field again on unbind.
 */
package com.landarix.android.domain.music.musicsearch.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MusicHeaderView_ViewBinding implements Unbinder {
  private MusicHeaderView target;

  /**
   * Uses the target as its own search root, since the target is a View that holds its own
   * children.
   */
  @UiThread
  public MusicHeaderView_ViewBinding(MusicHeaderView target) {
    this(target, target);
  }

  @UiThread
  public MusicHeaderView_ViewBinding(MusicHeaderView target, View source) {
    this.target = target;

    // Throws if btn_buy is absent or is not an ImageView, and names buyButton in the message.
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", ImageView.class);
  }

  /**
   * Works once per binding; a second call throws because target is already null. Subclasses must
   * call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    MusicHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyButton = null;
  }
}
