/*
 * Binds one required bottom button, cast to its text view class, into its view holder after the
 * superclass constructor. On unbind it nulls that button before calling the superclass unbind.
 */
package com.landarix.android.domain.reminder.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public final class HistoricalReminderVh_ViewBinding extends ResponseVh_ViewBinding {
  private HistoricalReminderVh target;

  public HistoricalReminderVh_ViewBinding(HistoricalReminderVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if R.id.bottom_button is absent or is not of the requested text
    // view class.
    target.bottomButton = Utils.findRequiredViewAsType(source, R.id.bottom_button, "field 'bottomButton'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    HistoricalReminderVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomButton = null;

    super.unbind();
  }
}
