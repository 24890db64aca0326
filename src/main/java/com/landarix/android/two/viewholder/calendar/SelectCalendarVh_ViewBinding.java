/*
 * Binds a calendar-selection view holder to its item view. It stores the account list container
 * and the confirm and cancel text buttons on the holder. `unbind` nulls all three before the
 * parent releases its fields, and a repeated `unbind` throws.
 */
package com.landarix.android.two.viewholder.calendar;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SelectCalendarVh_ViewBinding extends ResponseVh_ViewBinding {
  private SelectCalendarVh target;

  public SelectCalendarVh_ViewBinding(SelectCalendarVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, so all three views
    // must exist in the layout.
    target.calendarAccountList = Utils.findRequiredViewAsType(source, R.id.test_calendar_account_list, "field 'calendarAccountList'", LinearLayout.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.select_calendar_confirm, "field 'confirmButton'", HoundTextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.select_calendar_cancel, "field 'cancelButton'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    SelectCalendarVh target = this.target;
    // `target` is null only after a previous `unbind`, which makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarAccountList = null;
    target.confirmButton = null;
    target.cancelButton = null;

    super.unbind();
  }
}
