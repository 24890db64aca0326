/*
 * Supplies two dynamic-response cases for setting an alarm, a succeeded result and a failed
 * result, both created once when the class loads.
 */
package com.landarix.android.vertical.alarm.dynamicresponse.handler;

import com.landarix.android.vertical.alarm.dynamicresponse.result.AlarmSetFailedResult;
import com.landarix.android.vertical.alarm.dynamicresponse.result.AlarmSetSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class AlarmSetHandler implements DynamicResponseHandler {

    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        // Added before the failed case, so it sits at index 0 of the list.
        dynamicResponseResults.add(new AlarmSetSucceededResult());
        dynamicResponseResults.add(new AlarmSetFailedResult());
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // Returns the same shared list on every call.
        return dynamicResponseResults;
    }

}
