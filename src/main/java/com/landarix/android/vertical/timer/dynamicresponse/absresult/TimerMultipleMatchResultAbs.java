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
 * Will be called when you have returned more than one timer criterion, or a single criterion that has
 * multiple matches in the database.
 * <p>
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
public abstract class TimerMultipleMatchResultAbs extends DynamicResponseResultAbs {

    /**
     * Rebuilt on every conditionMet call; keys are criteria, values are the database timers each
     * one matched, possibly empty.
     */
    Map<TimerCriterion, List<AppTimer>> timerCriteriaMap = new HashMap<>();

    private String LOG_TAG = Logging.makeLogTag(TimerMultipleMatchResultAbs.class);
    private TimerCriteriaResponse response;
    private Context context;

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config,
                                JsonNode nativeData) {
        boolean doesMatch = false;
        try {
            this.context = context;
            // Cleared first so entries from an earlier response on this instance are not
            // dispatched again.
            timerCriteriaMap.clear();
            response = HoundMapper.get().read(nativeData, TimerCriteriaResponse.class);
            // Unlike the match-all class, a null parse result is not guarded here and would throw
            // outside the ParseException handler.
            List<TimerCriterion> matchedCriteria = response.getTimerCriteria();

            if (matchedCriteria.isEmpty()) {
                return doesMatch;
            }
            for (int i = 0; i < matchedCriteria.size(); i++) {
                TimerCriterion criterion = matchedCriteria.get(i);
                List<AppTimer> matchedTimers = TimerDatabase
                        .getInstance(context)
                        .getTimersMatchingCriteria(criterion.getTitle(),
                                criterion.getDurationInMillis(), criterion.getPosition());
                // Only non-empty match lists are pushed to the service cache; empty lists are
                // still recorded in the map below.
                if (!matchedTimers.isEmpty()) {

                    // Keep the service cache in sync with the matched timers.
                    TimerServiceCacheManager.get().syncDbTimersWithCache(matchedTimers);
                }

                timerCriteriaMap.put(criterion, matchedTimers);
                // One criterion matching two or more timers counts as a multiple match, for
                // example a title shared by two alarms.
                if (matchedTimers.size() > 1) {
                    doesMatch = true;
                }
                // Reaching a second criterion also counts, regardless of how many timers each
                // matched; a single criterion with one or zero matches stays false.
                if (i > 0) {
                    doesMatch = true;
                }
            }

        } catch (com.landarix.core.ParseException e) {
            String message = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
            Log.e(LOG_TAG, "Unable to parse the dynamic response " + message);
        }

        return doesMatch;
    }

    @Override
    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle) throws VerticalException {
        DynamicResponse response = super.getDynamicResponse(commandResultBundle);
        // Reads the response saved by conditionMet, so conditionMet must have run and parsed
        // successfully first.
        List<TimerCriterion> matchedCriteria = this.response.getTimerCriteria();

        formatDynamicResponse(response, matchedCriteria);
        return response;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {

        //Now perform timer action.
        dispatchTimerAction(context, timerCriteriaMap);
        // Flattens the per-criterion lists for the card; a timer matched by two criteria appears
        // twice, and HashMap order is unspecified.
        List<AppTimer> matchingTimers = new ArrayList<>();
        for (Map.Entry<TimerCriterion, List<AppTimer>> criterionMatchingTimers : timerCriteriaMap.entrySet()) {
            matchingTimers.addAll(criterionMatchingTimers.getValue());
        }
        return TimerDisplayCard.newInstance(getSubCommandKind(), matchingTimers);
    }

    protected Context getContext() {
        return context;
    }

    protected Map<TimerCriterion, List<AppTimer>> getTimerCriteriaMap() {
        return timerCriteriaMap;
    }

    protected void formatDynamicResponse(DynamicResponse response, List<TimerCriterion> matchedCriteria) {
        TimerUtils.formatMatchedCriteria(response, matchedCriteria);
    }

    /**
     * This is where you take action with the matching timers.
     *
     * @param context          application context
     * @param allTimerCriteria map of {@link com.landarix.core.model.timer.TimerCriterion} and their matching timers if they have any
     */
    protected abstract void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> allTimerCriteria);

    /**
     * Get the subcommand where these criteria is coming from.
     *
     * @return the timer sub command kind, query, create, couldBeAbout etc.
     */
    protected abstract String getSubCommandKind();
}
