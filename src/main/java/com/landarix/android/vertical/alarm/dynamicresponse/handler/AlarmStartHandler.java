/*
 * Supplies one dynamic-response case for the alarm start command, an AlarmRequiredFeaturesResult
 * carrying the sub-command kind string it hands to the card it builds.
 */
package com.landarix.android.vertical.alarm.dynamicresponse.handler;

import com.landarix.android.vertical.alarm.dynamicresponse.result.AlarmRequiredFeaturesResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class AlarmStartHandler implements DynamicResponseHandler {
    /**
     * Package-private, unlike the lists in the other handlers, so code in this package can reach
     * it directly.
     */
    static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        // In the event required features are supported.
        dynamicResponseResults.add(new AlarmRequiredFeaturesResult("AlarmStartCommand"));
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }

}
