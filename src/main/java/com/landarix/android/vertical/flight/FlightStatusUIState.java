package com.landarix.android.vertical.flight;

import android.support.annotation.ColorRes;

import com.android.ex.chips.R;
import com.landarix.android.vertical.flight.model.FlightInfo;
import com.landarix.core.model.flight.FlightTravelState;
import com.landarix.core.model.flight.SingleFlightStatus;

/**
 * Represents the different visual states for the UI, composed of {@link FlightTravelState} and the deviation from Schedule
 * ie: a SCHEDULED travel state with a deviation of > 0 is a LATE departure, while an ENROUTE travel state that remains on
 * schedule would be marked ON_TIME.
 */
public enum FlightStatusUIState {
  ON_TIME(R.color.green_3),
  LATE(R.color.red_4),
  EARLY(com.landarix.android.app.R.color.blue_4),
  NEUTRAL(R.color.grey_bl_3);

  public final int stateColorResId;

  FlightStatusUIState(@ColorRes int stateColorResId) {
    this.stateColorResId = stateColorResId;
  }

  /**
   * Scheduled flights are judged by departure deviation; diverted, en-route and arrived flights by
   * arrival deviation. Cancelled flights show as late, and any other state as neutral.
   */
  public static FlightStatusUIState fromSingleFlightStatus(SingleFlightStatus singleFlightStatus) {
    FlightTravelState flightTravelState = singleFlightStatus.getFlightTravelState();

    switch (flightTravelState) {
      case SCHEDULED:
        return fromTimeDelta(singleFlightStatus.getDeparture().getDeviationFromScheduled().getAmount());
      case DIVERTED:
      case ENROUTE:
      case ARRIVED:
        return fromTimeDelta(singleFlightStatus.getArrival().getDeviationFromScheduled().getAmount());
      case CANCELED:
        return LATE;
      default:
        return NEUTRAL;
    }
  }

  /**
   * The same judgement for the older flight model, which tells only whether a flight is delayed:
   * cancelled flights and delayed ones show as late, an unknown status as neutral, and any other
   * status as on time.
   */
  public static FlightStatusUIState fromFlightStatus(FlightInfo.FlightStatus flightStatus, boolean delayed) {
    switch (flightStatus) {
      case CANCELLED:
        return LATE;
      case UNKNOWN:
        return NEUTRAL;
      default:
        return delayed ? LATE : ON_TIME;
    }
  }

  /**
   * A negative deviation means early, zero means on time, and a positive one means late; for
   * example, -300 gives EARLY.
   */
  private static FlightStatusUIState fromTimeDelta(int secondsDeviation) {
    return secondsDeviation < 0 ? EARLY : secondsDeviation == 0 ? ON_TIME : LATE;
  }
}
