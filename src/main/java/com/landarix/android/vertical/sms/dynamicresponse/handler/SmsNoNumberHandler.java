/*
 * Supplies a single dynamic-response case, SmsNoNumberResult, whose condition holds for every
 * input, built around the given packed command.
 */
package com.landarix.android.vertical.sms.dynamicresponse.handler;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.sms.dynamicresponse.result.SmsNoNumberResult;

import java.util.ArrayList;
import java.util.List;

public class SmsNoNumberHandler implements DynamicResponseHandler {

    private List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    public SmsNoNumberHandler(PackedCommandKind packedCommandKind) {
        dynamicResponseResults.add(new SmsNoNumberResult(packedCommandKind));
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // Returns the live one-element list, not a copy.
        return dynamicResponseResults;
    }
}
