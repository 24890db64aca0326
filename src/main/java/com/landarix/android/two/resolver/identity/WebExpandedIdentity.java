/*
 * Nugget identity that also records which kind of web media is expanded as an int expandedType.
 * IMAGE and VIDEO name the values 0 and 1, yet nothing checks the range, so any int is stored. The
 * second constructor copies uuid, nugget position and timestamp from an existing nugget identity.
 */
package com.landarix.android.two.resolver.identity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.UUID;

public class WebExpandedIdentity extends NuggetIdentity {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExpandedType {}
    public static final int IMAGE = 0;
    public static final int VIDEO = 1;

    int expandedType;

    public WebExpandedIdentity(UUID uuid, int position, Date timestamp, int expandedType) {
        super(uuid, position, timestamp);
        this.expandedType = expandedType;
    }

    public WebExpandedIdentity(int expandedType, NuggetIdentity identity) {
        this(identity.uuid, identity.getNuggetPosition(), identity.timestamp, expandedType);
    }


    public int getExpandedType() {
        return expandedType;
    }
    public void setExpandedType(int expandedType) {
        this.expandedType = expandedType;
    }
}
