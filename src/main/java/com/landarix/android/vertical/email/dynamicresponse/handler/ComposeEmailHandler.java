/*
 * Gives the compose-email command its ordered list of dynamic response cases: no email app,
 * sending now, then plain compose. ComposeEmailResult's condition is always true, so keeping it
 * last leaves the narrower cases ahead of it for any caller that tests them in list order.
 */
package com.landarix.android.vertical.email.dynamicresponse.handler;

import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.email.dynamicresponse.result.ComposeEmailResult;
import com.landarix.android.vertical.email.dynamicresponse.result.NoEmailAppResult;
import com.landarix.android.vertical.email.dynamicresponse.result.SendingEmailResult;

import java.util.ArrayList;
import java.util.List;

public class ComposeEmailHandler implements DynamicResponseHandler {
    /**
     * Built once when the class loads and shared by every instance, so callers get the same
     * mutable list object each time.
     */
    private static final List<DynamicResponseResult> dynamicResponseResults;

    static {
        dynamicResponseResults = new ArrayList<DynamicResponseResult>();
        dynamicResponseResults.add(new NoEmailAppResult());
        dynamicResponseResults.add(new SendingEmailResult());
        dynamicResponseResults.add(new ComposeEmailResult());
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
