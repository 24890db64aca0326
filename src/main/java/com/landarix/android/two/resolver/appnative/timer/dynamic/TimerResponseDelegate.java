package com.landarix.android.two.resolver.appnative.timer.dynamic;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;

/**
 * The delegate to check the native TimerModel and affected timer list and provide correct response.
 */
public interface TimerResponseDelegate {

    /**
     * Returns null when no response key qualifies or the model has no dynamic response for that
     * key.
     */
    TimerResponse getResponse(final CommandIdentity commandIdentity, final HoundCommandResult commandResult);
}
