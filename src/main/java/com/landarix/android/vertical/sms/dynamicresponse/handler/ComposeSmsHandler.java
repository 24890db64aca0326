/*
 * Supplies the dynamic-response cases for composing an SMS, each built around the same packed
 * command instance.
 */
package com.landarix.android.vertical.sms.dynamicresponse.handler;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.sms.dynamicresponse.result.ComposeSmsResult;
import com.landarix.android.vertical.sms.dynamicresponse.result.NoSmsAppResult;
import com.landarix.android.vertical.sms.dynamicresponse.result.SendingSmsResult;

import java.util.ArrayList;
import java.util.List;

public class ComposeSmsHandler implements DynamicResponseHandler {

    private List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    public ComposeSmsHandler(PackedCommandKind packedCommandKind) {
        // Insertion order is no-app, then sending, then compose; ComposeSmsResult's condition is
        // unconditionally true, so it is added last.
        dynamicResponseResults.add(new NoSmsAppResult(packedCommandKind));
        dynamicResponseResults.add(new SendingSmsResult(packedCommandKind));
        dynamicResponseResults.add(new ComposeSmsResult(packedCommandKind));
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // Returns the handler's own list rather than a copy, so a caller that changes it changes
        // this handler's cases.
        return dynamicResponseResults;
    }
}
