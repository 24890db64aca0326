/*
 * Matches exactly one criterion and exactly one timer overall; a list-based QueriedTimers has no
 * criteria, so it never qualifies here even with one timer.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseQualifier;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;

/**
 * Qualifies the {@link QueriedTimers} object for the single response.
 */
public class SingleQualifier implements TimerResponseQualifier {

    @Override
    public boolean isQualified(final QueriedTimers queriedTimers) {
        return queriedTimers.getCriteria().size() == 1 && queriedTimers.getAllTimers().size() == 1;
    }

}
