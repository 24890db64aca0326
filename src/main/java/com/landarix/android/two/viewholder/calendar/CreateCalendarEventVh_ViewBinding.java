/*
 * Binds a calendar event-creation view holder to its inflated item view. The constructor looks up
 * the single-event view and stores it on the holder, and `unbind` releases it again.
 */
package com.landarix.android.two.viewholder.calendar;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.calendar.view.SingleCalendarEvent;

public final class CreateCalendarEventVh_ViewBinding extends ResponseVh_ViewBinding {
  /**
   * Held only between construction and `unbind`; null afterwards marks the binding as cleared.
   */
  private CreateCalendarEventVh target;

  public CreateCalendarEventVh_ViewBinding(CreateCalendarEventVh target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the source view has no such child or the child is not a
    // `SingleCalendarEvent`.
    target.singleEvent = Utils.findRequiredViewAsType(source, R.id.single_event, "field 'singleEvent'", SingleCalendarEvent.class);
  }

  @Override
  public void unbind() {
    CreateCalendarEventVh target = this.target;
    // A second `unbind` call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleEvent = null;

    // Subclass fields are cleared first, then the parent releases the fields it bound.
    super.unbind();
  }
}
