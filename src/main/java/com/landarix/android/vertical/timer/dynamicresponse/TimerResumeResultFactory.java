/*
 * Maps each resume outcome category to a result object by key, in the same shape as the reset and
 * stop factories. getDynamicResponseResult returns a new nested result for a TimerResumeCriteria
 * constant. Each nested class except no-match reports "TimerResumeCommand" as its sub-command
 * kind. Those classes hand whole lists of timers to TimerServiceCacheManager.startTimers with the
 * flag false, without checking each timer's state first. The lists are cast to ArrayList, so they
 * must be ArrayList instances at runtime or a ClassCastException is thrown.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimerResumeResultFactory {

    /**
     * Key strings per constant. FUTURE shares its key text with the FUTURE constants of the reset
     * and stop criteria.
     */
    public enum TimerResumeCriteria {

        ALL("ResumeAllDynamicResponse"),
        PARTIAL_MATCH("ResumePartialMatchDynamicResponse"),
        NO_MATCH("ResumeNoMatchDynamicResponse"),
        SINGLE("ResumeSingleDynamicResponse"),
        MULTIPLE("ResumeMultiDynamicResponse"),
        FUTURE("FutureSupportDynamicResponse");

        private final String jsonDynamicResponse;

        TimerResumeCriteria(String jsonDynamicResponse) {
            this.jsonDynamicResponse = jsonDynamicResponse;
        }
    }

    /**
     * A null criteria throws NullPointerException at the switch. FUTURE and any constant without
     * its own case fall to the default branch. A new instance is returned on every call.
     */
    public static DynamicResponseResult getDynamicResponseResult(TimerResumeCriteria criteria) {
        DynamicResponseResultAbs result;
        switch (criteria) {
            case ALL:
                result = new TimerResumeAllResult();
                break;

            case PARTIAL_MATCH:
                result = new TimerResumePartialMatchResult();
                break;

            case NO_MATCH:
                result = new TimerResumeNoMatchResult();
                break;

            case SINGLE:
                result = new TimerResumeSingleResult();
                break;

            case MULTIPLE:
                result = new TimerResumeMultipleResult();
                break;

            case FUTURE:
            default:
                result = new TimerFutureSupportResult();
                break;
        }

        return result;
    }

    /**
     * Resumes the entire cache in a single startTimers call rather than one call per timer.
     */
    private static class TimerResumeAllResult extends TimerMatchAllResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResumeCriteria.ALL.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerResumeCommand";
        }

        @Override
        protected void dispatchTimerAction(final Context context) {
            List<AppTimer> allTimers = TimerServiceCacheManager.get().getTimerCache();
            // The cast requires getTimerCache to return an ArrayList. Unlike reset-all, no
            // isStarted check is made here, so every cached timer, in any state, goes to
            // startTimers with false.
            TimerServiceCacheManager.get().startTimers(context, (ArrayList<AppTimer>)allTimers, false);
        }
    }

    /**
     * Supplies only the key, so no timer is started on this path.
     */
    private static class TimerResumeNoMatchResult extends TimerNoMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResumeCriteria.NO_MATCH.jsonDynamicResponse;
        }
    }

    private static class TimerResumePartialMatchResult extends TimerPartialMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResumeCriteria.PARTIAL_MATCH.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerResumeCommand";
        }

        @Override
        protected void dispatchTimerAction(Context context,
                                           Map<TimerCriterion, List<AppTimer>> criterionMap) {

            // Makes one startTimers call per criterion entry. A timer listed under two criteria is
            // passed twice, and an empty map makes no calls.
            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                TimerServiceCacheManager.get().startTimers(context, (ArrayList<AppTimer>)entry.getValue(), false);
            }
        }
    }

    private static class TimerResumeSingleResult extends TimerSingleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerResumeCriteria.SINGLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerResumeCommand";
        }

        @Override
        protected void dispatchTimerAction(Context context, Map<TimerCriterion,
                                                                   List<AppTimer>>
                                                                        criterionMap) {

            // Same loop as the partial-match and multiple cases; only the base class and the key
            // differ.
            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                TimerServiceCacheManager.get().startTimers(context, (ArrayList<AppTimer>)entry.getValue(), false);
            }
        }
    }

    private static class TimerResumeMultipleResult extends TimerMultipleMatchResultAbs {

        @Override
        protected String getSubCommandKind() {
            return "TimerResumeCommand";
        }

        @Override
        public String getDynamicResponseKey() {
            return TimerResumeCriteria.MULTIPLE.jsonDynamicResponse;
        }

        @Override
        protected void dispatchTimerAction(Context context, Map<TimerCriterion,
                                                                   List<AppTimer>>
                                                                        criterionMap) {

            for (Map.Entry<TimerCriterion, List<AppTimer>> entry : criterionMap.entrySet()) {
                TimerServiceCacheManager.get().startTimers(context, (ArrayList<AppTimer>)entry.getValue(), false);
            }
        }
    }
}
