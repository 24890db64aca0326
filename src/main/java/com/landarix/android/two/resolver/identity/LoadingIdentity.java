/*
 * Identity stamped with the given time and a fresh random uuid on each construction.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

public class LoadingIdentity extends Identity {

    public LoadingIdentity( Date timestamp ) {
        super( UUID.randomUUID(), timestamp );
    }
}
