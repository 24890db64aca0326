/*
 * Decides whether a query with several criteria found timers for some criteria but not for others.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseQualifier;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;
import com.landarix.core.two.timer.TimerCriterion;

import java.util.List;

/**
 * Qualifies the {@link QueriedTimers} object for the 'partial match' response.
 */
public class PartialMatchQualifier implements TimerResponseQualifier {

    @Override
    public boolean isQualified(final QueriedTimers queriedTimers) {
        final List<TimerCriterion> criterionList = queriedTimers.getCriteria();

        // Zero or one criterion can never be a partial match.
        if (criterionList.isEmpty() || criterionList.size() == 1) {
            return false;
        }

        // With no timers at all, every criterion failed, so this is a total miss rather than a
        // partial one.
        if (queriedTimers.getAllTimers().isEmpty()) {
            return false;
        }

        // At least one timer exists here, so one criterion with an empty list makes it partial;
        // for example A→[t1], B→[] gives true.
        for (final TimerCriterion criterion : criterionList) {
            if (queriedTimers.getTimers(criterion).isEmpty()) {
                return true;
            }
        }

        return false;
    }

}
