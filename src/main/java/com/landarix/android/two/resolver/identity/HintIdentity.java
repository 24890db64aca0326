package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.UUID;

/**
 * An {@link Identity} of a hint rather than a response.
 */
public class HintIdentity extends Identity{

    /**
     * Hint id given by the caller; uuid and timestamp are generated on construction.
     */
    String id;

    public HintIdentity(String id) {
        // Every hint gets a fresh random uuid and the current time, so two hints with the same id
        // still differ in uuid.
        super(UUID.randomUUID(), new Date());
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
