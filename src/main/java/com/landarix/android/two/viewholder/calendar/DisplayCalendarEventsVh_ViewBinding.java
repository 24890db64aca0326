/*
 * Binds an event-list view holder to its inflated item view by storing the `LinearLayout` item
 * container on the holder. `unbind` clears the reference and then lets the parent release its own
 * fields.
 */
package com.landarix.android.two.viewholder.calendar;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class DisplayCalendarEventsVh_ViewBinding extends ResponseVh_ViewBinding {
  private DisplayCalendarEventsVh target;

  public DisplayCalendarEventsVh_ViewBinding(DisplayCalendarEventsVh target, View source) {
    // The parent binds its shared fields before this class adds the container, so those fields are
    // already set here.
    super(target, source);

    this.target = target;

    // Throws if the child is missing or is not a `LinearLayout`.
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DisplayCalendarEventsVh target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;

    super.unbind();
  }
}
