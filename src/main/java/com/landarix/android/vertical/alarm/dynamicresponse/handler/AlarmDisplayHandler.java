/*
 * Supplies one dynamic-response case, an AlarmDisplayResult, which is created once when the class
 * loads.
 */
package com.landarix.android.vertical.alarm.dynamicresponse.handler;

import com.landarix.android.vertical.alarm.dynamicresponse.result.AlarmDisplayResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class AlarmDisplayHandler implements DynamicResponseHandler {

    /**
     * Static, so every instance of this handler shares this one list and its single result object.
     */
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        // In the event required features are supported.
        dynamicResponseResults.add(new AlarmDisplayResult());
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // Returns the shared list itself on each call, not a new list.
        return dynamicResponseResults;
    }

}
