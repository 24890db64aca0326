/*
 * Supplies the discard-email command with one case, a fallback that always shows the
 * discarded-email card.
 */
package com.landarix.android.vertical.email.dynamicresponse.handler;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.email.dynamicresponse.result.DiscardEmailFallbackResult;

import java.util.Arrays;
import java.util.List;

public class DiscardEmailHandler implements DynamicResponseHandler {
    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        // The cast makes Arrays.asList infer List<DynamicResponseResult>. The result is a new
        // fixed-size list on each call.
        return Arrays.asList((DynamicResponseResult)new DiscardEmailFallbackResult());
    }
}
