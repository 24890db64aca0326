/*
 * An identity holding a string id, with a fresh random UUID and the current time as its base
 * identity.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

public class NewSessionHintIdentity extends Identity {
    String id;
    public NewSessionHintIdentity(String id) {
        super(UUID.randomUUID(), new Date());
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
