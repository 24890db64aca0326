/*
 * Timer result for the required-features check whose condition always holds; its card is an empty
 * TimerEmptyNoCard labelled with the sub-command kind given to the constructor.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.RequiredFeaturesSupportedResult;
import com.landarix.android.vertical.timer.TimerEmptyNoCard;
import com.landarix.core.ParseException;

public class TimerRequiredFeaturesResult extends RequiredFeaturesSupportedResult {

    /**
     * Set once by the constructor and passed to the card so the empty card knows which timer
     * command it stands for.
     */
    String subCommandKind;

    public TimerRequiredFeaturesResult(String subCommandKind) {
        this.subCommandKind = subCommandKind;
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig compsConfig, JsonNode nativeData) {
        return true;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface commandResult) throws ParseException {
        // Passes the command result from the bundle; a null bundle throws NullPointerException
        // here.
        return TimerEmptyNoCard.newInstance(commandResult.getCommandResult(), subCommandKind);
    }
}
