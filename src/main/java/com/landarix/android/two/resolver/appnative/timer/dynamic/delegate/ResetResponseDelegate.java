/*
 * Picks the dynamic response for a timer reset command. The reset model is fetched for the
 * command, its criteria select the matching local timers, and the first entry of the private enum
 * whose qualifier accepts those timers gives the response key. That key is then looked up in the
 * same model, and a missing key or a missing response yields null instead of a response.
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
import com.landarix.core.two.timer.TimerResetModel;

public class ResetResponseDelegate implements TimerResponseDelegate {
    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult result) {
        TimerResetModel model = TimerModelProvider.INSTANCE.getTimerResetModel(commandIdentity, result);
        QueriedTimers timers = TimerUtils.queryTimers(model.getResetNativeData().getTimerCriteria());
        String responseKey = null;
        // Walks the entries in declaration order and stops at the first whose qualifier accepts
        // the timers, so the enum order sets priority: ALL is tested before PARTIAL_MATCH,
        // NO_MATCH, SINGLE, MULTIPLE and FUTURE.
        for (ResetResponse dynamicResponse : ResetResponse.values()) {
            if (dynamicResponse.qualifier.isQualified(timers)){
                responseKey = dynamicResponse.dynamicResponseKey;
                break;
            }
        }
        // If no qualifier accepted the timers, responseKey is still null here and createResponse
        // returns null.
        return createResponse(model, responseKey, timers);
    }

    /**
     * Pairs each response key with the qualifier that decides when it applies; reordering the
     * constants changes which key wins when several qualifiers accept the same timers.
     */
    private enum ResetResponse {
        ALL("ResetAllDynamicResponse", new AllQualifier()),
        PARTIAL_MATCH("ResetPartialMatchDynamicResponse", new PartialMatchQualifier()),
        NO_MATCH("ResetNoMatchDynamicResponse", new NoMatchQualifier()),
        SINGLE("ResetSingleDynamicResponse", new SingleQualifier()),
        MULTIPLE("ResetMultiDynamicResponse", new MultiQualifier()),
        FUTURE("FutureSupportDynamicResponse", new NoQualifier());

        private String dynamicResponseKey;
        private TimerResponseQualifier qualifier;

        ResetResponse(String dynamicResponseKey, TimerResponseQualifier qualifier) {
            this.dynamicResponseKey = dynamicResponseKey;
            this.qualifier = qualifier;
        }
    }

    private TimerResponse createResponse(TimerResetModel model, String dynamicResponseKey, QueriedTimers timers) {
        // TextUtils.isEmpty covers both the null key left by an unmatched loop and an empty
        // string.
        if (TextUtils.isEmpty(dynamicResponseKey)) {
            return null;
        }

        // The model may hold no response for the chosen key, in which case null is returned.
        HoundDynResponse dynamicResponse = model.getDynamicResponse(dynamicResponseKey);
        if (dynamicResponse == null) {
            return null;
        }

        return new TimerResponse(dynamicResponseKey, dynamicResponse, timers);
    }
}
