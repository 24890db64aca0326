/*
 * Fills a DepartureArrivalInfoView's nine view fields by resource id and clears them again on
 * unbind. Each lookup goes through Butterknife's Utils, which throws when an id is absent or names
 * a view of another class. So a layout missing any of these ids fails while binding, not later
 * when a field is read.
 */
package com.landarix.android.domain.flightstatus.view;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class DepartureArrivalInfoView_ViewBinding implements Unbinder {
  private DepartureArrivalInfoView target;

  /**
   * Passing the target as its own source makes the target the root that is searched, so every id
   * must be among the target's own inflated children.
   */
  public DepartureArrivalInfoView_ViewBinding(DepartureArrivalInfoView target) {
    this(target, target);
  }

  public DepartureArrivalInfoView_ViewBinding(DepartureArrivalInfoView target, View source) {
    this.target = target;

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
  public void unbind() {
    DepartureArrivalInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before clearing the fields makes a second unbind hit the check
    // above and throw, instead of silently repeating.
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
