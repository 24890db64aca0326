/*
 * Maps each stop outcome category to a result object chosen by key. getDynamicResponseResult
 * returns a new nested instance for a TimerStopCriteria constant. Each nested class other than
 * no-match reports "TimerStopCommand" as its sub-command kind and pauses timers through the
 * TimerServiceCacheManager singleton in dispatchTimerAction. Only timers whose isActive returns
 * true are paused. All other timers get no call at all, not a reset.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import android.content.Context;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerMatchAllResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerMultipleMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerNoMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerPartialMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerSingleMatchResultAbs;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.List;
import java.util.Map;

public class TimerStopResultFactory {

    /**
     * Each constant carries the key its result returns. FUTURE's key text matches the FUTURE keys
     * of the reset and resume criteria, and all three factories map that constant to a
     * TimerFutureSupportResult.
     */
    public enum TimerStopCriteria {

        ALL("StopAllDynamicResponse"),
        PARTIAL_MATCH("StopPartialMatchDynamicResponse"),
        NO_MATCH("StopNoMatchDynamicResponse"),
        SINGLE("StopSingleDynamicResponse"),
        MULTIPLE("StopMultiDynamicResponse"),
        FUTURE("FutureSupportDynamicResponse");

        private final String jsonDynamicResponse;

        TimerStopCriteria(String jsonDynamicResponse) {
            this.jsonDynamicResponse = jsonDynamicResponse;
        }
    }

    /**
     * A null criteria throws NullPointerException at the switch. FUTURE and any constant without
     * its own case reach the default branch. Each call returns a new object.
     */
    public static DynamicResponseResult getDynamicResponseResult(TimerStopCriteria criteria) {
        DynamicResponseResultAbs result;
        switch (criteria) {
            case ALL:
                result = new TimerStopAllResult();
                break;

            case PARTIAL_MATCH:
                result = new TimerStopPartialMatchResult();
                break;

            case NO_MATCH:
                result = new TimerStopNoMatchResult();
                break;

            case SINGLE:
                result = new TimerStopSingleResult();
                break;

            case MULTIPLE:
                result = new TimerStopMultipleResult();
                break;

            case FUTURE:
            default:
                result = new TimerFutureSupportResult();
                break;
        }

        return result;
    }

    /**
     * Works over the whole cache, so no criterion map is involved.
     */
    private static class TimerStopAllResult extends TimerMatchAllResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerStopCriteria.ALL.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerStopCommand";
        }

        @Override
        protected void dispatchTimerAction(final Context context) {
            List<AppTimer> allTimers = TimerServiceCacheManager.get().getTimerCache();
            for (AppTimer timer : allTimers) {
                // Take three cached timers of which two are active: pauseTimer is called twice and
                // the third timer gets no call. Reset filters on isStarted, whereas stop filters
                // on isActive.
                if (timer.isActive()) {
                    TimerServiceCacheManager.get().pauseTimer(context, timer);
                }
            }
        }
    }

    /**
     * Supplies only the key, so no timer is paused on this path.
     */
    private static class TimerStopNoMatchResult extends TimerNoMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerStopCriteria.NO_MATCH.jsonDynamicResponse;
        }
    }

    private static class TimerStopPartialMatchResult extends TimerPartialMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerStopCriteria.PARTIAL_MATCH.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerStopCommand";
        }

        @Override
        protected void dispatchTimerAction(final Context context,
                                           Map<TimerCriterion, List<AppTimer>> criterionMap) {

            // Applies the same isActive filter to the timers under every criterion entry. A timer
            // listed under two entries is checked, and possibly paused, twice. An empty map pauses
            // nothing.
            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                for (AppTimer timer : entry.getValue()) {
                    if (timer.isActive()) {
                        TimerServiceCacheManager.get().pauseTimer(context, timer);
                    }
                }
            }
        }
    }

    private static class TimerStopSingleResult extends TimerSingleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerStopCriteria.SINGLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerStopCommand";
        }

        @Override
        protected void dispatchTimerAction(final Context context, Map<TimerCriterion,
                                                                      List<AppTimer>>
                                                                           criterionMap) {

            // The loop is identical to the partial-match and multiple cases; only the base class
            // and the key set this path apart.
            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                for (AppTimer timer : entry.getValue()) {
                    if (timer.isActive()) {
                        TimerServiceCacheManager.get().pauseTimer(context, timer);
                    }
                }
            }
        }
    }

    private static class TimerStopMultipleResult extends TimerMultipleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerStopCriteria.MULTIPLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerStopCommand";
        }

        @Override
        protected void dispatchTimerAction(final Context context, Map<TimerCriterion,
                                                                      List<AppTimer>>
                                                                           criterionMap) {

            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                for (AppTimer timer : entry.getValue()) {
                    if (timer.isActive()) {
                        TimerServiceCacheManager.get().pauseTimer(context, timer);
                    }
                }
            }
        }
    }
}
