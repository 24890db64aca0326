/*
 * Builds one reset result per TimerResetCriteria constant when the class loads and returns that
 * same shared list on every call.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class TimerResetHandler implements DynamicResponseHandler {

    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();


    static {
        // Entries follow the enum's declaration order, one factory result per constant.
        for (TimerResetResultFactory.TimerResetCriteria criteria : TimerResetResultFactory.TimerResetCriteria.values()) {
            dynamicResponseResults.add(TimerResetResultFactory.getDynamicResponseResult(criteria));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // Hands out the static list itself, so all callers share the same result instances.
        return dynamicResponseResults;
    }

}
