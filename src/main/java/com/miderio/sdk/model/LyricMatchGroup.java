/*
 * Holds one page of LyricMatch results; getData exposes the same live list that addLyricMatch
 * appends to, for use by generic pagination code.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class LyricMatchGroup extends PaginatedGroup {
    private final ArrayList<LyricMatch> lyricMatches = new ArrayList<LyricMatch>();

    public List<LyricMatch> getLyricMatches() {
        return lyricMatches;
    }

    @Override
    public List<?> getData() {
        return getLyricMatches();
    }

    public void addLyricMatch(final LyricMatch lyricMatch) {
        lyricMatches.add(lyricMatch);
    }

}
