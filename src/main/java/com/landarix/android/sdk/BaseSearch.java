/*
 * Declares the contract of a single search request and the shared builder behind every search
 * type. A caller configures a Builder subclass through fluent setters, each returning the concrete
 * builder through getThis. build runs preBuildCheck, which validates the endpoint and credentials
 * and fills in request info, and then buildWithThis creates the search. Raw receivers turn the
 * parsed-response callback into one that carries the JSON body, so a search always calls the same
 * onResponse method.
 */
package com.landarix.android.sdk;

import com.landarix.android.sdk.util.Exposed;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.HoundUpdate;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * One request to the search back end. Build it with a {@link Builder}, then {@link #start()} it;
 * the listener given to the builder hears the outcome on the main thread.
 */
@Exposed
public interface BaseSearch {

    void start();

    void abort();

    /**
     * Marker for every listener type a builder accepts.
     */
    interface Listener {
    }

    /**
     * The callbacks every search makes. A response is delivered through
     * {@link #onResponse(HoundResponse, VoiceSearchInfo)}; the receiver interfaces below decide
     * whether a listener takes the parsed or the raw form.
     */
    interface BaseListener {
        /** Called when the search has started (recording, for voice searches). */
        default void onRecordingStarted() {
        }

        /**
         * The final response. The parsed response is null when the listener asked for the raw
         * form only; the raw JSON is always in {@link VoiceSearchInfo#getContentBody()}.
         */
        default void onResponse(HoundResponse response, VoiceSearchInfo info) {
        }

        /**
         * Unlike the other callbacks, onError and onAbort have no default, so every listener must
         * implement them.
         */
        void onError(Exception ex, VoiceSearchInfo info);

        void onAbort(VoiceSearchInfo info);
    }

    /**
     * A listener that takes the response parsed into the model.
     */
    interface ParsedResponseReceiver extends BaseListener {
        /**
         * Redeclared without a default, so a parsed receiver must implement it.
         */
        @Override
        void onResponse(HoundResponse response, VoiceSearchInfo info);
    }

    /**
     * A listener that takes the response as the JSON text the server sent.
     */
    interface RawResponseReceiver extends BaseListener {
        void onResponse(String rawResponse, VoiceSearchInfo info);

        @Override
        default void onResponse(HoundResponse response, VoiceSearchInfo info) {
            // The search calls the HoundResponse overload; this default forwards the body text
            // held by the info, or null when no info came, to the String overload.
            onResponse(info != null ? info.getContentBody() : null, info);
        }
    }

    /**
     * A listener that also takes the updates the server sends after a response whose results are
     * not all final.
     */
    interface ParsedResponseUpdateReceiver extends BaseListener {
        void onUpdateReceived(HoundUpdate update, String serializedUpdate, boolean isFinal);
    }

    /**
     * Name-value pairs in the order they were added. A class of its own so that code holding a
     * raw builder still sees String keys and values.
     */
    final class Parameters extends LinkedHashMap<String, String> {
    }

    /**
     * Settings common to all searches. Subclasses name their default endpoint, the URI schemes
     * they accept, and what they build.
     *
     * @param <B> the concrete builder, returned by every setter
     * @param <S> what {@link #build()} returns
     * @param <L> the listener type the search accepts
     */
    @Exposed
    abstract class Builder<B extends Builder<B, S, L>, S, L extends Listener> {

        /** Audio and request-info bytes are sent in HTTP chunks of at least this size. */
        public static final int DEFAULT_MIN_HTTP_CHUNK_SIZE = 3200;

        /** Default limit for a whole search, in milliseconds. */
        public static final int DEFAULT_SEARCH_MAX_DURATION = 30 * 1000;

        /**
         * Null means none is set; getEndpoint then falls back to the subclass default.
         */
        public URI endpoint;
        public String clientId;
        public String clientKey;
        /**
         * May stay null until build, when preBuildCheck puts a fresh HoundRequestInfo here.
         */
        public HoundRequestInfo requestInfo;
        /**
         * Typed by L, so each search type accepts only its own listener interfaces.
         */
        public L listener;
        public File outputResponseFile;
        public boolean debug;
        public boolean sendRequestInfoInHttpHeader;
        /**
         * Starts at 30000 ms; setSearchMaxDuration rejects negative values.
         */
        public int searchingMaxDuration = DEFAULT_SEARCH_MAX_DURATION;
        public int minHttpChunkSize = DEFAULT_MIN_HTTP_CHUNK_SIZE;
        public String inputLanguageIetfTag;
        public String inputLanguageEnglishName;

        /** Appended to the endpoint's query when the search is built. */
        public final Parameters queryParameters = new Parameters();

        /** Sent as extra HTTP headers; they replace same-named headers of the SDK. */
        public final Parameters extraHttpHeaders = new Parameters();

        /**
         * The hooks a concrete builder supplies; getThis returns the builder as B so that
         * inherited setters chain without casts.
         */
        protected abstract URI getDefaultEndpoint();

        protected abstract List<String> getSupportedSchemes();

        protected abstract B getThis();

        protected abstract S buildWithThis();

        @Exposed
        public B setEndpoint(URI endpoint) {
            // Validates by default, so an unsupported scheme fails here rather than at build.
            return setEndpoint(endpoint, true);
        }

        /**
         * @param validate when true, a scheme the search does not support is rejected here;
         *                 otherwise that check waits for {@link #build()}.
         */
        @Exposed
        public B setEndpoint(URI endpoint, boolean validate) {
            // A null endpoint skips the check and clears the setting, which restores the default.
            if (validate && endpoint != null) {
                checkScheme(endpoint);
            }
            this.endpoint = endpoint;
            // Because the builder comes back as B, new
            // AsyncTextSearch.Builder().setEndpoint(u).setQuery(q) compiles without a cast.
            return getThis();
        }

        /**
         * @throws IllegalArgumentException when the text is not a URI
         */
        @Exposed
        public B setEndpoint(String endpoint) {
            if (endpoint == null) {
                // The cast selects the URI overload; a bare null would be ambiguous between the
                // String and URI versions.
                return setEndpoint((URI) null);
            }
            try {
                return setEndpoint(new URI(endpoint));
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException("Endpoint URI is incorrect syntax: " + endpoint, e);
            }
        }

        /** The endpoint set, or the default one when none was set. */
        public URI getEndpoint() {
            return endpoint != null ? endpoint : getDefaultEndpoint();
        }

        @Exposed
        public B setClientId(String clientId) {
            this.clientId = clientId;
            return getThis();
        }

        @Exposed
        public B setClientKey(String clientKey) {
            this.clientKey = clientKey;
            return getThis();
        }

        @Exposed
        public B setRequestInfo(HoundRequestInfo requestInfo) {
            this.requestInfo = requestInfo;
            return getThis();
        }

        @Exposed
        public B setListener(L listener) {
            this.listener = listener;
            return getThis();
        }

        @Exposed
        public B setDebug(boolean debug) {
            this.debug = debug;
            return getThis();
        }

        @Exposed
        public B setSendRequestInfoInHttpHeader(boolean sendRequestInfoInHttpHeader) {
            this.sendRequestInfoInHttpHeader = sendRequestInfoInHttpHeader;
            return getThis();
        }

        /**
         * Longest time, in milliseconds, the search waits on the server without hearing from
         * it; 0 waits without limit.
         */
        @Exposed
        public B setSearchMaxDuration(int millis) {
            if (millis < 0) {
                throw new IllegalArgumentException("Search max duration must not be negative");
            }
            this.searchingMaxDuration = millis;
            return getThis();
        }

        @Exposed
        public B setInputLanguageIetfTag(String tag) {
            this.inputLanguageIetfTag = tag;
            return getThis();
        }

        @Exposed
        public B setInputLanguageEnglishName(String name) {
            this.inputLanguageEnglishName = name;
            return getThis();
        }

        @Exposed
        public B addExtraHttpHeader(String name, String value) {
            // A repeated name replaces the earlier value but keeps its first place in the order.
            extraHttpHeaders.put(name, value);
            return getThis();
        }

        private void checkScheme(URI uri) {
            final String scheme = uri.getScheme();
            // The scheme is lowercased with a fixed locale, so "HTTPS" matches "https" on any
            // device locale; a URI with no scheme, such as "/v1/text", is rejected.
            if (scheme == null || !getSupportedSchemes().contains(scheme.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("Unsupported endpoint scheme: " + uri
                        + ", supported: " + getSupportedSchemes());
            }
        }

        /**
         * Checks the settings before building: an endpoint with a supported scheme, client
         * credentials, and request info (a fresh one when none was set, with a request id).
         *
         * @throws IllegalArgumentException naming the first missing setting
         */
        protected void preBuildCheck() {
            // getEndpoint is used so that an unset endpoint is checked as the default; the null
            // test matters only when a subclass's default is null.
            final URI uri = getEndpoint();
            if (uri == null) {
                throw new IllegalArgumentException("You must set the endpoint");
            }
            // The scheme is checked again because setEndpoint(uri, false) may have stored an
            // unsupported one.
            checkScheme(uri);
            if (clientId == null || clientId.isEmpty()) {
                throw new IllegalArgumentException("You must set the client ID");
            }
            if (clientKey == null || clientKey.isEmpty()) {
                throw new IllegalArgumentException("You must set the client key");
            }
            // This check changes the builder: the created request info and the generated id stay
            // on it, so building twice reuses the same request id.
            if (requestInfo == null) {
                requestInfo = new HoundRequestInfo();
            }
            if (requestInfo.getRequestId() == null) {
                // A random UUID string gives the request its own id when the caller supplied none.
                requestInfo.setRequestId(UUID.randomUUID().toString());
            }
        }

        @Exposed
        public S build() {
            // The checks run before creation, so buildWithThis can rely on an endpoint,
            // credentials and request info being present.
            preBuildCheck();
            return buildWithThis();
        }

        @Override
        public String toString() {
            // Only the header names and whether the key is set are printed; the key and the header
            // values are left out of the text.
            return "endpoint = " + getEndpoint() + " \n"
                    + "clientId = " + clientId + " \n"
                    + "clientKey = " + (clientKey == null ? "[not set]" : "[set]") + " \n"
                    + "listener = " + listener + " \n"
                    + "sendRequestInfoInHttpHeader = " + sendRequestInfoInHttpHeader + " \n"
                    + "searchingMaxDuration = " + searchingMaxDuration + " \n"
                    + "inputLanguageIetfTag = " + inputLanguageIetfTag + " \n"
                    + "inputLanguageEnglishName = " + inputLanguageEnglishName + " \n"
                    + "queryParameters = " + queryParameters + " \n"
                    + "extraHttpHeaders = " + extraHttpHeaders.keySet() + " \n";
        }
    }
}
