package com.landarix.android.two.resolver.appnative.timer.dynamic.qualifier;

import com.landarix.android.two.resolver.appnative.timer.dynamic.TimerResponseQualifier;
import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;

/**
 * Qualifies the {@link QueriedTimers} object for the 'no' response.
 */
public class NoQualifier implements TimerResponseQualifier {

    @Override
    public boolean isQualified(final QueriedTimers queriedTimers) {
        // Always qualifies, whatever the input holds.
        return true;
    }

}
