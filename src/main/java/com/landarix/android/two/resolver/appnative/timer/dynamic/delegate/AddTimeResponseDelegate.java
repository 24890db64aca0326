/*
 * Chooses the add-time dynamic response by reading the add-time model and querying existing timers
 * against its criteria. It then walks the AddTimeResponse entries and takes the key of the first
 * entry whose qualifier accepts the result. In the add-to-all case, the matched timers are rebuilt
 * so that every timer sits under the one criterion, which lets AddTimeActionDelegate apply a
 * single amount to all of them. The result is null when no entry qualifies or the model has no
 * response for the chosen key.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.delegate;

import android.text.TextUtils;

import com.landarix.android.two.resolver.appnative.timer.TimerModelProvider;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponse;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseDelegate;
import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.MultiQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.NoMatchQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.NoQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.PartialMatchQualifier;
import com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier.SingleQualifier;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.timer.TimerUtils;
import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.core.two.timer.TimerAddTimeModel;
import com.landarix.core.two.timer.TimerCriterion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddTimeResponseDelegate implements TimerResponseDelegate {

    /**
     * Order matters: values() returns entries in declaration order and the first qualifying one
     * wins. So ALL is tested before PARTIAL_MATCH, and FUTURE is reached only when all the others
     * reject.
     */
    private enum AddTimeResponse {
        /**
         * Uses the local AddTimeAllQualifier rather than the shared AllQualifier that the delete
         * and display delegates use.
         */
        ALL("AddTimeAllDynamicResponse", new AddTimeAllQualifier()),
        PARTIAL_MATCH("AddTimePartialMatchDynamicResponse",
                new PartialMatchQualifier()),
        NO_MATCH("AddTimeNoMatchDynamicResponse", new NoMatchQualifier()),
        SINGLE("AddTimeSingleDynamicResponse", new SingleQualifier()),
        MULTIPLE("AddTimeMultiDynamicResponse", new MultiQualifier()),
        FUTURE("FutureSupportDynamicResponse", new NoQualifier());

        private String dynamicResponseKey;
        private TimerResponseQualifier qualifier;

        AddTimeResponse(String dynamicResponseKey, TimerResponseQualifier qualifier) {
            this.dynamicResponseKey = dynamicResponseKey;
            this.qualifier = qualifier;
        }
    }

    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult commandResult) {

        final TimerAddTimeModel model = TimerModelProvider.INSTANCE.getTimerAddTimeModel(commandIdentity, commandResult);
        List<TimerCriterion> criterionList = model.getNativeData().getTimerCriteria();
        QueriedTimers affectedTimers = TimerUtils.queryTimers(criterionList);

        /*
       Use the TimerModel and the timers matched to decide the dynamic response key.
        */
        String dynamicResponseKey = null;
        // The qualifiers see the result of the criteria query, before any rebuild below.
        for (AddTimeResponse addTimeResponse : AddTimeResponse.values()) {
            if (addTimeResponse.qualifier.isQualified(affectedTimers)) {
                dynamicResponseKey = addTimeResponse.dynamicResponseKey;
                break;
            }
        }

        // adding time to all timers: map the single criterion to every existing timer
        if ("AddTimeAllDynamicResponse".equals(dynamicResponseKey)) {
            Map<TimerCriterion, List<AppTimer>> matchedTimer = new HashMap<>();
            // The first criterion from the model's list becomes the single key, and the
            // no-argument queryTimers result becomes its timer list. AddTimeActionDelegate then
            // adds that criterion's amount to each of those timers.
            matchedTimer.put(criterionList.get(0), TimerUtils.queryTimers());
            affectedTimers = QueriedTimers.create(matchedTimer);
        }

        return createResponse(model, dynamicResponseKey, affectedTimers);
    }

    private TimerResponse createResponse(TimerAddTimeModel timerAddTimeModel, String dynamicResponseKey,
                                         QueriedTimers queriedTimers) {
        // TextUtils.isEmpty is true for null, which is the value left when no entry qualified.
        if (TextUtils.isEmpty(dynamicResponseKey)) {
            return null;
        }

        final HoundDynResponse houndDynResponse = timerAddTimeModel.getDynamicResponse(dynamicResponseKey);
        // The model may hold no response for the chosen key, and the caller then gets null.
        if (houndDynResponse == null) {
            return null;
        }

        return new TimerResponse(dynamicResponseKey, houndDynResponse, queriedTimers);
    }

    private static class AddTimeAllQualifier implements TimerResponseQualifier {

        @Override
        public boolean isQualified(final QueriedTimers affectedTimers) {
            // Worked case: one criterion with hours, minutes, seconds and position all 0, an empty
            // title and secondsToAdd 60 qualifies, since it names no particular timer but gives an
            // amount. Two criteria, or a criterion with a title, fails.
            if (affectedTimers.getCriteria().size() != 1) {
                return false;
            }
            final TimerCriterion criterion = affectedTimers.getCriteria().get(0);
            return criterion.getHours() == 0
                    && criterion.getMinutes() == 0
                    && criterion.getSeconds() == 0
                    && TextUtils.isEmpty(criterion.getTitle())
                    && criterion.getPosition() == 0
                    && criterion.getSecondsToAdd() > 0;
        }
    }
}
