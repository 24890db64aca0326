/*
 * Maps a local result id to the provider that supplied it, by substring matching, and falls back
 * to UNKNOWN.
 */
package com.landarix.android.two.viewholder.local.util;

public enum LocalProvider {
    YELP("yelp"),
    HOT_PEPPER("hotpepper"),
    UNKNOWN("unknown");

    private String matchingString;

    LocalProvider(String matchingString) {
        this.matchingString = matchingString;
    }

    /**
     * Checks the constants in declaration order and returns the first whose string appears
     * anywhere in the id. The match is case-sensitive: "yelp-42" gives YELP, while "Yelp-42" and
     * null both give UNKNOWN.
     */
    public static LocalProvider find(String localId) {
        if (localId == null) {
            return UNKNOWN;
        }

        for (LocalProvider lp : LocalProvider.values()) {
            if (localId.contains(lp.matchingString)) {
                return lp;
            }
        }
        return UNKNOWN;
    }
}
