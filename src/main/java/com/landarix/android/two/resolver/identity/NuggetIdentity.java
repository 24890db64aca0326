/*
 * Extends ResultIdentity with an int position that takes part in equals and hashCode, so two
 * nuggets of one result stay distinct.
 */
package com.landarix.android.two.resolver.identity;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

/**
 * Identity of one information nugget of a search result: the result's uuid and the nugget's
 * position in it.
 */
public class NuggetIdentity extends ResultIdentity {

    /**
     * Package-private so the parcel wrappers in this package can read it directly;
     * NuggetIdentity$$PackageHelper gives access from other packages.
     */
    int nuggetPosition;

    public NuggetIdentity(UUID uuid, int nuggetPosition, Date timestamp) {
        super(uuid, timestamp);
        this.nuggetPosition = nuggetPosition;
    }

    /**
     * Stamped with the current time.
     */
    public static NuggetIdentity make(UUID houndResultUuid, int nuggetPosition) {
        return new NuggetIdentity(houndResultUuid, nuggetPosition, new Date());
    }

    public int getNuggetPosition() {
        return nuggetPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NuggetIdentity)) return false;
        NuggetIdentity that = (NuggetIdentity) o;
        // Requires the same position and then whatever ResultIdentity.equals requires.
        return nuggetPosition == that.nuggetPosition && super.equals(that);
    }

    @Override
    public int hashCode() {
        // Mixes the position into the superclass hash, so objects that are equal here hash alike.
        return Objects.hash(nuggetPosition, super.hashCode());
    }
}
