/*
 * Finds SmsDiscardedVh's required action_button view after the parent binding has run. unbind
 * clears that field and then calls the parent's unbind. A second unbind throws
 * IllegalStateException.
 */
package com.landarix.android.two.viewholder.sms;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class SmsDiscardedVh_ViewBinding extends ResponseVh_ViewBinding {
  private SmsDiscardedVh target;

  public SmsDiscardedVh_ViewBinding(SmsDiscardedVh target, View source) {
    super(target, source);

    this.target = target;

    target.actionButton = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton'");
  }

  @Override
  public void unbind() {
    SmsDiscardedVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;

    super.unbind();
  }
}
