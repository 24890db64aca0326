package com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseQualifier;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;

/**
 * Qualifies the {@link QueriedTimers} object for the 'no match' response.
 */
public class NoMatchQualifier implements TimerResponseQualifier {

    @Override
    public boolean isQualified(final QueriedTimers queriedTimers) {
        // Looks only at the timer list, so criteria are ignored and any non-empty list fails.
        return queriedTimers.getAllTimers().isEmpty();
    }

}
