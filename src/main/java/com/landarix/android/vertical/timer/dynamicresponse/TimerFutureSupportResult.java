/*
 * Catch-all timer result whose condition accepts any native data, returned by both result
 * factories for FUTURE and any unhandled criteria.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;

/**
 * Fallback result for dynamic responses that aren't supported yet
 */
public class TimerFutureSupportResult extends DynamicResponseResultAbs {

    @Override
    public String getDynamicResponseKey() {
        return "FutureSupportDynamicResponse";
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig compsConfig, JsonNode nativeData) {
        // Never inspects its arguments, so this result matches whatever data it is given.
        return true;
    }

}
