/*
 * Identity type that hands its uuid and timestamp to Identity unchanged.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

public class BloodHoundIdentity extends Identity {

    public BloodHoundIdentity(UUID uuid, Date timestamp) {
        super(uuid, timestamp);
    }

}
