/*
 * Holds one display result per TimerDisplayCriteria constant, built once when the class loads, and
 * hands back that same list on every call.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class TimerDisplayHandler implements DynamicResponseHandler {
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        // The list follows the enum's declaration order, so reordering the constants reorders the
        // cases.
        for (TimerDisplayResultFactory.TimerDisplayCriteria criteria : TimerDisplayResultFactory.TimerDisplayCriteria.values()) {
            dynamicResponseResults.add(TimerDisplayResultFactory.getDynamicResponseResult(criteria));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // Returns the shared static list itself, so every caller sees the same instances and any
        // change to the list.
        return dynamicResponseResults;
    }
}
