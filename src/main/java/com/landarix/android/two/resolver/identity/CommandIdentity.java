/*
 * Identity of a command that Jackson can build from uuid and timestamp properties. Its equality is
 * restricted to CommandIdentity instances and otherwise left to ResultIdentity.
 */
package com.landarix.android.two.resolver.identity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.UUID;

public class CommandIdentity extends ResultIdentity {

    @JsonCreator
    public CommandIdentity(@JsonProperty("uuid") UUID uuid,
                           @JsonProperty("timestamp") Date timestamp) {
        super(uuid, timestamp);
    }

    /**
     * Identity of the command of the given result, stamped with the current time.
     */
    public static CommandIdentity make(UUID uuid) {
        // Each call reads the clock, so two identities made from one uuid can carry different
        // timestamps.
        return new CommandIdentity(uuid, new Date());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects other ResultIdentity kinds before the superclass compares fields.
        if (o == null || !(o instanceof  CommandIdentity)) return false;
        return super.equals(o);
    }


    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
