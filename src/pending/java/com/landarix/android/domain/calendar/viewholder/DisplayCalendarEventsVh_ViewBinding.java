/*
 * Binds the calendar events holder's item container as a LinearLayout on top of the base
 * ResponseVh fields and releases it on unbind.
 */
package com.landarix.android.domain.calendar.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class DisplayCalendarEventsVh_ViewBinding extends ResponseVh_ViewBinding {
  private DisplayCalendarEventsVh target;

  public DisplayCalendarEventsVh_ViewBinding(DisplayCalendarEventsVh target, View source) {
    super(target, source);

    this.target = target;

    // The container must be a LinearLayout; any other type under item_container fails binding.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DisplayCalendarEventsVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;

    // Only after the local field is cleared does the base binding release its own.
    super.unbind();
  }
}
