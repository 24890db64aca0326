/*
 * Picks the response key for a timer set request, and it always returns the succeeded key whatever
 * the model holds.
 */
package com.landarix.android.two.resolver.appnative.domain.timer;

import com.landarix.android.two.convo.response.DynamicResponseDelegate;
import com.landarix.core.two.timer.TimerSetModel;

public class SetResponseDelegate implements DynamicResponseDelegate<TimerSetModel> {

    @Override
    public String getMatchedDynamicResponseKey(TimerSetModel timerSetModel) {
        return "ClientActionSucceededResult";
    }

}
