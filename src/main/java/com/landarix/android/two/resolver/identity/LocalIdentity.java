/*
 * Identity built from a caller-supplied uuid and timestamp, passed to Identity as given.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

/*
 * An identity that originated locally.
 */
public class LocalIdentity extends Identity {

    public LocalIdentity( UUID uuid, Date timestamp ) {
        super( uuid, timestamp );
    }
}
