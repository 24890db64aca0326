/*
 * Binds the action button of its view holder from source after the superclass constructor. unbind
 * clears it, and unbind can run only once, because target is nulled and then checked.
 */
package com.landarix.android.domain.sms.viewholder;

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
    // With target now null, a second unbind throws IllegalStateException at the check above.
    this.target = null;

    target.actionButton = null;

    super.unbind();
  }
}
