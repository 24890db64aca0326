package com.landarix.android.vertical.timer.dynamicresponse.absresult;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.TimerDisplayCard;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.database.TimerDatabase;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.timer.TimerCriteriaResponse;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Will be called when you have returned multiple timer criteria, but some of them do not have any matches
 * in the database and some of them do.
 * <p/>
 * Example json response:
 * <pre><code>
 *    {
 *     "Timer": {
 *        "Criteria": [
 *             {
 *                  "Position": 0,
 *                  "DurationInMillis": 180000,
 *                  "TimeOfDay": "21:29:40",
 *                  "Type": "Alarm",
 *                  "IndexedAtDateTime": "2014-01-11T03:57:35+00:00",
 *                  "Title": "red alarm"
 *             },
 *             {
 *                  "Position": 1,
 *                  "DurationInMillis": 180000,
 *                  "TimeOfDay": "21:29:40",
 *                  "Type": "Alarm",
 *                  "IndexedAtDateTime": "2014-01-11T03:57:35+00:00",
 *                  "Title": "green alarm"
 *             }
 *          ]
 *     }
 *   }
 * </code></pre>
 */
public abstract class TimerPartialMatchResultAbs extends DynamicResponseResultAbs {

    private Context context;

    private Map<TimerCriterion, List<AppTimer>> timerCriteriaMap = new HashMap<>();
    private String LOG_TAG = Logging.makeLogTag(TimerPartialMatchResultAbs.class);

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config,
                                JsonNode nativeData) {
        boolean conditionMet = false;
        try {

            this.context = context;
            // Cleared so both the dispatched map and the response text reflect only the current
            // criteria.
            timerCriteriaMap.clear();
            List<AppTimer> allMatchedTimers = new ArrayList<AppTimer>();
            TimerCriteriaResponse calR = HoundMapper.get().read(nativeData, TimerCriteriaResponse.class);
            List<TimerCriterion> matchedCriteria = calR.getTimerCriteria();


            if (matchedCriteria.isEmpty()) {
                return conditionMet;
            }
            // A single criterion cannot be partially matched; it is either a single, multiple or
            // no match.
            if (matchedCriteria.size() == 1) {
                return conditionMet;
            }
            for (TimerCriterion criterion : matchedCriteria) {
                List<AppTimer> matchesForModel = TimerDatabase
                        .getInstance(context)
                        .getTimersMatchingCriteria(criterion.getTitle(),
                                criterion.getDurationInMillis(), criterion.getPosition());
                if (!matchesForModel.isEmpty()) {

                    // Keep the service cache in sync with the matched timers.
                    TimerServiceCacheManager.get().syncDbTimersWithCache(matchesForModel);
                }
                timerCriteriaMap.put(criterion, matchesForModel);
                allMatchedTimers.addAll(matchesForModel);
                // Any criterion with zero timers marks the result as partial, for example red
                // alarm matches one timer while green alarm matches none.
                if (matchesForModel.isEmpty()) {
                    conditionMet = true;
                }
            }

            //if partial match is true but we don't have any matches then return false.
            if (conditionMet && allMatchedTimers.isEmpty()) {
                conditionMet = false;
            }
        } catch (com.landarix.core.ParseException e) {
            String message = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
            Log.e(LOG_TAG, "Unable to parse the dynamic response " + message);
        }

        return conditionMet;
    }

    @Override
    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle) throws VerticalException {
        DynamicResponse dr = super.getDynamicResponse(commandResultBundle);
        List<TimerCriterion> matchedCriteria = new ArrayList<TimerCriterion>();
        List<TimerCriterion> noMatchCriteria = new ArrayList<TimerCriterion>();
        // Splits criteria by whether the database returned timers, so the response can mention
        // both groups; order follows HashMap iteration.
        for (Map.Entry<TimerCriterion, List<AppTimer>> criterionMatchingTimers : timerCriteriaMap.entrySet()) {
            if (criterionMatchingTimers.getValue().isEmpty()) {
                noMatchCriteria.add(criterionMatchingTimers.getKey());
            } else {
                matchedCriteria.add(criterionMatchingTimers.getKey());
            }

        }
        formatDynamicResponse(dr, matchedCriteria, noMatchCriteria);

        return dr;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
        //Now perform timer action.
        dispatchTimerAction(context, timerCriteriaMap);
        List<AppTimer> matchingTimers = new ArrayList<>();
        for (Map.Entry<TimerCriterion, List<AppTimer>> criterionMatchingTimers : timerCriteriaMap.entrySet()) {
            // Skips the criteria that matched nothing, so the card lists only real timers.
            if (!criterionMatchingTimers.getValue().isEmpty()) {
                matchingTimers.addAll(criterionMatchingTimers.getValue());
            }
        }
        return TimerDisplayCard.newInstance(getSubCommandKind(), matchingTimers);
    }

    protected void formatDynamicResponse(DynamicResponse response, List<TimerCriterion> matchedCriteria,
                                         List<TimerCriterion> noMatchCriteria) {
        TimerUtils.formatMatchedCriteria(response, matchedCriteria);
        TimerUtils.formatNoMatchedCriteria(response, noMatchCriteria);
    }

    protected Context getContext() {
        return context;
    }

    protected Map<TimerCriterion, List<AppTimer>> getTimerCriteriaMap() {
        return timerCriteriaMap;
    }

    /**
     * Override this to dispatch the partially matched timer criteria.
     *
     * @param context          application context
     * @param allMatchedTimers all of the partial timer criteria and their respective matching timers, if any.
     */
    protected abstract void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> allMatchedTimers);

    /**
     * Get the subcommand where these criteria is coming from.
     *
     * @return the timer sub command kind, query, create, couldBeAbout etc.
     */
    protected abstract String getSubCommandKind();
}
