/*
 * Builds the dynamic-response results for a timer display command, plus a separate result for a
 * client action that succeeded. The factory maps each TimerDisplayCriteria value to a fresh
 * result. The single, multiple and partial results leave timers untouched and instead fill the
 * outgoing DynamicResponse with the time left on the matched timers and the criteria that matched.
 * The all and action-succeeded results decide their condition by parsing the native data into
 * TimerCriteriaResponse and checking for an empty criteria list. The action-succeeded result also
 * takes its response from the command result's action-succeeded payload rather than by key.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerMatchAllResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerMultipleMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerNoMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerPartialMatchResultAbs;
import com.landarix.android.vertical.timer.dynamicresponse.absresult.TimerSingleMatchResultAbs;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResultInterface;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.timer.TimerCriteriaResponse;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimerDisplayResultFactory {
    /**
     * Returns a new instance per call; FUTURE and unmatched constants fall back to
     * TimerFutureSupportResult, and a null argument throws NullPointerException at the switch.
     */
    public static DynamicResponseResult getDynamicResponseResult(TimerDisplayCriteria subItem) {
        DynamicResponseResultAbs dynamicResponseResult;

        switch (subItem) {
            case SINGLE:
                dynamicResponseResult = new TimerDisplaySingleResult();
                break;
            case MULTIPLE:
                dynamicResponseResult = new TimerDisplayMultipleResult();
                break;
            case NO_MATCH:
                dynamicResponseResult = new TimerDisplayNoMatchResult();
                break;
            case PARTIAL_MATCH:
                dynamicResponseResult = new TimerDisplayPartialMatchResult();
                break;
            case ALL:
                dynamicResponseResult = new TimerDisplayAllResult();
                break;
            case FUTURE:
            default:
                dynamicResponseResult = new TimerFutureSupportResult();
                break;

        }

        return dynamicResponseResult;
    }

    /**
     * The action-succeeded result has no enum constant, so a handler built from
     * TimerDisplayCriteria.values() never includes it; it is reached only through this method.
     */
    public static DynamicResponseResult getActionSucceededResult() {
        return new TimerActionSucceededResult();
    }

    /**
     * Unlike the delete criteria, this enum exposes its key through a getter for use outside this
     * class.
     */
    public enum TimerDisplayCriteria {

        ALL("DisplayAllDynamicResponse"),
        PARTIAL_MATCH("DisplayPartialMatchDynamicResponse"),
        NO_MATCH("DisplayNoMatchDynamicResponse"),
        SINGLE("DisplaySingleDynamicResponse"),
        MULTIPLE("DisplayMultiDynamicResponse"),
        FUTURE("FutureSupportDynamicResponse"); // Any change to the Json Dynamic Response Case should be made to this Enum too

        private final String jsonDynamicResponse;

        TimerDisplayCriteria(String jsonDynamicResponse) {
            this.jsonDynamicResponse = jsonDynamicResponse;
        }

        public String getJsonDynamicResponse() {
            return jsonDynamicResponse;
        }

    }

    //////////////////////////
    // SINGLE
    //////////////////////////

    private static class TimerDisplaySingleResult extends TimerSingleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerDisplayCriteria.SINGLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDisplayCommand";
        }

        /**
         * Left empty because displaying timers must not change them.
         */
        @Override
        protected void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> timerCriteriaMap) {}

        @Override
        protected void formatDynamicResponse(DynamicResponse dynamicResponse, List<TimerCriterion> matchedTimerCriteria) {
            // Gathers every matched timer from all criteria into one list, for example A→[t1] and
            // B→[t2,t3] gives [t1,t2,t3].
            List<AppTimer> matchedTimersList = new ArrayList<>();
            for (Map.Entry<TimerCriterion, List<AppTimer>> entrySet : getTimerCriteriaMap().entrySet()) {
                matchedTimersList.addAll(entrySet.getValue());
            }

            // Time-left values come from the flattened timers, while the matched-criteria text
            // comes from the criteria list passed in.
            TimerUtils.formatTimeLeftCriteria(dynamicResponse, matchedTimersList);
            TimerUtils.formatMatchedCriteria(dynamicResponse, matchedTimerCriteria);
        }
    }


    //////////////////////////
    // MULTIPLE
    //////////////////////////

    private static class TimerDisplayMultipleResult extends TimerMultipleMatchResultAbs {

        @Override
        public String getDynamicResponseKey() {
            return TimerDisplayCriteria.MULTIPLE.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDisplayCommand";
        }

        @Override
        protected void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> timerCriteriaMap) {}

        @Override
        protected void formatDynamicResponse(DynamicResponse dynamicResponse, List<TimerCriterion> matchedTimerCriteria) {
            List<AppTimer> matchedTimersList = new ArrayList<>();
            for (Map.Entry<TimerCriterion, List<AppTimer>> entrySet : getTimerCriteriaMap().entrySet()) {
                matchedTimersList.addAll(entrySet.getValue());
            }

            TimerUtils.formatTimeLeftCriteria(dynamicResponse, matchedTimersList);
            TimerUtils.formatMatchedCriteria(dynamicResponse, matchedTimerCriteria);
        }
    }


    //////////////////////////
    // NO_MATCH
    //////////////////////////

    private static class TimerDisplayNoMatchResult extends TimerNoMatchResultAbs {
        @Override
        public String getDynamicResponseKey() {
            return TimerDisplayCriteria.NO_MATCH.jsonDynamicResponse;
        }
    }


    //////////////////////////
    // PARTIAL_MATCH
    //////////////////////////

    private static class TimerDisplayPartialMatchResult extends TimerPartialMatchResultAbs {
        @Override
        public String getDynamicResponseKey() {
            return TimerDisplayCriteria.PARTIAL_MATCH.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDisplayCommand";
        }

        @Override
        protected void formatDynamicResponse(DynamicResponse dynamicResponse, List<TimerCriterion> matchedTimerCriteria,
                                             List<TimerCriterion> noMatchTimerCriteria) {
            // The superclass formats first, then the matched timers' time left and the matched
            // criteria are added to the same response.
            super.formatDynamicResponse(dynamicResponse, matchedTimerCriteria, noMatchTimerCriteria);

            List<AppTimer> matchedTimersList = new ArrayList<>();
            for (Map.Entry<TimerCriterion, List<AppTimer>> entrySet : getTimerCriteriaMap().entrySet()) {
                matchedTimersList.addAll(entrySet.getValue());
            }

            TimerUtils.formatTimeLeftCriteria(dynamicResponse, matchedTimersList);
            TimerUtils.formatMatchedCriteria(dynamicResponse, matchedTimerCriteria);
        }

        /**
         * Empty for the same reason as the other display cases: nothing is stopped or removed.
         */
        @Override
        protected void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> timerCriteriaMap) {}
    }


    //////////////////////////
    // ALL
    //////////////////////////

    private static class TimerDisplayAllResult extends TimerMatchAllResultAbs {

        private static final String LOG_TAG = Logging.makeLogTag(TimerDisplayAllResult.class);

        @Override
        public String getDynamicResponseKey() {
            return TimerDisplayCriteria.ALL.jsonDynamicResponse;
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDisplayCommand";
        }

        /**
         * Met only when there are no timer criteria, meaning the user asked to see every timer
         * rather than particular ones.
         */
        @Override
        public boolean conditionMet(Context context, ComponentsConfig compsConfig, JsonNode nativeData) {
            boolean conditionMet = false;

            try {
                // Cache Context
                setContext(context);

                // The context is cached before parsing, so it is set even when parsing throws.
                TimerCriteriaResponse timerResponse = HoundMapper.get().read(nativeData, TimerCriteriaResponse.class);
                // A null parse result or one with an empty criteria list both count as "all"; a
                // response naming one timer leaves the result false.
                if (timerResponse == null || timerResponse.getTimerCriteria().isEmpty()) {
                    conditionMet = true;
                }
            } catch (ParseException e) {
                // Logs the underlying cause's message when there is one, since it usually says
                // more than the wrapper's.
                String error = (e.getCause() == null) ? e.getMessage() : e.getCause().getMessage();
                Log.e(LOG_TAG, "Unable to parse the dynamic response " + error);
            }
            // A parse failure is logged and yields false instead of propagating.
            return conditionMet;
        }

        @Override
        protected void dispatchTimerAction(Context context) {}

    }


