/*
 * Handles the failed outcome of a client alarm action by showing a NoAlarmAppCard, with a
 * condition that always holds.
 */
package com.landarix.android.vertical.alarm.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.alarm.NoAlarmAppCard;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionFailedResult;
import com.landarix.core.ParseException;

public class AlarmSetFailedResult extends ClientActionFailedResult {
    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface crbi) throws ParseException {
        // Takes no data from the result bundle, so the card is the same for every failure.
        return NoAlarmAppCard.newInstance();
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode dynamicResponseNode) {
        // Unconditional, unlike the succeeded case, which depends on a set-alarm intent being
        // available.
        return true;
    }
}
