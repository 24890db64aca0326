/*
 * Registers a single result for timer-set responses. It is built once in the static initializer,
 * and the same list is returned on every getDynamicResponseCases call. Its createCardFragment
 * reads the command result's native data into a TimerResponse through the HoundMapper singleton.
 * It then builds a TimerSetCard from that response's timers. A ParseException from read is not
 * caught here and propagates to the caller.
 */
package com.landarix.android.vertical.timer.dynamicresponse;

import com.landarix.android.comp.vertical.CommandResultBundleInterface;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.dynamicresponse.ClientActionSucceededResult;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseHandler;
import com.landarix.android.vertical.common.dynamicresponse.DynamicResponseResult;
import com.landarix.android.vertical.timer.TimerSetCard;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.timer.TimerResponse;

import java.util.ArrayList;
import java.util.List;

public class TimerSetHandler implements DynamicResponseHandler {

    private static final List<DynamicResponseResult> dynamicResponseResults;

    static {
        dynamicResponseResults = new ArrayList<DynamicResponseResult>();

        // An anonymous subclass, so card creation is the only behaviour overridden here;
        // everything else comes from ClientActionSucceededResult.
        final DynamicResponseResult timerSetResult = new ClientActionSucceededResult() {
            @Override
            public VerticalPage createCardFragment(
                    CommandResultBundleInterface searchResult) throws ParseException {

                TimerResponse timerResponse = HoundMapper.get().read(
                        searchResult.getCommandResult().getNativeData(), TimerResponse.class);

                return TimerSetCard.newInstance(timerResponse.getTimers());
            }
        };

        dynamicResponseResults.add(timerSetResult);
    }

    @Override
    public List<DynamicResponseResult> getDynamicResponseCases() {
        return dynamicResponseResults;
    }
}
