/*
 * Matches the 'all' response: a QueriedTimers with no criteria but at least one timer, which is
 * what the list-based factory produces when given timers.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseQualifier;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;

/**
 * Qualifies the {@link QueriedTimers} object for the 'all' response.
 */
public class AllQualifier implements TimerResponseQualifier {

    @Override
    public boolean isQualified(final QueriedTimers queriedTimers) {
        return queriedTimers.getCriteria().isEmpty() && !queriedTimers.getAllTimers().isEmpty();
    }

}
