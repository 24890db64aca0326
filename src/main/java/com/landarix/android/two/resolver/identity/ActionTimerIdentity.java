/*
 * Adds no fields or behaviour of its own to CommandIdentity; the constructor hands both values
 * straight to it, so instances differ from their superclass only by type.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

/**
 * Command identity of an action that runs on a timer (a call about to be placed): the result's
 * uuid and the time the action was asked for.
 */
public class ActionTimerIdentity extends CommandIdentity {

    public ActionTimerIdentity(UUID uuid, Date timestamp) {
        super(uuid, timestamp);
    }
}
