/*
 * Chooses a dynamic response for a timer resume command. It gets the resume model for the command,
 * queries local timers with the model's native criteria, then takes the key of the first
 * ResumeResponse whose qualifier accepts the queried timers. The key is resolved against the same
 * model, and null comes back when no key was picked or the model has no response for it.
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
import com.landarix.core.two.timer.TimerResumeModel;

public class ResumeResponseDelegate implements TimerResponseDelegate {
    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult result) {
        TimerResumeModel model = TimerModelProvider.INSTANCE.getTimerResumeModel(commandIdentity, result);
        QueriedTimers timers = TimerUtils.queryTimers(model.getNativeData().getTimerCriteria());
        String responseKey = null;
        // Declaration order is the priority order: for example, if both the ALL and SINGLE
        // qualifiers accept the timers, ALL's key is used because it is checked first and the loop
        // breaks.
        for (ResumeResponseDelegate.ResumeResponse dynamicResponse : ResumeResponseDelegate.ResumeResponse.values()) {
            if (dynamicResponse.qualifier.isQualified(timers)){
                responseKey = dynamicResponse.dynamicResponseKey;
                break;
            }
        }
        // The queried timers go into the response along with the key, so the caller receives the
        // same set the qualifiers judged.
        return createResponse(model, responseKey, timers);
    }

    /**
     * Key-to-qualifier table for resume; the FUTURE entry shares its key with the reset and stop
     * tables.
     */
    private enum ResumeResponse {
        ALL("ResumeAllDynamicResponse", new AllQualifier()),
        PARTIAL_MATCH("ResumePartialMatchDynamicResponse", new PartialMatchQualifier()),
        NO_MATCH("ResumeNoMatchDynamicResponse", new NoMatchQualifier()),
        SINGLE("ResumeSingleDynamicResponse", new SingleQualifier()),
        MULTIPLE("ResumeMultiDynamicResponse", new MultiQualifier()),
        FUTURE("FutureSupportDynamicResponse", new NoQualifier());

        private String dynamicResponseKey;
        private TimerResponseQualifier qualifier;

        ResumeResponse(String dynamicResponseKey, TimerResponseQualifier qualifier) {
            this.dynamicResponseKey = dynamicResponseKey;
            this.qualifier = qualifier;
        }
    }

    private TimerResponse createResponse(TimerResumeModel model, String dynamicResponseKey, QueriedTimers timers) {
        // A null key, left when no entry qualified, is treated the same as an empty one and yields
        // null.
        if (TextUtils.isEmpty(dynamicResponseKey)) {
            return null;
        }

        // Lookup by key in the resume model; a missing entry also yields null rather than a
        // response with no body.
        HoundDynResponse dynamicResponse = model.getDynamicResponse(dynamicResponseKey);
        if (dynamicResponse == null) {
            return null;
        }

        return new TimerResponse(dynamicResponseKey, dynamicResponse, timers);
    }
}
