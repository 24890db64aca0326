/*
 * Maps a free-form source string to a known provider by substring match, returning UNKNOWN for
 * null or unmatched input.
 */
package com.landarix.android.domain.local.viewholder.util;

public enum LocalProvider {
    YELP("yelp"),
    HOT_PEPPER("hotpepper"),
    UNKNOWN("unknown");

    private String matchingString;

    LocalProvider(String matchingString) {
        this.matchingString = matchingString;
    }

    public static LocalProvider find(String source) {
        if (source == null) {
            return UNKNOWN;
        }

        // The first match in declaration order wins; a source containing "unknown" matches UNKNOWN
        // in the same way.
        for (LocalProvider provider : values()) {
            if (source.contains(provider.matchingString)) {
                return provider;
            }
        }

        return UNKNOWN;
    }
}
