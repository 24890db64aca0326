/*
 * Decides whether none of a response's timer criteria match a stored timer, and formats the
 * dynamic response for those unmatched criteria. conditionMet parses the native data, queries
 * TimerDatabase once per criterion by title, duration and position, and reports true only when the
 * combined results are empty. The parsed response is kept in a field so getDynamicResponse can
 * pass its criteria to TimerUtils.formatNoMatchedCriteria, which makes conditionMet a
 * prerequisite. Unlike the matching cases, this class neither syncs the service cache nor builds a
 * card.
 */
package com.landarix.android.vertical.timer.dynamicresponse.absresult;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.database.TimerDatabase;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.core.model.timer.TimerCriteriaResponse;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.ArrayList;
import java.util.List;

/**
 * Will be called when you have returned a timer criteria, but there are no matches in the database.
 * <p>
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
public abstract class TimerNoMatchResultAbs extends DynamicResponseResultAbs {
    /**
     * Holds the last parsed response; getDynamicResponse reads its criteria, so it must be set by
     * a successful conditionMet first.
     */
    private TimerCriteriaResponse response;

    private String LOG_TAG = Logging.makeLogTag(TimerNoMatchResultAbs.class);

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config,
                                JsonNode nativeData) {
        boolean conditionMet = false;
        try {
            response = HoundMapper.get().read(nativeData, TimerCriteriaResponse.class);
            List<TimerCriterion> matchedCriteria = response.getTimerCriteria();
            // Collects matches from every criterion, so one hit anywhere makes the result false.
            List<AppTimer> matches = new ArrayList<>();
            for (TimerCriterion criterion : matchedCriteria) {
                List<AppTimer> timers = TimerDatabase.getInstance(context)
                        .getTimersMatchingCriteria(criterion.getTitle(),
                                criterion.getDurationInMillis(), criterion.getPosition());
                // For example, criteria returning zero and two timers give three matches, so the
                // condition is not met.
                matches.addAll(timers);
            }

            // An empty criteria list also yields true, since no query runs and the list stays
            // empty.
            if (matches.size() == 0) {
                conditionMet = true;
            }
        } catch (com.landarix.core.ParseException e) {
            // Prefers the wrapped cause's message when one exists; the result stays false.
            String message = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
            Log.e(LOG_TAG, "Unable to parse the dynamic response " + message);
        }

        return conditionMet;
    }

    @Override
    protected DynamicResponse getDynamicResponse(CommandResultBundleInterface commandResultBundle) throws VerticalException {
        DynamicResponse response = super.getDynamicResponse(commandResultBundle);
        // All criteria are formatted as unmatched, because conditionMet only passes when none
        // matched.
        TimerUtils.formatNoMatchedCriteria(response, this.response.getTimerCriteria());

        return response;
    }
}
