/*
 * A RequiredFeaturesSupportedResult whose condition always holds and whose card is an
 * AlarmDisplayCard for the ALARM_DISPLAY command kind.
 */
package com.landarix.android.vertical.alarm.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.alarm.AlarmDisplayCard;
import com.landarix.android.vertical.alarm.AlarmVerticalFactory;
import com.landarix.android.vertical.common.dynamicresponse.RequiredFeaturesSupportedResult;
import com.landarix.core.ParseException;

public class AlarmDisplayResult extends RequiredFeaturesSupportedResult {

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface result) throws ParseException {
        // The result bundle is not read, so every call yields a card for the same command kind.
        return AlarmDisplayCard.newInstance(AlarmVerticalFactory.AlarmCommandKind.ALARM_DISPLAY.getJsonValue());
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode dynamicResponseNode) {
        // Context, config and the response node are not checked, so this condition never rules the
        // case out.
        return true;
    }
}
