/*
 * Supplies the dynamic-response cases for discarding an SMS: a list with one fallback result,
 * built from the command kind given at construction.
 */
package com.landarix.android.vertical.sms.dynamicresponse.handler;

import com.landarix.android.appcommon.command.PackedCommandKind;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.sms.dynamicresponse.result.DiscardSmsFallbackResult;

import java.util.Arrays;
import java.util.List;

public class DiscardSmsHandler implements DynamicResponseHandler {
    private final PackedCommandKind packedCommandKind;

    public DiscardSmsHandler(PackedCommandKind packedCommandKind) {
        this.packedCommandKind = packedCommandKind;
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // Builds a new list on each call. The explicit type argument makes Arrays.asList return
        // List<DynamicResponseResult> rather than a list of the subclass.
        return Arrays.<DynamicResponseResult>asList(
                new DiscardSmsFallbackResult(packedCommandKind)
        );
    }
}
