/*
 * Command identity that also records which kind of music item is expanded as an int expandedType.
 * TRACK to PLAYLIST name the values 0 to 3, but neither constructor nor setter checks the range,
 * so any int is stored. The second constructor builds one from an existing command identity,
 * reusing its uuid and timestamp.
 */
package com.landarix.android.two.resolver.identity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.UUID;

public class MusicExpandedIdentity extends CommandIdentity {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExpandedType {}
    public static final int TRACK = 0;
    public static final int ARTIST = 1;
    public static final int ALBUM = 2;
    public static final int PLAYLIST = 3;

    int expandedType;

    public MusicExpandedIdentity(UUID uuid, Date timestamp, int expandedType) {
        super(uuid, timestamp);
        this.expandedType = expandedType;
    }

    public MusicExpandedIdentity(int expandedType, CommandIdentity identity) {
        this(identity.uuid, identity.timestamp, expandedType);
    }

    public int getExpandedType() {
        return expandedType;
    }
    public void setExpandedType(int expandedType) {
        this.expandedType = expandedType;
    }
}
