/*
 * Holds typed references to one Space and ten HoundTextViews from the
 * two_flights_arrival_departure_info_view layout. The views are inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root, which is why there is no
 * inflate overload without a parent. bind walks the eleven ids in a fixed order. It either returns
 * the filled holder or throws with the resource name of the first id that is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoFlightsArrivalDepartureInfoViewBinding implements ViewBinding {
  /**
   * When built through inflate this is the parent the layout was inflated into; otherwise it is
   * whatever view was passed to bind. It is never cast, so any View type is accepted.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFlightsArrivalDepartureInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent. The return value is therefore not needed, and the children are
    // found by searching parent itself.
    inflater.inflate(R.layout.two_flights_arrival_departure_info_view, parent);
    // Because bind receives parent as its root, the binding's root is the caller's own container
    // rather than a newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static TwoFlightsArrivalDepartureInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this labeled block leaves it holding
    // the id that was not found. The code after the block relies on that to name the missing view.
    missingId: {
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

      // Reached only when all eleven lookups found a view. The argument order must match the
      // constructor's parameter order, because ten parameters share the HoundTextView type and a
      // swap would still compile.
      return new TwoFlightsArrivalDepartureInfoViewBinding(rootView, scheduledBaggageSpace,
          tvBaggageClaim, tvDivertedFrom, tvGateLabel, tvGateValue, tvScheduledTime, tvSummary,
          tvTerminalLabel, tvTerminalValue, tvTimeLabel, tvTimeValue);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message. For example, a missing time label is reported by its tv_time_label entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
