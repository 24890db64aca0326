/*
 * Identity of a clause in its expanded state, holding an expandedType number alongside the clause
 * position and a CommandIdentity built from uuid and timestamp. The second constructor copies
 * uuid, timestamp and clausePosition from an existing ClauseIdentity.
 */
package com.landarix.android.two.resolver.identity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.UUID;

/*
 * Identity of a music clause response in its expanded state; expandedType tells which kind of
 * results are expanded.
 */
public class MusicClauseExpandedIdentity extends ClauseIdentity {

    int expandedType;

    public MusicClauseExpandedIdentity(UUID uuid, Date timestamp, int bexpandedType, int clausePosition) {
        super(new CommandIdentity(uuid, timestamp), clausePosition);
        this.expandedType = bexpandedType;
    }

    public MusicClauseExpandedIdentity(@ExpandedType int expandedType, ClauseIdentity clauseIdentity ) {
        // Builds a new CommandIdentity from the clause's uuid and timestamp rather than reusing
        // any command object the clause holds.
        this( clauseIdentity.uuid, clauseIdentity.timestamp, expandedType, clauseIdentity.clausePosition );
    }

    public int getExpandedType() {
        return expandedType;
    }

    public void setExpandedType(int expandedType) {
        this.expandedType = expandedType;
    }

    /**
     * Kept only in source and declaring no allowed values, so it checks nothing;
     * setExpandedType(7) stores 7.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExpandedType { }
    public static final int TRACK = 0;
    public static final int ARTIST = 1;
    public static final int ALBUM = 2;
    public static final int PLAYLIST = 3;
}
