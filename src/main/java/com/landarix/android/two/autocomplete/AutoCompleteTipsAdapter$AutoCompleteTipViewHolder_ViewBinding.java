/*
 * Connects a tip view holder to its layout. The constructor looks up the auto_complete_tip
 * TextView inside the source view and stores it on the holder. unbind clears that field and the
 * held target.
 */
package com.landarix.android.two.autocomplete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class AutoCompleteTipsAdapter$AutoCompleteTipViewHolder_ViewBinding implements Unbinder {
  private AutoCompleteTipsAdapter.AutoCompleteTipViewHolder target;

  @UiThread
  public AutoCompleteTipsAdapter$AutoCompleteTipViewHolder_ViewBinding(
      AutoCompleteTipsAdapter.AutoCompleteTipViewHolder target, View source) {
    this.target = target;

    target.tipView = Utils.findRequiredViewAsType(source, R.id.auto_complete_tip, "field 'tipView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoCompleteTipsAdapter.AutoCompleteTipViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipView = null;
  }
}
