/*
 * Matches when more than one criterion was queried or more than one timer was found overall;
 * either alone suffices, so two criteria with no timers still qualify.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseQualifier;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;

/**
 * Qualifies the {@link QueriedTimers} object for the multi response.
 */
public class MultiQualifier implements TimerResponseQualifier {

    @Override
    public boolean isQualified(final QueriedTimers queriedTimers) {
        return queriedTimers.getCriteria().size() > 1 || queriedTimers.getAllTimers().size() > 1;
    }

}
