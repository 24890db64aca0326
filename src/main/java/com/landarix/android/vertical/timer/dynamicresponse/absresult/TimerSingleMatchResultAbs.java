/*
 * Decides whether a response names exactly one timer criterion that matches exactly one stored
 * timer, then runs the subclass's action and builds a display card. conditionMet parses the native
 * data, rejects zero or several criteria, queries TimerDatabase with the criterion's title,
 * duration and position, syncs any matches into the service cache, and records the criterion with
 * its matches in timerCriteriaMap. getDynamicResponse formats the parsed criteria as matched, and
 * createCardFragment dispatches the action, then flattens the map into the list shown on the card.
 * Both rely on fields set by conditionMet, so it must run first on the same instance.
 */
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
 * Example json response:
 * <pre><code>
 *    {
 *        "Timer": {
 *            "Criteria": [
 *                {
 *                    "Position": 0,
 *                    "DurationInMillis": 43200000,
 *                    "TimeOfDay": "21:07:17",
 *                    "Type": "Alarm",
 *                    "IndexedAtDateTime": "2014-01-11T10:41:28+00:00",
 *                    "Title": "tester Alarm"
 *                }
 *            ]
 *        }
 *    }
 * </code></pre>
 */
public abstract class TimerSingleMatchResultAbs extends DynamicResponseResultAbs {

    /**
     * Maps each criterion to its matching timers; after conditionMet it holds at most one entry.
     */
    Map<TimerCriterion, List<AppTimer>> timerCriteriaMap = new HashMap<>();
    private String LOG_TAG = Logging.makeLogTag(TimerSingleMatchResultAbs.class);
    /**
     * Saved by conditionMet for createCardFragment; null before that call.
     */
    private Context context;
    /**
     * Kept so getDynamicResponse can format the criteria without parsing again.
     */
    private TimerCriteriaResponse response;

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config,
                                JsonNode nativeData) {
        boolean conditionMet = false;
        try {
            this.context = context;
            // Clearing drops entries from an earlier call, so a reused instance never carries old
            // criteria.
            timerCriteriaMap.clear();
            response = HoundMapper.get().read(nativeData, TimerCriteriaResponse.class);
            List<TimerCriterion> matchedCriteria = response.getTimerCriteria();

            // Only a response with exactly one criterion goes on; for example, two criteria return
            // false before any database query.
            if (matchedCriteria.size() > 1 || matchedCriteria.size() == 0) {
                return conditionMet;
            }

            // The loop runs exactly once because of the size check, so this list ends up as that
            // one criterion's query result.
            List<AppTimer> matches = new ArrayList<>();
            for (TimerCriterion criterion : matchedCriteria) {
                matches = TimerDatabase.getInstance(context)
                        .getTimersMatchingCriteria(criterion.getTitle(),
                                criterion.getDurationInMillis(), criterion.getPosition());
                // Only non-empty results are synced with the service cache.
                if (!matches.isEmpty()) {

                    // Keep the service cache in sync with the matched timers.
                    TimerServiceCacheManager.get().syncDbTimersWithCache(matches);
                }
                // The map is filled even when the match count later fails the check, so it can
                // hold a criterion with zero or several timers.
                timerCriteriaMap.put(criterion, matches);
            }
            // Exactly one timer counts; zero or two matches for the criterion return false.
            if (matches.size() == 1) {
                conditionMet = true;
            }
        } catch (com.landarix.core.ParseException e) {
            // Parse failures are logged at debug level with the exception's own message, and the
            // result stays false.
            Log.d(LOG_TAG, e.getMessage());
        }

        return conditionMet;
    }

    @Override
    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle) throws VerticalException {
        DynamicResponse dr = super.getDynamicResponse(commandResultBundle);

        // Uses the stored response, which is null if conditionMet never parsed successfully.
        formatDynamicResponse(dr, response.getTimerCriteria());
        return dr;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
        //Now perform timer action.
        dispatchTimerAction(context, timerCriteriaMap);
        // The action runs before this list is built, so changes the subclass makes to the map
        // through getTimerCriteriaMap show on the card.
        List<AppTimer> matchingTimers = new ArrayList<>();
        for (Map.Entry<TimerCriterion, List<AppTimer>> criterionMatchingTimers : timerCriteriaMap.entrySet()) {
            matchingTimers.addAll(criterionMatchingTimers.getValue());
        }
        return TimerDisplayCard.newInstance(getSubCommandKind(), matchingTimers);
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Returns the live map, so subclasses see and change the same entries createCardFragment
     * reads.
     */
    protected Map<TimerCriterion, List<AppTimer>> getTimerCriteriaMap() {
        return timerCriteriaMap;
    }

    /**
     * Subclasses can override this to change how the matched criteria are written into the
     * response.
     */
    protected void formatDynamicResponse(DynamicResponse response, List<TimerCriterion> matchedCriteria) {
        TimerUtils.formatMatchedCriteria(response, matchedCriteria);
    }

    /**
     * This is where you take action with a single timer match.
     *
     * @param context          application context
     * @param allTimerCriteria map of the timer criteria that was potentially referring to a single timer. Only the clients
     *                         know what the user was referring to.
     */
    protected abstract void dispatchTimerAction(Context context, Map<TimerCriterion, List<AppTimer>> allTimerCriteria);

    /**
     * Get the subcommand where these criteria is coming from.
     *
     * @return the timer sub command kind, query, create, couldBeAbout etc.
     */
    protected abstract String getSubCommandKind();
}
