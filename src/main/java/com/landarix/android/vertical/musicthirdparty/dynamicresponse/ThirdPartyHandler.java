/*
 * Supplies the dynamic-response cases for third-party music commands, one result per
 * ThirdPartyDynamicResponse value, built once when the class loads. Every handler instance returns
 * the same shared list.
 */
package com.landarix.android.vertical.musicthirdparty.dynamicresponse;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyHandler implements DynamicResponseHandler {
    static final List<DynamicResponseResult> dynamicResponseResults = new ArrayList<>();

    static {
        // Iterates in enum declaration order, so the list holds the CONNECTED result first and the
        // NOT_CONNECTED result second.
        for (ThirdPartyResultFactory.ThirdPartyDynamicResponse dynamicResponse : ThirdPartyResultFactory.ThirdPartyDynamicResponse.values()) {
            dynamicResponseResults.add(ThirdPartyResultFactory.getDynamicResponseResult(dynamicResponse));
        }
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
