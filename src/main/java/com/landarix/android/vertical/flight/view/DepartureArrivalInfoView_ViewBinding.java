/*
 * Connects each bound view field of a DepartureArrivalInfoView to the child view with the matching
 * id, and later clears those references. The constructor fills all nine fields from the source
 * view. unbind sets them back to null and drops the target.
 */
package com.landarix.android.vertical.flight.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class DepartureArrivalInfoView_ViewBinding implements Unbinder {
  private DepartureArrivalInfoView target;

  @UiThread
  public DepartureArrivalInfoView_ViewBinding(DepartureArrivalInfoView target) {
    // With no separate source given, the target view itself is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public DepartureArrivalInfoView_ViewBinding(DepartureArrivalInfoView target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the field when the id is
    // absent or the view has another type, so a layout change that drops a view shows up at bind
    // time.
    target.summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'summary'", TextView.class);
    target.divertedFrom = Utils.findRequiredViewAsType(source, R.id.tv_diverted_from, "field 'divertedFrom'", TextView.class);
    target.timeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'timeLabel'", TextView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'timeValue'", TextView.class);
    target.terminalValue = Utils.findRequiredViewAsType(source, R.id.tv_terminal_value, "field 'terminalValue'", TextView.class);
    target.gateValue = Utils.findRequiredViewAsType(source, R.id.tv_gate_value, "field 'gateValue'", TextView.class);
    target.scheduledTime = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_time, "field 'scheduledTime'", TextView.class);
    target.baggageClaim = Utils.findRequiredViewAsType(source, R.id.tv_baggage_claim, "field 'baggageClaim'", TextView.class);
    target.scheduledBaggageSpace = Utils.findRequiredViewAsType(source, R.id.scheduled_baggage_space, "field 'scheduledBaggageSpace'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of silently
    // nulling the fields again.
    DepartureArrivalInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summary = null;
    target.divertedFrom = null;
    target.timeLabel = null;
    target.timeValue = null;
    target.terminalValue = null;
    target.gateValue = null;
    target.scheduledTime = null;
    target.baggageClaim = null;
    target.scheduledBaggageSpace = null;
  }
}
