/*
 * Builds one dynamic-response result per add-time criterion, in enum declaration order, when the
 * class loads, and hands that list out as this handler's cases. The list is static, so every
 * instance returns the same list object.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class TimerAddTimeHandler implements DynamicResponseHandler {
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        for (TimerAddTimeResultFactory.TimerAddTimeCriteria dynamicResponse : TimerAddTimeResultFactory.TimerAddTimeCriteria.values()) {
            dynamicResponseResults.add(TimerAddTimeResultFactory.getDynamicResponseResult(dynamicResponse));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
