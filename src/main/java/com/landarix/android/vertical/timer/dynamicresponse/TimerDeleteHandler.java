/*
 * Collects one dynamic-response result per delete criterion from TimerDeleteResultFactory, in enum
 * declaration order, when the class loads. Every instance returns that same static list as the
 * handler's cases.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class TimerDeleteHandler implements DynamicResponseHandler {
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        for (TimerDeleteResultFactory.TimerDeleteCriteria dynamicResponse : TimerDeleteResultFactory.TimerDeleteCriteria.values()) {
            dynamicResponseResults.add(TimerDeleteResultFactory.getDynamicResponseResult(dynamicResponse));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
