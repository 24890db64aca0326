/*
 * Answers a timer start-mode command with the response stored under a fixed key in the start-mode
 * model for that command, paired with an empty timer set; null comes back when the model has no
 * response for the key.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.delegate;

import android.text.TextUtils;

import com.landarix.android.two.resolver.appnative.timer.TimerModelProvider;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.core.two.timer.TimerStartModeModel;

import java.util.ArrayList;

public class StartModeResponseDelegate implements TimerResponseDelegate {
    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult result) {
        TimerStartModeModel model = TimerModelProvider.INSTANCE.getTimerStartModeModel(commandIdentity, result);
        // The key is constant, so no timers are queried and no qualifier is consulted.
        String responseKey = "RequiredFeaturesSupportedResult";
        return createResponse(model, responseKey);
    }

    private TimerResponse createResponse(TimerStartModeModel model, String dynamicResponseKey) {
        if (TextUtils.isEmpty(dynamicResponseKey)) {
            return null;
        }

        HoundDynResponse dynamicResponse = model.getDynamicResponse(dynamicResponseKey);
        if (dynamicResponse == null) {
            return null;
        }
        // The empty timer set is built only after the response lookup succeeds, so a failed lookup
        // creates nothing.
        final QueriedTimers timers = QueriedTimers.create(new ArrayList<AppTimer>());

        return new TimerResponse(dynamicResponseKey, dynamicResponse, timers);
    }
}
