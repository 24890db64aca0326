/*
 * Defines the typed-query search: its listener variants and a builder that stores the query as a
 * URL parameter, accepts only http and https endpoints, requires a query before building and
 * builds a UnifiedSearchImpl. The listener interfaces differ only in whether the response arrives
 * parsed or as raw JSON.
 */
package com.landarix.android.sdk;

import android.util.Log;

import com.landarix.android.sdk.util.Exposed;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * A typed query sent to the text endpoint; the response reaches the listener on the main thread.
 */
@Exposed
public interface AsyncTextSearch extends BaseSearch {

    /**
     * Computed once, when the interface is initialized, from whatever Search.getEndpointBase
     * returns at that moment.
     */
    String DEFAULT_ENDPOINT = Search.getEndpointBase() + "/v1/text";

    /** Name of the URL parameter that carries the query. */
    String QUERY_PARAMETER = "query";

    interface Listener extends BaseSearch.Listener {
    }

    interface BaseListener extends BaseSearch.BaseListener {
    }

    @Exposed
    interface HoundResponseListener extends Listener, BaseListener, BaseSearch.ParsedResponseReceiver {
    }

    @Exposed
    interface RawResponseListener extends Listener, BaseListener, BaseSearch.RawResponseReceiver {
    }

    @Exposed
    class Builder extends BaseSearch.Builder<Builder, AsyncTextSearch, Listener> {

        private static final List<String> SUPPORTED_SCHEMES = Arrays.asList("http", "https");

        /** The text to search for; null removes it. */
        @Exposed
        public Builder setQuery(String query) {
            if (query == null) {
                // The query lives only in queryParameters, so getQuery reads the same map, and
                // clearing it here makes preBuildCheck fail.
                queryParameters.remove(QUERY_PARAMETER);
            } else {
                queryParameters.put(QUERY_PARAMETER, query);
            }
            return this;
        }

        public String getQuery() {
            return queryParameters.get(QUERY_PARAMETER);
        }

        @Override
        protected URI getDefaultEndpoint() {
            return URI.create(DEFAULT_ENDPOINT);
        }

        @Override
        protected List<String> getSupportedSchemes() {
            return SUPPORTED_SCHEMES;
        }

        @Override
        protected void preBuildCheck() {
            // The common checks run first, so a missing endpoint or missing credentials are
            // reported before a missing query.
            super.preBuildCheck();
            if (getQuery() == null) {
                throw new IllegalArgumentException("You must set the query");
            }
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        protected AsyncTextSearch buildWithThis() {
            Log.i("Houndify", "Building an Async Text Search session");
            return new UnifiedSearchImpl(this);
        }
    }
}
