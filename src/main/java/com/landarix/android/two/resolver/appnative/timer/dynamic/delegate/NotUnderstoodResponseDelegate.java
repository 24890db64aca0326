/*
 * Builds the timer response for a command result by reading the whole result as a dynamic
 * response, with no response key and an empty timer list, so no local timer is queried or changed.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.delegate;

import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.two.command.HoundDynResponse;

import java.util.ArrayList;

public class NotUnderstoodResponseDelegate implements TimerResponseDelegate {
    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult result) {
        // The dynamic response comes straight from the result through the shared mapper, not from
        // a per-command timer model.
        HoundDynResponse dynamicResponse = HoundifyMapper.get().read(result, HoundDynResponse.class);
        final QueriedTimers timers = QueriedTimers.create(new ArrayList<AppTimer>());
        return new TimerResponse(null, dynamicResponse, timers);
    }
}
