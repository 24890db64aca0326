/*
 * Gathers one resume result per TimerResumeCriteria constant, in declaration order, so the FUTURE
 * result comes last. The list is built once in the static initializer. getDynamicResponseCases
 * returns that same ArrayList on every call, so a change made by one caller is seen by all later
 * callers.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class TimerResumeHandler implements DynamicResponseHandler {

    private static final List<DynamicResponseResult> dynamicResponseResults;

    static {
        dynamicResponseResults = new ArrayList<DynamicResponseResult>();
        for (TimerResumeResultFactory.TimerResumeCriteria criteria
                : TimerResumeResultFactory.TimerResumeCriteria.values()) {
            dynamicResponseResults.add(TimerResumeResultFactory.getDynamicResponseResult(criteria));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
