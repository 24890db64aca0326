/*
 * Maps each add-time criterion to a dynamic-response result that checks whether a parsed add-time
 * request applies, formats the response, and adds time to timers through TimerServiceCacheManager.
 * getDynamicResponseResult is the entry point, and TimerAddTimeHandler calls it once per enum
 * constant. The single, multiple and partial-match results work from a criterion-to-timers map
 * supplied by their base classes. The match-all result parses the request itself in conditionMet
 * and keeps the criterion for the later steps. Each enum constant carries the key that its result
 * reports from getDynamicResponseKey.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerMatchAllResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerMultipleMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerNoMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerPartialMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerSingleMatchResultAbs;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.timer.TimerCriteriaResponse;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimerAddTimeResultFactory {
    /**
     * Each constant names one case; jsonDynamicResponse is the key string returned by the matching
     * result's getDynamicResponseKey.
     */
    public enum TimerAddTimeCriteria {
        ALL("AddTimeAllDynamicResponse"),
        PARTIAL_MATCH("AddTimePartialMatchDynamicResponse"),
        NO_MATCH("AddTimeNoMatchDynamicResponse"),
        SINGLE("AddTimeSingleDynamicResponse"),
        MULTIPLE("AddTimeMultiDynamicResponse"),
        FUTURE("FutureSupportDynamicResponse");

        private final String jsonDynamicResponse;

        TimerAddTimeCriteria(String jsonDynamicResponse) {
            this.jsonDynamicResponse = jsonDynamicResponse;
        }
    }
    /**
     * Returns a new result on each call; FUTURE, and any constant without its own case, gets
     * TimerFutureSupportResult.
     */
    public static DynamicResponseResult getDynamicResponseResult(TimerAddTimeCriteria timerAddTimeCriteria) {
        DynamicResponseResultAbs dynamicResponseResult;
        switch (timerAddTimeCriteria) {
            case ALL:
                dynamicResponseResult = new TimerAddTimeAllResult();
                break;
            case PARTIAL_MATCH:
                dynamicResponseResult = new TimerAddTimePartialMatchResult();
                break;
            case SINGLE:
                dynamicResponseResult = new TimerAddTimeSingleResult();
                break;
            case MULTIPLE:
                dynamicResponseResult = new TimerAddTimeMultipleResult();
                break;
            case NO_MATCH:
                dynamicResponseResult = new TimerAddTimeNoMatchResult();
                break;
            case FUTURE:
            default:
                dynamicResponseResult = new TimerFutureSupportResult();
                break;
        }
        return dynamicResponseResult;
    }

    /**
     * Result for criteria that matched several timers; on top of its base class it adds the
     * added-time text to the response and adds time to the timers.
     */
    private static class TimerAddTimeMultipleResult extends TimerMultipleMatchResultAbs {
        @Override
        public String getDynamicResponseKey() {
            return TimerAddTimeCriteria.MULTIPLE.jsonDynamicResponse;
        }

        @Override
        protected DynamicResponse getDynamicResponse(CommandResultBundleInterface searchResult) throws VerticalException {
            final List<TimerCriterion> matchingCriteria = new ArrayList<>();
            // The base response is built first. Only criteria whose timer list is non-empty are
            // then passed on, so criteria that matched no timer are left out of the added-time
            // text.
            DynamicResponse preFormattedDynResponse = super.getDynamicResponse(searchResult);
            for (Map.Entry<TimerCriterion, List<AppTimer>> criterionTimers : getTimerCriteriaMap().entrySet()) {
                if (!criterionTimers.getValue().isEmpty()) {
                    matchingCriteria.add(criterionTimers.getKey());
                }
            }
            TimerUtils.formatTimeAddedCriteria(preFormattedDynResponse, matchingCriteria);
            return preFormattedDynResponse;
        }

        @Override
        protected void dispatchTimerAction(final Context context, final Map<TimerCriterion, List<AppTimer>> matches) {
            // Each timer under each criterion first records the added amount and is then
            // incremented in the cache by the same amount; a timer listed under two criteria gets
            // both increments.
            for (Map.Entry<TimerCriterion, List<AppTimer>> match : matches.entrySet()) {
                for (AppTimer timer : match.getValue()) {
                    timer.setAddedDurationMs(match.getKey().getSecondsToAddInMillis());
                    TimerServiceCacheManager.get().incrementTimer(context,
                            timer, match.getKey().getSecondsToAddInMillis());
                }
            }
        }

        @Override
        protected String getSubCommandKind() {
            // Sub-command kind shared by every add-time result in this file except the no-match
            // one, which defines none here.
            return "TimerAddTimeCommand";
        }
    }

    /**
     * Same formatting and dispatch as the multiple-match result, built on the single-match base
     * class.
     */
    private static class TimerAddTimeSingleResult extends TimerSingleMatchResultAbs {
        @Override
        public String getDynamicResponseKey() {
            return TimerAddTimeCriteria.SINGLE.jsonDynamicResponse;
        }

        @Override
        protected DynamicResponse getDynamicResponse(CommandResultBundleInterface searchResult) throws VerticalException {
            final List<TimerCriterion> matchingCriteria = new ArrayList<>();
            DynamicResponse preFormattedDynResponse = super.getDynamicResponse(searchResult);
            for (Map.Entry<TimerCriterion, List<AppTimer>> criterionTimers : getTimerCriteriaMap().entrySet()) {
                if (!criterionTimers.getValue().isEmpty()) {
                    matchingCriteria.add(criterionTimers.getKey());
                }
            }
            TimerUtils.formatTimeAddedCriteria(preFormattedDynResponse, matchingCriteria);
            return preFormattedDynResponse;
        }

        @Override
        protected void dispatchTimerAction(final Context context, final Map<TimerCriterion, List<AppTimer>> matches) {
            for (Map.Entry<TimerCriterion, List<AppTimer>> match : matches.entrySet()) {
                for (AppTimer timer : match.getValue()) {
                    timer.setAddedDurationMs(match.getKey().getSecondsToAddInMillis());
                    TimerServiceCacheManager.get().incrementTimer(context,
                            timer, match.getKey().getSecondsToAddInMillis());
                }
            }
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerAddTimeCommand";
        }
    }

    /**
     * Supplies only its key; all other behavior comes from the no-match base class.
     */
    private static class TimerAddTimeNoMatchResult extends TimerNoMatchResultAbs {
        @Override
        public String getDynamicResponseKey() {
            return TimerAddTimeCriteria.NO_MATCH.jsonDynamicResponse;
        }
    }

    /**
     * Same formatting and dispatch as the other matched results, built on the partial-match base
     * class.
     */
    private static class TimerAddTimePartialMatchResult extends TimerPartialMatchResultAbs {
        @Override
        public String getDynamicResponseKey() {
            return TimerAddTimeCriteria.PARTIAL_MATCH.jsonDynamicResponse;
        }

        @Override
        protected DynamicResponse getDynamicResponse(CommandResultBundleInterface searchResult) throws VerticalException {
            final List<TimerCriterion> matchingCriteria = new ArrayList<>();
            DynamicResponse preFormattedDynResponse = super.getDynamicResponse(searchResult);
            for (Map.Entry<TimerCriterion, List<AppTimer>> criterionTimers : getTimerCriteriaMap().entrySet()) {
                if (!criterionTimers.getValue().isEmpty()) {
                    matchingCriteria.add(criterionTimers.getKey());
                }
            }
            TimerUtils.formatTimeAddedCriteria(preFormattedDynResponse, matchingCriteria);
            return preFormattedDynResponse;
        }

        @Override
        protected void dispatchTimerAction(final Context context, final Map<TimerCriterion, List<AppTimer>> matches) {
            for (Map.Entry<TimerCriterion, List<AppTimer>> match : matches.entrySet()) {
                for (AppTimer timer : match.getValue()) {
                    timer.setAddedDurationMs(match.getKey().getSecondsToAddInMillis());
                    TimerServiceCacheManager.get().incrementTimer(context,
                            timer, match.getKey().getSecondsToAddInMillis());
                }
            }
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerAddTimeCommand";
        }
    }

    private static class TimerAddTimeAllResult extends TimerMatchAllResultAbs {
        /**
         * Set by conditionMet and read by getDynamicResponse and dispatchTimerAction, so both rely
         * on conditionMet having returned true first on this instance. The instance lives in the
         * handler's static list, so these fields keep the last parsed request.
         */
        private TimerCriterion criterion;
        private TimerCriteriaResponse subResponse;

        @Override
        public String getDynamicResponseKey() {
            return TimerAddTimeCriteria.ALL.jsonDynamicResponse;
        }

        @Override
        public boolean conditionMet(final Context context,
                                    final ComponentsConfig componentsConfig, final JsonNode nativeData) {
            boolean conditionMet = false;
            try {
                setContext(context);
                // Parses the native data as timer criteria; a ParseException is logged with its
                // cause's message, and the method returns false.
                this.subResponse = HoundMapper.get().read(nativeData, TimerCriteriaResponse.class);
                // Applies only to a request with exactly one criterion.
                if (subResponse != null &&
                        subResponse.getTimerCriteria().size() == 1) {
                    for (TimerCriterion criterion : subResponse.getTimerCriteria()) {
                        // Don't match on hours mins and secs and titles
                        if (!(criterion.getHours() != 0 ||
                                criterion.getMinutes() != 0 ||
                                criterion.getSeconds() != 0 ||
                                !TextUtils.isEmpty(criterion.getTitle()) ||
                                criterion.getPosition() != 0 ||
                                criterion.getSecondsToAdd() <= 0)) {
                            conditionMet = true;
                            this.criterion = criterion;
                            break;
                        }
                    }
                }
            } catch (ParseException e) {
                Log.d(LOG_TAG, e.getCause().getMessage());
            }
            return conditionMet;
        }

        @Override
        protected DynamicResponse getDynamicResponse(CommandResultBundleInterface searchResult) throws VerticalException {
            // The one stored criterion feeds both the added-time text and the matched-criteria
            // text.
            DynamicResponse dynamicResponse = super.getDynamicResponse(searchResult);
            final List<TimerCriterion> criteria = new ArrayList<>(1);
            criteria.add(criterion);
            TimerUtils.formatTimeAddedCriteria(dynamicResponse, criteria);
            TimerUtils.formatMatchedCriteria(dynamicResponse, criteria);
            return dynamicResponse;
        }

        @Override
        protected void dispatchTimerAction(final Context context) {
            // Adds the stored amount to every timer in the cache, not only to timers from a match
            // map.
            for (AppTimer timer : TimerServiceCacheManager.get().getTimerCache()) {
                timer.setAddedDurationMs(criterion.getSecondsToAddInMillis());
                TimerServiceCacheManager.get().incrementTimer(context,
                        timer, criterion.getSecondsToAddInMillis());
            }
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerAddTimeCommand";
        }

        /**
         * Instance field built from the base class's tag; it is set at construction, before
         * conditionMet can log with it.
         */
        private String LOG_TAG = Logging.makeLogTag(TimerMatchAllResultAbs.class);
    }
}
