/*
 * Holds, in final fields, a chosen dynamic response key, the HoundDynResponse the command model
 * stores under that key, and the timers the command matched. Response delegates build it; action
 * delegates read it back to act on the timers and to decide whether to show a detail popup.
 */
package com.landarix.android.two.resolver.appnative.timer.dynamic;

import com.landarix.android.two.resolver.appnative.timer.model.QueriedTimers;
import com.landarix.core.two.command.HoundDynResponse;

/**
 * The model of timer response.
 */
public class TimerResponse {

    private final String dynamicResponseKey;
    private final HoundDynResponse houndDynResponse;
    private final QueriedTimers affectedTimers;

    public TimerResponse(final String dynamicResponseKey, final HoundDynResponse houndDynResponse,
                         final QueriedTimers affectedTimers) {
        this.dynamicResponseKey = dynamicResponseKey;
        this.houndDynResponse = houndDynResponse;
        this.affectedTimers = affectedTimers;
    }

    public String getDynamicResponseKey() {
        return dynamicResponseKey;
    }

    public HoundDynResponse getHoundDynResponse() {
        return houndDynResponse;
    }

    public QueriedTimers getAffectedTimers() {
        return affectedTimers;
    }
}
