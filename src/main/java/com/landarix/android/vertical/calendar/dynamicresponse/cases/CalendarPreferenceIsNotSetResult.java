/*
 * Describes one outcome of a calendar command. It applies when the components configuration
 * reports no selected calendar, and it then builds the missing-default-calendar card from the
 * command result. The key string identifies the case.
 */
package com.landarix.android.vertical.calendar.dynamicresponse.cases;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.calendar.MissingDefaultCalendarCard;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.core.ParseException;

public class CalendarPreferenceIsNotSetResult extends DynamicResponseResultAbs {

    @Override
    public String getDynamicResponseKey() {
        return "CalendarPreferenceIsNotSetResult";
    }

    @Override
    public boolean conditionMet(Context context,
                                ComponentsConfig componentsConfig,
                                JsonNode nativeData) {
        // Only the configuration is consulted and the context and native data are ignored, so the
        // case matches whenever no calendar is selected.
        return !componentsConfig.isCalendarSelected();
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface commandBundleResult) throws ParseException {
        return MissingDefaultCalendarCard.newInstanceForCreateItem(commandBundleResult.getCommandResult());
    }

}
