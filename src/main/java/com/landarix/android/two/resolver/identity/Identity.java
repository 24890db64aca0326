/*
 * Pairs a uuid with a timestamp as a value type; equality, hashing and toString all derive from
 * these two fields, and subclasses extend equals and hashCode with fields of their own.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

/**
 * Base of every identity that keys a row of the conversation: the uuid of the result (or of the
 * local entry) it belongs to and the time it stands at in the timeline.
 */
public class Identity {

    /**
     * Uuid of the search result (or local entry) this identity belongs to.
     */
    public UUID uuid;

    /**
     * Time the entry stands at in the timeline.
     */
    public Date timestamp;

    public Identity(UUID uuid, Date timestamp) {
        this.uuid = uuid;
        this.timestamp = timestamp;
    }

    public UUID getUuid() {
        return uuid;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so an instance of a subclass can match a base
        // Identity that has the same uuid and timestamp.
        if (!(o instanceof Identity)) return false;
        Identity that = (Identity) o;
        return Objects.equals(uuid, that.uuid) && Objects.equals(timestamp, that.timestamp);
    }

    /**
     * The fields are public and mutable; changing either while the object is a hash set element or
     * map key strands it, because the hash follows them.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uuid, timestamp);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{uuid=" + uuid + ", timestamp=" + timestamp + '}';
    }
}
