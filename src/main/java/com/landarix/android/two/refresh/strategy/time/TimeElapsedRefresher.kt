package com.landarix.android.two.refresh.strategy.time

import com.landarix.android.two.refresh.BaseRefresher
import com.landarix.android.two.refresh.Refreshable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * A refresher implementation that refreshes on a time elapsed schedule.
 *
 * Given an [interval] (time value and time unit), refresh until either a given number of times in [Interval] or some external thing (this isn't always predictable in practice anyways).
 *
 * No recursion / nested timers.
 *
 * All operations are idempotent.
 *
 * After stopping or running out of tries, you have to call [start] again to start a new [Timer].
 */
class TimeElapsedRefresher(refreshable: Refreshable, private val interval: Interval): BaseRefresher(refreshable) {
    /**
     * Period of value in unit; numberOfTimes of null means refresh without limit.
     */
    class Interval(internal val value: Long, internal val unit: TimeUnit) {
        var numberOfTimes: Int? = null
    }

    private var timer: Timer? = null
    private var refreshCount: Int = 0

    override val isStarted: Boolean get() {
        return timer != null
    }

    override fun start() {
        // Calling start while running is a no-op, so no second timer is created.
        if (isStarted) {
            return
        }
        // Resets the count so a restarted timer gets the full numberOfTimes again.
        refreshCount = 0

        val newTimer = Timer()
        val newTask = object : TimerTask() {
            override fun run() {
                doRefresh()
            }
        }
        // First run fires immediately, then every period; e.g. value 5 with SECONDS gives runs at
        // 0, 5000 and 10000 ms.
        newTimer.scheduleAtFixedRate(newTask,
            0,
            interval.unit.toMillis(interval.value))
        this.timer = newTimer

        logcat.logD("start: finished starting timer.")
    }

    override fun stop(): Boolean {
        if (!isStarted) {
            return true
        }

        // Cancel may be reached from the timer's own thread via doRefresh; the current run still
        // finishes.
        timer?.cancel()
        timer = null
        logcat.logD("stop: finished stopping timer.")

        return true
    }

    override fun doRefresh() {
        super.doRefresh()
        // Counted after the attempt, including failed ones; with numberOfTimes 3, runs 0 to 2
        // refresh and run 3 stops the timer.
        refreshCount++
    }

    override fun canRefresh(): Boolean {
        interval.numberOfTimes?.let { return refreshCount < it }
        return true
    }
}
