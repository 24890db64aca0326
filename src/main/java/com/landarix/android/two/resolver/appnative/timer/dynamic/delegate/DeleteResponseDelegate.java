/*
 * Chooses the delete dynamic response by reading the delete model, querying existing timers
 * against its criteria, and taking the key of the first DeleteResponse entry whose qualifier
 * accepts the result. The key, the model's HoundDynResponse for it and the matched timers go into
 * a TimerResponse, which DeleteActionDelegate uses to remove every matched timer. It returns null
 * when no entry qualifies or the model has no response for that key.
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
import com.landarix.core.two.timer.TimerDeleteModel;

import java.util.List;

public class DeleteResponseDelegate implements TimerResponseDelegate {

    /**
     * Entries are tried in declaration order and the first qualifying one wins. Reordering them
     * changes which key is chosen, for example whether ALL or PARTIAL_MATCH is picked when both
     * qualifiers would accept.
     */
    private enum DeleteResponse {
        ALL("DeleteAllDynamicResponse", new AllQualifier()),
        PARTIAL_MATCH("DeletePartialMatchDynamicResponse",
                new PartialMatchQualifier()),
        NO_MATCH("DeleteNoMatchDynamicResponse", new NoMatchQualifier()),
        SINGLE("DeleteSingleDynamicResponse", new SingleQualifier()),
        MULTIPLE("DeleteMultiDynamicResponse", new MultiQualifier()),
        /**
         * Listed last, so it is only tried when every other qualifier rejects the query result.
         */
        FUTURE("FutureSupportDynamicResponse", new NoQualifier());

        private String dynamicResponseKey;
        private TimerResponseQualifier qualifier;

        DeleteResponse(String dynamicResponseKey, TimerResponseQualifier qualifier) {
            this.dynamicResponseKey = dynamicResponseKey;
            this.qualifier = qualifier;
        }
    }

    @Override
    public TimerResponse getResponse(CommandIdentity commandIdentity, HoundCommandResult commandResult) {

        final TimerDeleteModel model = TimerModelProvider.INSTANCE.getTimerDeleteModel(commandIdentity, commandResult);
        final List<TimerCriterion> criterionList = model.getNativeData().getTimerCriteria();
        // The same matched timers both choose the key and become the timers to delete, with no
        // rebuild as in the add-time case.
        final QueriedTimers matchedTimers = TimerUtils.queryTimers(criterionList);

        String dynamicResponseKey = null;
        for (final DeleteResponse deleteResponse : DeleteResponse.values()) {
            if (deleteResponse.qualifier.isQualified(matchedTimers)) {
                dynamicResponseKey = deleteResponse.dynamicResponseKey;
                break;
            }
        }
        return createResponse(model, dynamicResponseKey, matchedTimers);
    }

    private TimerResponse createResponse(TimerDeleteModel timerDeleteModel, String dynamicResponseKey,
                                         QueriedTimers queriedTimers) {

        // A null key means no entry qualified, so no response is built.
        if (TextUtils.isEmpty(dynamicResponseKey)) {
            return null;
        }

        final HoundDynResponse houndDynResponse = timerDeleteModel.getDynamicResponse(dynamicResponseKey);
        // A key the model has no response for also gives null.
        if (houndDynResponse == null) {
            return null;
        }

        return new TimerResponse(dynamicResponseKey, houndDynResponse, queriedTimers);
    }

}
