/*
 * Declares the blocking text-search API: a builder stores the query among its query parameters,
 * checks it on build and returns a TextSearchImpl, whose search() returns a Result or throws a
 * TextSearchException carrying the search info.
 */
package com.landarix.android.sdk;

import android.util.Log;

import com.landarix.android.sdk.util.Exposed;
import com.landarix.core.model.sdk.HoundResponse;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * A typed query run synchronously: {@link #search()} blocks the calling thread (never the main
 * thread) until the response or an error.
 */
@Exposed
public interface TextSearch {

    /**
     * Shares the asynchronous text search's endpoint, so both kinds of text search go to the same
     * place unless the builder names another.
     */
    String DEFAULT_ENDPOINT = AsyncTextSearch.DEFAULT_ENDPOINT;

    /**
     * Sends the query and waits for the response.
     *
     * @throws TextSearchException when the search fails or is interrupted; its search info names
     *                             the error type
     */
    Result search() throws TextSearchException;

    /**
     * Stops a search in flight from another thread; {@link #search()} then returns without a
     * response.
     */
    void abort();

    /**
     * The parsed response and what is known about the search.
     */
    class Result {
        private final HoundResponse response;
        private final VoiceSearchInfo searchInfo;

        public Result(HoundResponse response, VoiceSearchInfo searchInfo) {
            this.response = response;
            this.searchInfo = searchInfo;
        }

        public HoundResponse getResponse() {
            return response;
        }

        public VoiceSearchInfo getSearchInfo() {
            return searchInfo;
        }
    }

    /**
     * A failed text search. The search info is not kept when the exception is serialized.
     */
    class TextSearchException extends Exception {
        /**
         * Being transient, the info is null in an exception restored from serialized form.
         */
        private final transient VoiceSearchInfo searchInfo;

        public TextSearchException(VoiceSearchInfo searchInfo, String message, Exception cause) {
            super(message, cause);
            this.searchInfo = searchInfo;
        }

        public VoiceSearchInfo getSearchInfo() {
            return searchInfo;
        }
    }

    @Exposed
    class Builder extends BaseSearch.Builder<Builder, TextSearch, BaseSearch.Listener> {

        /**
         * Only plain and TLS HTTP endpoints are accepted for a text search.
         */
        private static final List<String> SUPPORTED_SCHEMES = Arrays.asList("http", "https");

        @Exposed
        public Builder setQuery(String query) {
            // A null query removes the parameter rather than storing null, so getQuery() returns
            // null again and the build check fails.
            if (query == null) {
                queryParameters.remove(AsyncTextSearch.QUERY_PARAMETER);
            } else {
                queryParameters.put(AsyncTextSearch.QUERY_PARAMETER, query);
            }
            return this;
        }

        public String getQuery() {
            return queryParameters.get(AsyncTextSearch.QUERY_PARAMETER);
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
            // The base checks run first, so a builder failing one of them reports that error
            // rather than the missing query.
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
        protected TextSearch buildWithThis() {
            Log.i("Houndify", "Building a Text Search session");
            // TextSearchImpl copies every query parameter, the query included, onto the endpoint
            // URI when it is constructed.
            return new TextSearchImpl(this);
        }
    }
}
