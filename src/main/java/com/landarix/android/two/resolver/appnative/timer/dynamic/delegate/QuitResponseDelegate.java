/*
 * Answers a timer command result by turning the whole result into a dynamic response through the
 * shared mapper; the response carries a null key and an empty timer set, and no timers are looked
 * up.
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

public class QuitResponseDelegate implements TimerResponseDelegate {
    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult result) {
        HoundDynResponse dynamicResponse = HoundifyMapper.get().read(result, HoundDynResponse.class);
        final QueriedTimers timers = QueriedTimers.create(new ArrayList<AppTimer>());
        // Passes null as the key because no key is chosen here, unlike the delegates that look one
        // up in a timer model.
        return new TimerResponse(null, dynamicResponse, timers);
    }
}
