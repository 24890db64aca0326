/*
 * A catch-all case: its key makes DynamicResponseResultAbs fill the transaction from the whole
 * bundle instead of a parsed response, and its condition always holds.
 */
package com.landarix.android.vertical.common.dynamicresponse;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.ComponentsConfig;

public abstract class FallbackResult extends DynamicResponseResultAbs {
    public static final String FALLBACK_RESULT_KEY = "HoundDefaultFallbackResult";

    @Override
    public String getDynamicResponseKey() {
        return FALLBACK_RESULT_KEY;
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig componentsConfig, JsonNode nativeData) {
        return true;
    }
}
