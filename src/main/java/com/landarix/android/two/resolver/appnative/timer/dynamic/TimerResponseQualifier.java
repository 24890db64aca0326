package com.landarix.android.two.resolver.appnative.timer.dynamic;

import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;

/**
 * The qualifier to check whether the queried timers match a response.
 */
public interface TimerResponseQualifier {

    /**
     * Implementations are checked in a fixed order, and the first one that returns true picks the
     * response key.
     */
    boolean isQualified(QueriedTimers affectedTimers);
}
