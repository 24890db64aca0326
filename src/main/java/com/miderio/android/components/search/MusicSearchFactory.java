/*
 * Builds the unified-search endpoint URIs from the API configuration and creates
 * LiveMusicSearchDefault objects bound to the regular endpoint. The two endpoint builders differ
 * only in the query string they take from ApiConfig.
 */
package com.miderio.android.components.search;

import android.app.Application;

import com.miderio.android.components.config.ApiConfig;
import com.miderio.android.components.config.ComponentsConfig;

import java.net.URI;
import java.net.URISyntaxException;

public class MusicSearchFactory {

    /**
     * Uses the seven-argument URI constructor with no user info and no fragment; a
     * URISyntaxException is swallowed, and null is returned.
     */
    public static URI getEndpoint() {
        URI endpoint = null;

        ApiConfig apiConfig = ComponentsConfig.getInstance().getApiConfig();

        try {
            endpoint = new URI(apiConfig.getUnifiedSearchScheme(), null,
                    apiConfig.getUnifiedSearchHost(),
                    apiConfig.getUnifiedSearchPort(),
                    apiConfig.getUnifiedSearchPath(),
                    apiConfig.getUnifiedSearchQueryString(), null);
        } catch (URISyntaxException e) {
        }

        return endpoint;
    }

    public static URI getPendingEndpoint() {
        URI endpoint = null;

        ApiConfig apiConfig = ComponentsConfig.getInstance().getApiConfig();

        try {
            endpoint = new URI(apiConfig.getUnifiedSearchScheme(), null,
                    apiConfig.getUnifiedSearchHost(),
                    apiConfig.getUnifiedSearchPort(),
                    apiConfig.getUnifiedSearchPath(),
                    apiConfig.getUnifiedPendingSearchQueryString(), null);
        } catch (URISyntaxException e) {
        }

        return endpoint;
    }

    /**
     * Both factory methods pass getEndpoint(), which is null if the configured parts do not form a
     * valid URI.
     */
    public static LiveMusicSearch newInstanceLiveSearch(Application context) {
        return new LiveMusicSearchDefault(context, getEndpoint());
    }

    public static LiveMusicSearch newInstanceLiveSearch(Application context, String source) {
        return new LiveMusicSearchDefault(context, getEndpoint(), source);
    }
}
