/*
 * Binds the views of a layout whose children are inflated straight into a caller-supplied parent,
 * so the parent itself serves as the binding's root. inflate adds the layout to the parent and
 * hands the parent to bind. bind looks up eleven child views by resource ID in a fixed order and
 * keeps them in public final fields. The first lookup that finds nothing stops the search with a
 * NullPointerException naming that view's resource, so a binding only exists with every field
 * filled.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * ViewBinding class for the {@code two_flights_arrival_departure_info_view} layout.
 */
public final class TwoFlightsArrivalDepartureInfoViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent, not a view belonging to the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space scheduledBaggageSpace;

  @NonNull
  public final HoundTextView tvBaggageClaim;

  @NonNull
  public final HoundTextView tvDivertedFrom;

  @NonNull
  public final HoundTextView tvGateLabel;

  @NonNull
  public final HoundTextView tvGateValue;

  @NonNull
  public final HoundTextView tvScheduledTime;

  @NonNull
  public final HoundTextView tvSummary;

  @NonNull
  public final HoundTextView tvTerminalLabel;

  @NonNull
  public final HoundTextView tvTerminalValue;

  @NonNull
  public final HoundTextView tvTimeLabel;

  @NonNull
  public final HoundTextView tvTimeValue;

  private TwoFlightsArrivalDepartureInfoViewBinding(@NonNull View rootView,
      @NonNull Space scheduledBaggageSpace, @NonNull HoundTextView tvBaggageClaim,
      @NonNull HoundTextView tvDivertedFrom, @NonNull HoundTextView tvGateLabel,
      @NonNull HoundTextView tvGateValue, @NonNull HoundTextView tvScheduledTime,
      @NonNull HoundTextView tvSummary, @NonNull HoundTextView tvTerminalLabel,
      @NonNull HoundTextView tvTerminalValue, @NonNull HoundTextView tvTimeLabel,
      @NonNull HoundTextView tvTimeValue) {
    this.rootView = rootView;
    this.scheduledBaggageSpace = scheduledBaggageSpace;
    this.tvBaggageClaim = tvBaggageClaim;
    this.tvDivertedFrom = tvDivertedFrom;
    this.tvGateLabel = tvGateLabel;
    this.tvGateValue = tvGateValue;
    this.tvScheduledTime = tvScheduledTime;
    this.tvSummary = tvSummary;
    this.tvTerminalLabel = tvTerminalLabel;
    this.tvTerminalValue = tvTerminalValue;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeValue = tvTimeValue;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attachToParent choice: the layout's views always end up inside parent, and the returned
   * binding is rooted at parent.
   */
  @NonNull
  public static TwoFlightsArrivalDepartureInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // parent is marked @Nullable yet is required, because the layout has nowhere else to go; a
    // null parent fails here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed since the lookups run on parent.
    inflater.inflate(R.layout.two_flights_arrival_departure_info_view, parent);
    return bind(parent);
  }

  /**
   * Works on any view holding these IDs beneath it, such as a parent that already received the
   * layout through inflate.
   */
  @NonNull
  public static TwoFlightsArrivalDepartureInfoViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor and falling through
    // to the exception below; a full pass returns from inside it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one reached is
      // reported.
      id = R.id.scheduled_baggage_space;
      Space scheduledBaggageSpace = ViewBindings.findChildViewById(rootView, id);
      if (scheduledBaggageSpace == null) {
        break missingId;
      }

      id = R.id.tv_baggage_claim;
      HoundTextView tvBaggageClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggageClaim == null) {
        break missingId;
      }

      id = R.id.tv_diverted_from;
      HoundTextView tvDivertedFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDivertedFrom == null) {
        break missingId;
      }

      id = R.id.tv_gate_label;
      HoundTextView tvGateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGateLabel == null) {
        break missingId;
      }

      id = R.id.tv_gate_value;
      HoundTextView tvGateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGateValue == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_time;
      HoundTextView tvScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledTime == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      HoundTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_terminal_label;
      HoundTextView tvTerminalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalLabel == null) {
        break missingId;
      }

      id = R.id.tv_terminal_value;
      HoundTextView tvTerminalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalValue == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      HoundTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      HoundTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      return new TwoFlightsArrivalDepartureInfoViewBinding(rootView, scheduledBaggageSpace,
          tvBaggageClaim, tvDivertedFrom, tvGateLabel, tvGateValue, tvScheduledTime, tvSummary,
          tvTerminalLabel, tvTerminalValue, tvTimeLabel, tvTimeValue);
    }
    // id still holds the ID assigned just before the failed lookup; for example, if only
    // tv_gate_value is absent, the block stops at its fifth lookup and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
