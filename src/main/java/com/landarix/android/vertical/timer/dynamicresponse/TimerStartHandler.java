/*
 * Registers one result, a TimerRequiredFeaturesResult given the "TimerStartModeCommand" kind,
 * rather than one result per criteria as the reset, resume and stop handlers do. The list is built
 * once at class initialisation, and the same instance is returned on each call.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class TimerStartHandler implements DynamicResponseHandler {

    private static final List<DynamicResponseResult> dynamicResponseResults;

    static {
        dynamicResponseResults = new ArrayList<DynamicResponseResult>();

        final DynamicResponseResult timerUnsupportedResult =
                new TimerRequiredFeaturesResult("TimerStartModeCommand");
        dynamicResponseResults.add(timerUnsupportedResult);
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
