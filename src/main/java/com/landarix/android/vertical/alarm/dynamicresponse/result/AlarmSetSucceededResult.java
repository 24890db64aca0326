/*
 * Handles the succeeded outcome of a client alarm action. It applies only when the set-alarm
 * intent check passes, and its card shows the alarm parsed from the command result's native data.
 */
package com.landarix.android.vertical.alarm.dynamicresponse.result;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.alarm.AlarmSetCard;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.alarm.AlarmSet;
import com.miderio.android.utils.pkg.Packages;

public class AlarmSetSucceededResult extends ClientActionSucceededResult {
    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode node) {
        // Passes a bare ACTION_SET_ALARM intent, with no hour, minute or other extras, to the
        // availability check.
        return Packages.isIntentAvailable(context, new Intent(AlarmClock.ACTION_SET_ALARM));
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface crbi) throws ParseException {
        // The native data is read into an AlarmSet model first, and the card receives only that
        // model, not the raw bundle.
        AlarmSet alarmSet = HoundMapper.get().read(crbi.getCommandResult().getNativeData(), AlarmSet.class);

        return AlarmSetCard.newInstance(alarmSet);
    }
}
