/*
 * Supplies one dynamic-response case for unsetting an alarm, defined inline as an anonymous result
 * rather than a named class. Its key is a fixed string, and the card it builds is an
 * AlarmDisplayCard for the ALARM_UNSET command kind.
 */
package com.landarix.android.vertical.alarm.dynamicresponse.handler;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.alarm.AlarmDisplayCard;
import com.landarix.android.vertical.alarm.AlarmVerticalFactory;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.core.ParseException;

import java.util.ArrayList;
import java.util.List;

public class AlarmUnsetHandler implements DynamicResponseHandler {
    private static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        dynamicResponseResults.add(new DynamicResponseResultAbs() {

            @Override
            public String getDynamicResponseKey() {
                // This fixed key does not depend on the response being handled.
                return "FutureSupportDynamicResponse";
            }

            @Override
            public VerticalPage createCardFragment(CommandResultBundleInterface result) throws ParseException {
                // Ignores the result bundle, so the card depends only on the JSON value of
                // ALARM_UNSET.
                return AlarmDisplayCard.newInstance(AlarmVerticalFactory.AlarmCommandKind.ALARM_UNSET.getJsonValue());
            }
        });
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
