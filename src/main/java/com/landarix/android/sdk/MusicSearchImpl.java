/*
 * Lets a MusicSearch be built and run by the unified search implementation, which receives the
 * builder unchanged.
 */
package com.landarix.android.sdk;

/**
 * A {@link MusicSearch} run by {@link UnifiedSearchImpl}; it adds no behaviour of its own.
 */
public class MusicSearchImpl extends UnifiedSearchImpl implements MusicSearch {

    public MusicSearchImpl(BaseSearch.Builder builder) {
        super(builder);
    }
}
