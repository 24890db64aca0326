/*
 * Builds the say search endpoint URI from the API config, read fresh on each call, so a config
 * change reaches the next search.
 */
package com.miderio.android.components.search;

import com.miderio.android.components.config.ApiConfig;
import com.miderio.android.components.config.ComponentsConfig;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Where say searches are sent.
 */
public final class SaySearchFactory {

    private SaySearchFactory() {
    }

    /**
     * The say search endpoint from the API config: scheme, host, port, path and query string.
     */
    public static URI getURI() throws URISyntaxException {
        ApiConfig apiConfig = ComponentsConfig.getInstance().getApiConfig();
        // No user info or fragment; java.net.URI quotes illegal characters in the parts and throws
        // URISyntaxException, for example, for a path without a leading slash.
        return new URI(apiConfig.getSaySearchScheme(), null, apiConfig.getSaySearchHost(),
                apiConfig.getSaySearchPort(), apiConfig.getSaySearchPath(),
                apiConfig.getSaySearchQueryString(), null);
    }
}
