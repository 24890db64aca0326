/*
 * Gathers one stop result per TimerStopCriteria constant through TimerStopResultFactory, in
 * declaration order, once when the class initialises. getDynamicResponseCases returns that single
 * shared ArrayList, so a change made by any caller is seen by all.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class TimerStopHandler implements DynamicResponseHandler {

    private static final List<DynamicResponseResult> dynamicResponseResults;

    static {
        dynamicResponseResults = new ArrayList<DynamicResponseResult>();
        for (TimerStopResultFactory.TimerStopCriteria criteria
                : TimerStopResultFactory.TimerStopCriteria.values()) {
            dynamicResponseResults.add(TimerStopResultFactory.getDynamicResponseResult(criteria));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
