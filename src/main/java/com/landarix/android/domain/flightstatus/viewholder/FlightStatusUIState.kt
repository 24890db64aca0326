package com.landarix.android.domain.flightstatus.viewholder

import androidx.annotation.ColorRes
import com.landarix.core.two.flight.DepartureArrivalInfo
import com.landarix.core.two.flight.SingleFlightStatus
import com.miderio.android.utils.R

enum class FlightStatusUIState(@ColorRes val stateColorResId: Int) {
    ON_TIME(R.color.green_3),
    LATE(R.color.red_4),
    EARLY(R.color.blue_4),
    NEUTRAL(R.color.grey_bl_3);

    companion object {
        private val DepartureArrivalInfo.amount: Int? get() = deviationFromScheduled.amount

        private fun fromTimeDelta(timeDelta: Int?): FlightStatusUIState {
            return when {
                // A null deviation is treated as NEUTRAL.
                timeDelta == null -> NEUTRAL
                // A negative deviation counts as early and zero as on time. Any positive amount,
                // even one unit, is LATE.
                timeDelta < 0 -> EARLY
                timeDelta == 0 -> ON_TIME
                else -> LATE
            }
        }

        /**
         * Logic for determining state based on information in a SingleFlightStatus
         * essentially considering departure state and FlightTravelState
         *
         * @return computed FlightStatusUIState
         */
        fun fromSingleFlightStatus(status: SingleFlightStatus): FlightStatusUIState {
            // Arrived, en-route and diverted flights are rated by their arrival deviation.
            return when (status.flightTravelState) {
                SingleFlightStatus.FlightTravelState.ARRIVED,
                SingleFlightStatus.FlightTravelState.ENROUTE,
                SingleFlightStatus.FlightTravelState.DIVERTED ->
                    fromTimeDelta(status.arrival.amount)

                /**
                 * Scheduled means we havent departed, so is pertinant only when finding out if we depatred
                 */
                SingleFlightStatus.FlightTravelState.SCHEDULED -> {
                    // A scheduled flight has not departed yet, so only its departure deviation
                    // applies.
                    fromTimeDelta(status.departure.amount)
                }

                // Canceled flights always take the late colour.
                SingleFlightStatus.FlightTravelState.CANCELED ->
                    LATE

                SingleFlightStatus.FlightTravelState.UNKNOWN ->
                    NEUTRAL

                else -> NEUTRAL
            }
        }
    }
}
