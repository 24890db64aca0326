/*
 * Declares the voice search API; its builder supplies the default endpoint and the accepted
 * schemes, and build returns a UnifiedSearchImpl that drives recording, partial transcripts and
 * the response.
 */
package com.landarix.android.sdk;

import android.util.Log;

import com.landarix.android.sdk.util.Exposed;
import com.landarix.core.model.sdk.PartialTranscript;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * A spoken query: audio is streamed to the voice endpoint, partial transcripts come back while it
 * streams, then the response.
 */
@Exposed
public interface VoiceSearch extends BaseVoiceSearch {

    /**
     * Computed once, when the interface is initialized, from the shared endpoint base plus the
     * audio path.
     */
    String DEFAULT_ENDPOINT = Search.getEndpointBase() + "/v1/audio";

    /** Turns debug logging of every search on or off. */
    static void setDebug(boolean debug) {
        // The flag is global, so this affects every search, text searches included.
        Search.setDebug(debug);
    }

    interface Listener extends BaseVoiceSearch.Listener {
    }

    interface BaseListener extends BaseVoiceSearch.BaseListener {
    }

    /**
     * Hears each partial transcript while the audio streams.
     */
    interface TranscriptionUpdateListener {
        void onTranscriptionUpdate(PartialTranscript transcript);
    }

    /**
     * Combines the search listener, the base listener, partial transcripts and the parsed response
     * in one type; RawResponseListener below does the same with the raw response.
     */
    @Exposed
    interface HoundResponseListener extends Listener, BaseListener, TranscriptionUpdateListener,
            BaseSearch.ParsedResponseReceiver {
    }

    @Exposed
    interface RawResponseListener extends Listener, BaseListener, TranscriptionUpdateListener,
            BaseSearch.RawResponseReceiver {
    }

    @Exposed
    class Builder extends BaseVoiceSearch.Builder<Builder, VoiceSearch, Listener> {

        private static final List<String> SUPPORTED_SCHEMES = Arrays.asList("http", "https");

        @Override
        protected URI getDefaultEndpoint() {
            return URI.create(DEFAULT_ENDPOINT);
        }

        @Override
        protected List<String> getSupportedSchemes() {
            return SUPPORTED_SCHEMES;
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        protected VoiceSearch buildWithThis() {
            Log.i("Houndify", "Building a Voice Search session");
            // The same UnifiedSearchImpl class also runs Request and UploadAudioRequest searches.
            return new UnifiedSearchImpl(this);
        }
    }
}
