/*
 * Decides whether a timer command applies to all cached timers, then runs the subclass's timer
 * action and builds the display card. conditionMet parses the native data into a
 * TimerCriteriaResponse and reports true when the response is absent, or when it lists no criteria
 * while the timer service cache holds timers; it also saves the context. createCardFragment uses
 * that saved context, so conditionMet must run first on the same instance. Subclasses supply the
 * action and the sub-command kind passed to TimerDisplayCard.
 */
package com.landarix.android.vertical.timer.dynamicresponse.absresult;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.android.vertical.timer.Logging;
import com.landarix.android.vertical.timer.TimerDisplayCard;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.timer.TimerCriteriaResponse;
import com.landarix.core.model.timer.TimerCriterion;

import java.util.List;

public abstract class TimerMatchAllResultAbs extends DynamicResponseResultAbs {

    private String LOG_TAG = Logging.makeLogTag(TimerMatchAllResultAbs.class);
    private TimerCriteriaResponse response;
    /**
     * Set by conditionMet and read by createCardFragment; stays null until conditionMet has run.
     */
    private Context context;

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
        boolean conditionMet = false;

        try {
            // Stored before parsing, so the context is kept even when parsing fails.
            setContext(context);
            // A ParseException here skips to the catch block and the result stays false.
            response = HoundMapper.get().read(nativeData, TimerCriteriaResponse.class);
            List<TimerCriterion> matchedCriteria;
            if (response != null) {
                matchedCriteria = response.getTimerCriteria();
            } else {
                conditionMet = true;
                return conditionMet;
            }

            // Any criterion at all means specific timers were named, so the match-all case does
            // not apply; for example, two criteria return false without checking the cache.
            if (!matchedCriteria.isEmpty()) {
                return conditionMet;
            }

            // Only applies when there are cached timers to act on.
            if (!TimerServiceCacheManager.get().getTimerCache().isEmpty()) {
                conditionMet = true;
            }

        } catch (ParseException e) {

            // Prefers the wrapped cause's message when one exists.
            String message = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
            Log.e(LOG_TAG, "Unable to parse the dynamic response " + message);
        }
        return conditionMet;
    }

    protected void setContext(Context context) {
        this.context = context;


    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface commandResultBundle) throws ParseException {
        //Now perform timer action.
        dispatchTimerAction(context);
        // The card gets only the sub-command kind, with no timer list.
        return TimerDisplayCard.newInstance(getSubCommandKind());
    }

    /**
     * Implement this to take the appropriate timer action, like delete, pause, resume, cancel ext.
     *
     * @param context application context
     */
    protected abstract void dispatchTimerAction(Context context);

    /**
     * Get the subcommand where these criteria is coming from.
     *
     * @return the timer sub command kind, query, create, couldBeAbout etc.
     */
    protected abstract String getSubCommandKind();
}
