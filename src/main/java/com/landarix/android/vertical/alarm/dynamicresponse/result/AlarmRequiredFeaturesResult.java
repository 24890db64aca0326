/*
 * A required-features result whose card is an AlarmEmptyNoCard built from the command result and a
 * sub-command kind chosen by the caller, such as "AlarmStartCommand" from the start handler.
 */
package com.landarix.android.vertical.alarm.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.alarm.AlarmEmptyNoCard;
import com.landarix.android.vertical.common.dynamicresponse.RequiredFeaturesSupportedResult;
import com.landarix.core.ParseException;

public class AlarmRequiredFeaturesResult extends RequiredFeaturesSupportedResult {

    /**
     * Package-private and not final. It is set once in the constructor and passed unchanged to
     * each card.
     */
    String subCommandKind;

    public AlarmRequiredFeaturesResult(String subCommandKind) {
        this.subCommandKind = subCommandKind;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface result) throws ParseException {
        return AlarmEmptyNoCard.newInstance(result.getCommandResult(), subCommandKind);
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode dynamicResponseNode) {
        // Always true, so this condition never rules the case out.
        return true;
    }
}