//////////////////////////
// ACTION SUCCEEDED RESPONSE
//////////////////////////

    private static class TimerActionSucceededResult extends TimerMatchAllResultAbs {

        private static final String LOG_TAG = Logging.makeLogTag(TimerActionSucceededResult.class);

        /**
         * This key is a fixed literal, not one of the TimerDisplayCriteria keys.
         */
        @Override
        public String getDynamicResponseKey() {
            return "ClientActionSucceededResult";
        }

        @Override
        public boolean isAvailableInCommandResult(CommandResultInterface commandResult) {
            // Available only when the command result carries an action-succeeded response; null on
            // either level gives false.
            return (commandResult != null && commandResult.getActionSucceedResponse() != null);
        }

        @Override
        protected String getSubCommandKind() {
            return "TimerDisplayCommand";
        }

        @Override
        public boolean conditionMet(Context context, ComponentsConfig compsConfig, JsonNode nativeData) {
            boolean conditionMet = false;

            try {
                // Cache Context
                setContext(context);

                // Uses the same no-criteria rule as the display-all result above.
                TimerCriteriaResponse timerResponse = HoundMapper.get().read(nativeData, TimerCriteriaResponse.class);
                if (timerResponse == null || timerResponse.getTimerCriteria().isEmpty()) {
                    conditionMet = true;
                }
            } catch (ParseException e) {
                String error = (e.getCause() == null) ? e.getMessage() : e.getCause().getMessage();
                Log.e(LOG_TAG, "Unable to parse the dynamic response " + error);
            }
            return conditionMet;
        }

        /**
         * Nothing to act on: the action has already succeeded by the time this result is used.
         */
        @Override
        protected void dispatchTimerAction(Context context) {}

        @Override
        protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle, String key) throws VerticalException{
            // Checks each link of the chain so a missing bundle, command result or payload becomes
            // a VerticalException instead of a NullPointerException.
            if (commandResultBundle == null || commandResultBundle.getCommandResult() == null ||
                    commandResultBundle.getCommandResult().getActionSucceedResponse() == null ) {
                throw new VerticalException("Bad JSON, Missing attribute or value");
            }

            // The key argument is ignored; the response always comes from the action-succeeded
            // payload.
            return commandResultBundle.getCommandResult().getActionSucceedResponse();
        }

    }
}
