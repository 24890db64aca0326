/*
 * Computes capped exponential retry delays.
 */
package com.miderio.android.iap

object Util {

    /**
     * Exponential back-off: [baseMillis] for the first attempt (attempt 0), doubled for each
     * further attempt, never more than [maxMillis].
     */
    @JvmStatic
    fun getFallbackRetryTime(attempt: Int, baseMillis: Long, maxMillis: Long): Long {
        var time = baseMillis
        repeat(attempt.coerceAtLeast(0)) {
            // Returns the cap as soon as it is reached, so repeated doubling cannot overflow. With
            // base 1000, max 5000 and attempt 3, time doubles to 8000 and is then capped to 5000.
            if (time >= maxMillis) return maxMillis
            time *= 2
        }
        return time.coerceAtMost(maxMillis)
    }
}
