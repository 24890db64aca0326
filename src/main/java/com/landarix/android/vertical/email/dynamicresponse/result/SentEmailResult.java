/*
 * Dynamic response case registered under the SentEmailResult key, whose condition never holds and
 * which produces no page.
 */
package com.landarix.android.vertical.email.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.core.ParseException;

public class SentEmailResult extends DynamicResponseResultAbs {
    public static final String RESULT_KIND = "SentEmailResult";

    @Override
    public boolean conditionMet(Context context, ComponentsConfig componentsConfig,
                                JsonNode root) {
        // Always false, whatever the context, config or JSON contains, so this case is never
        // selected through its condition.
        return false;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface args) throws ParseException {
        return null;
    }

    @Override
    public String getDynamicResponseKey() {
        return RESULT_KIND;
    }
}
