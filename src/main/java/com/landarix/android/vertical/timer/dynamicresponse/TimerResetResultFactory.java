/*
 * Maps each reset outcome category to a result object that the dynamic-response code can select by
 * key. getDynamicResponseResult switches on a TimerResetCriteria constant and returns a new
 * instance of one of the nested classes. Every nested class except no-match reports
 * "TimerResetCommand" as its sub-command kind. Those classes also walk timers through the shared
 * TimerServiceCacheManager singleton in dispatchTimerAction. Started timers are handed to
 * startTimer with the flag true, and every other timer goes to resetTimer.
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

public class TimerResetResultFactory {

    /**
     * Each constant carries the key string that its result class returns from
     * getDynamicResponseKey, so the reset keys are defined only here. FUTURE uses the same key
     * text as the FUTURE constants of the resume and stop criteria.
     */
    public enum TimerResetCriteria {

        ALL("ResetAllDynamicResponse"),
        PARTIAL_MATCH("ResetPartialMatchDynamicResponse"),
        NO_MATCH("ResetNoMatchDynamicResponse"),
        SINGLE("ResetSingleDynamicResponse"),
        MULTIPLE("ResetMultiDynamicResponse"),
        FUTURE("FutureSupportDynamicResponse");


        /**
         * Read directly by the nested result classes, which can reach this private field because
         * they sit in the same top-level class.
         */
        private final String jsonDynamicResponse;

        TimerResetCriteria(String jsonDynamicResponse) {
            this.jsonDynamicResponse = jsonDynamicResponse;
        }
    }

    /**
     * Each call builds a new object, so callers never share a result instance through this method.
     * A null criteria throws NullPointerException at the switch, because switching on an enum
     * reads its ordinal. FUTURE and any constant without its own case both reach the default
     * branch.
     */
    public static DynamicResponseResult getDynamicResponseResult(TimerResetCriteria criteria) {
        DynamicResponseResultAbs result;
        switch (criteria) {
            case ALL:
                result = new TimerResetAllResult();
                break;

            case PARTIAL_MATCH:
                result = new TimerResetPartialMatchResult();
                break;

            case NO_MATCH:
                result = new TimerResetNoMatchResult();
                break;

            case SINGLE:
                result = new TimerResetSingleResult();
                break;

            case MULTIPLE:
                result = new TimerResetMultipleResult();
                break;

            case FUTURE:
            default:
                result = new TimerFutureSupportResult();
                break;
        }

        return result;
    }

    /**
     * Acts on every timer in the cache rather than on a matched subset, so no criterion map is
     * involved.
     */
    private static class TimerResetAllResult extends TimerMatchAllResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResetCriteria.ALL.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerResetCommand";
        }

        @Override
        protected void dispatchTimerAction(final Context context) {
            // An empty cache makes the loop do nothing, so no timer calls are made.
            List<AppTimer> allTimers = TimerServiceCacheManager.get().getTimerCache();
            for (AppTimer timer : allTimers) {
                // Take one started timer t1 and one idle timer t2: t1 gets startTimer(context, t1,
                // true) and t2 gets resetTimer(context, t2). Started timers never reach resetTimer
                // on this path.
                if (timer.isStarted()) {
                    TimerServiceCacheManager.get().startTimer(context, timer, true);
                } else {
                    TimerServiceCacheManager.get().resetTimer(context, timer);
                }
            }
        }
    }

    /**
     * Supplies only the key. It overrides no dispatch step or sub-command kind, so no timer is
     * touched here.
     */
    private static class TimerResetNoMatchResult extends TimerNoMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResetCriteria.NO_MATCH.jsonDynamicResponse;
        }
    }

    private static class TimerResetPartialMatchResult extends TimerPartialMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResetCriteria.PARTIAL_MATCH.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerResetCommand";
        }

        /**
         * Applies the same started/reset split as the reset-all case to every timer under every
         * criterion entry. A timer listed under two criteria is handled once per listing. An empty
         * map does nothing.
         */
        @Override
        protected void dispatchTimerAction(final Context context,
                                           Map<TimerCriterion, List<AppTimer>> criterionMap) {

            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                for (AppTimer timer : entry.getValue()) {
                    if (timer.isStarted()) {
                        TimerServiceCacheManager.get().startTimer(context, timer, true);
                    } else {
                        TimerServiceCacheManager.get().resetTimer(context, timer);
                    }
                }
            }
        }
    }

    private static class TimerResetSingleResult extends TimerSingleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResetCriteria.SINGLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerResetCommand";
        }

        /**
         * The loop is identical to the partial-match and multiple cases; only the base class and
         * the key set this path apart.
         */
        @Override
        protected void dispatchTimerAction(final Context context, Map<TimerCriterion,
                                                                      List<AppTimer>>
                                                                           criterionMap) {

            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                for (AppTimer timer : entry.getValue()) {
                    if (timer.isStarted()) {
                        TimerServiceCacheManager.get().startTimer(context, timer, true);
                    } else {
                        TimerServiceCacheManager.get().resetTimer(context, timer);
                    }

                }
            }
        }
    }

    private static class TimerResetMultipleResult extends TimerMultipleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResetCriteria.MULTIPLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerResetCommand";
        }

        @Override
        protected void dispatchTimerAction(final Context context, Map<TimerCriterion,
                                                                      List<AppTimer>>
                                                                           criterionMap) {

            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                for (AppTimer timer : entry.getValue()) {
                    if (timer.isStarted()) {
                        TimerServiceCacheManager.get().startTimer(context, timer, true);
                    } else {
                        TimerServiceCacheManager.get().resetTimer(context, timer);
                    }
                }
            }
        }
    }
}
