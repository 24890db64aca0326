/*
 * Chooses the display dynamic response by reading the display model's display native data,
 * querying existing timers against its criteria, and taking the key of the first DisplayResponse
 * entry whose qualifier accepts the result. The result wraps that key, the model's
 * HoundDynResponse for it and the matched timers. It is null when no entry qualifies or the model
 * has no response for the key. It follows the same steps as the delete delegate, but reads
 * criteria from getDisplayNativeData instead of getNativeData.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.delegate;

import android.text.TextUtils;

import com.landarix.android.two.resolver.appnative.timer.TimerModelProvider;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.AllQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.MultiQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.NoMatchQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.NoQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.PartialMatchQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.SingleQualifier;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.timer.TimerUtils;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.core.two.timer.TimerCriterion;
import com.landarix.core.two.timer.TimerDisplayModel;

import java.util.List;

public class DisplayResponseDelegate implements TimerResponseDelegate {

    /**
     * values() yields the entries in this order and the loop below stops at the first match. So
     * ALL takes precedence over PARTIAL_MATCH, NO_MATCH, SINGLE and MULTIPLE whenever more than
     * one would accept.
     */
    private enum DisplayResponse {
        ALL("DisplayAllDynamicResponse", new AllQualifier()),
        PARTIAL_MATCH("DisplayPartialMatchDynamicResponse",
                new PartialMatchQualifier()),
        NO_MATCH("DisplayNoMatchDynamicResponse", new NoMatchQualifier()),
        SINGLE("DisplaySingleDynamicResponse", new SingleQualifier()),
        MULTIPLE("DisplayMultiDynamicResponse", new MultiQualifier()),
        /**
         * FUTURE is the last entry, tried only after all the others reject.
         */
        FUTURE("FutureSupportDynamicResponse", new NoQualifier());

        private String dynamicResponseKey;
        private TimerResponseQualifier qualifier;

        DisplayResponse(String dynamicResponseKey, TimerResponseQualifier qualifier) {
            this.dynamicResponseKey = dynamicResponseKey;
            this.qualifier = qualifier;
        }
    }

    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult commandResult) {

        final TimerDisplayModel model =
                TimerModelProvider.INSTANCE.getTimerDisplayModel(commandIdentity, commandResult);
        final List<TimerCriterion> criterionList = model.getDisplayNativeData().getTimerCriteria();
        // These matched timers are returned unchanged in the response, not rebuilt.
        final QueriedTimers matchedTimers = TimerUtils.queryTimers(criterionList);

        String dynamicResponseKey = null;
        for (final DisplayResponse displayResponse : DisplayResponse.values()) {
            if (displayResponse.qualifier.isQualified(matchedTimers)) {
                dynamicResponseKey = displayResponse.dynamicResponseKey;
                break;
            }
        }

        return createResponse(model, dynamicResponseKey, matchedTimers);
    }

    private TimerResponse createResponse(TimerDisplayModel timerDisplayModel, String dynamicResponseKey,
                                         QueriedTimers queriedTimers) {

        // Covers the null key left when no entry qualified.
        if (TextUtils.isEmpty(dynamicResponseKey)) {
            return null;
        }

        final HoundDynResponse houndDynResponse = timerDisplayModel.getDynamicResponse(dynamicResponseKey);
        // The result is also null when the display model has no response stored under the chosen
        // key.
        if (houndDynResponse == null) {
            return null;
        }
        return new TimerResponse(dynamicResponseKey, houndDynResponse, queriedTimers);
    }
}
