/*
 * Builds a refresher for a Refreshable from a RefreshStrategy model. The strategy's type string is
 * parsed into a RefreshType. TIME gets a TimeElapsedRefresher whose interval comes from the repeat
 * settings, MANUAL gets a ManualRefresher, and an unknown type gives null after a warning.
 * createInterval turns the unit and value into milliseconds and copies the repeat count.
 */
package com.landarix.android.two.experience.incar.refresh

import android.util.Log
import com.landarix.android.two.experience.incar.model.RefreshStrategy
import com.landarix.android.two.experience.incar.model.RepeatStrategy
import com.landarix.android.two.experience.incar.model.refresh.RefreshType
import com.landarix.android.two.experience.incar.model.refresh.TimeUnitType
import com.landarix.android.two.refresh.BaseRefresher
import com.landarix.android.two.refresh.Refreshable
import com.landarix.android.two.refresh.Refresher
import com.landarix.android.two.refresh.strategy.manual.ManualRefresher
import com.landarix.android.two.refresh.strategy.time.TimeElapsedRefresher
import java.util.concurrent.TimeUnit

class RefresherFactory {

    companion object {
        private val TAG = RefresherFactory::class.java.simpleName

        fun create(strategy: RefreshStrategy, refreshable: Refreshable): Refresher? {
            val type = strategy.type
            var refresher: BaseRefresher? = null
            // A null type throws NullPointerException here before any branch runs, rather than
            // falling through to the null result.
            when (RefreshType.parse(type!!)) {
                RefreshType.TIME -> {
                    val interval = createInterval(strategy.repeat)
                    // An unsupported unit leaves refresher null, so a TIME strategy with a bad
                    // interval also yields null.
                    if (interval == null) {
                        Log.w(TAG, "create: failed to create time refresher. Invalid interval defined.")
                    } else {
                        refresher = TimeElapsedRefresher(refreshable, interval)
                    }
                }
                RefreshType.MANUAL -> {
                    refresher = ManualRefresher(refreshable)
                }
                RefreshType.UNKNOWN -> {
                    Log.w(TAG, "create: failed to create refresher. Unsupported strategy of type $type")
                }
            }
            // Null comes back for an unknown type or an invalid interval, so callers must handle a
            // missing refresher.
            return refresher
        }

        private fun createInterval(repeatStrategy: RepeatStrategy): TimeElapsedRefresher.Interval? {
            val intervalModel = repeatStrategy.interval
            // A null unit throws here, while an unrecognised unit is logged and returns null.
            val unitType = TimeUnitType.parse(intervalModel.unit!!)
            if (unitType == TimeUnitType.UNKNOWN) {
                Log.w(TAG, "getInterval: failed to create interval. Unsupported unit of type ${intervalModel.unit}")
                return null
            }

            // convert to ms
            val durationMs = (unitType.milliseconds * intervalModel.value).toLong()
            // durationMs is the unit's millisecond size times the value, with any fraction dropped
            // by toLong: a unit of 1000 ms and a value of 1.5 give 1500.
            val interval = TimeElapsedRefresher.Interval(durationMs, TimeUnit.MILLISECONDS)
            // The repeat count is copied unchanged from the strategy onto the interval.
            interval.numberOfTimes = repeatStrategy.numberOfTimes
            return interval
        }
    }
}
