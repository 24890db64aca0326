/*
 * Case registered under the "SentSMSResult" key. conditionMet returns false for every input, and
 * createCardFragment returns null.
 */
package com.landarix.android.vertical.sms.dynamicresponse.result;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResultAbs;
import com.landarix.core.ParseException;

public class SentSmsResult extends DynamicResponseResultAbs {

    /**
     * Public, and the same string ComposeSmsResult uses to read the sent-message result from the
     * extra fields.
     */
    public static final String RESULT_KIND = "SentSMSResult";

    @Override
    public String getDynamicResponseKey() {
        return RESULT_KIND;
    }

    @Override
    public boolean conditionMet(Context context, ComponentsConfig config, JsonNode nativeData) {
        return false;
    }

    @Override
    public VerticalPage createCardFragment(CommandResultBundleInterface searchResult) throws ParseException {
        return null;
    }
}
