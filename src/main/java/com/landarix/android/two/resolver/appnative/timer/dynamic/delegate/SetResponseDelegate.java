/*
 * Builds the response to a timer set command. The set model for the command supplies the native
 * timers, each converted into an AppTimer, and the resulting list becomes the queried timer set.
 * The response key is fixed, so unlike the query-based delegates no qualifier chooses it; null is
 * returned if the model has no response under that key.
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
import com.landarix.core.model.timer.Timer;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.core.two.timer.TimerSetModel;
import com.landarix.core.two.timer.TimerSetNative;

import java.util.ArrayList;
import java.util.List;

public class SetResponseDelegate implements TimerResponseDelegate {
    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult result) {
        TimerSetModel model = TimerModelProvider.INSTANCE.getTimerSetModel(commandIdentity, result);
        TimerSetNative timerSetNativeData = model.getSetNativeData();
        List<AppTimer> timerList = new ArrayList<>();
        // One AppTimer per native timer, in the order the native data lists them; an empty list
        // gives an empty timer set.
        for (Timer nativeTimer : timerSetNativeData.getTimers()) {
            timerList.add(createTimer(nativeTimer));
        }
        QueriedTimers timers = QueriedTimers.create(timerList);
        // A fixed key, so the result depends only on whether the model holds a response for it.
        String responseKey = "ClientActionSucceededResult";
        return createResponse(model, responseKey, timers);
    }

    private TimerResponse createResponse(TimerSetModel model, String dynamicResponseKey, QueriedTimers timers) {
        if (TextUtils.isEmpty(dynamicResponseKey)) {
            return null;
        }

        HoundDynResponse dynamicResponse = model.getDynamicResponse(dynamicResponseKey);
        if (dynamicResponse == null) {
            return null;
        }

        return new TimerResponse(dynamicResponseKey, dynamicResponse, timers);
    }

    /**
     * Copies the title, the day, hour, minute and second parts, and the total duration in
     * milliseconds into the AppTimer constructor in that order.
     */
    private AppTimer createTimer(com.landarix.core.model.timer.Timer nativeTimer) {
        return new AppTimer(
                nativeTimer.getTitle(),
                nativeTimer.getDays(),
                nativeTimer.getHours(),
                nativeTimer.getMinutes(),
                nativeTimer.getSeconds(),
                nativeTimer.getDurationInMillis()
        );
    }
}
