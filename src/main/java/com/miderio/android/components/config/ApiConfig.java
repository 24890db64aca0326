/*
 * End point settings the host supplies. Each search end point is split into scheme, host, port,
 * path and query string, which callers combine themselves. The query string for pending unified
 * searches is kept separate from the regular one. useHoundifyMusicSearch chooses between the
 * unified and the Houndify end points for music searches and resyncs.
 */
package com.miderio.android.components.config;

/** The service end points the music search components talk to. */
public interface ApiConfig
{
    String getSaySearchHost();

    int getSaySearchPort();

    String getSaySearchPath();

    String getSaySearchQueryString();

    String getSaySearchScheme();

    String getUnifiedSearchHost();

    int getUnifiedSearchPort();

    String getUnifiedSearchPath();

    String getUnifiedSearchQueryString();

    String getUnifiedSearchScheme();

    String getUnifiedPendingSearchQueryString();

    String getHoundifyMusicSearchEndpoint();

    /** The live lyrics resync end point, used instead of the unified search one when useHoundifyMusicSearch(). */
    String getHoundifyResyncEndpoint();

    /** Whether music searches go to Houndify instead of the unified search end point. */
    boolean useHoundifyMusicSearch();
}
