/*
 * Declares a music recognition voice search and its Builder. The Builder supplies its default
 * endpoint and allowed URI schemes to the base builder and sets music-specific defaults in its
 * constructor. buildWithThis then creates a MusicSearchImpl from that configured builder. The
 * listener interfaces combine the parsed or raw response receivers with the shared base listener
 * types.
 */
package com.landarix.android.sdk;

import android.util.Log;

import com.landarix.android.sdk.util.Exposed;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

@Exposed
public interface MusicSearch extends BaseVoiceSearch {

    String DEFAULT_ENDPOINT = "https://music.houndify.com/v1/musicrecognition";

    @Exposed
    public static interface HoundResponseListener extends BaseSearch.ParsedResponseReceiver, BaseListener, Listener {}

    @Exposed
    public static interface RawResponseListener extends BaseSearch.RawResponseReceiver, BaseListener, Listener {}

    public static interface BaseListener extends BaseVoiceSearch.BaseListener {}

    public static interface Listener extends BaseVoiceSearch.Listener {}

    @Exposed
    public static class Builder extends BaseVoiceSearch.Builder<MusicSearch.Builder, MusicSearch, Listener> {

        /**
         * Only http and https endpoints are accepted, as reported to the base builder through
         * getSupportedSchemes.
         */
        private static final List<String> SUPPORTED_SCHEMES = Arrays.asList("http", "https");

        @Override
        protected URI getDefaultEndpoint() {
            return URI.create(DEFAULT_ENDPOINT);
        }

        @Override
        protected List<String> getSupportedSchemes() {
            return SUPPORTED_SCHEMES;
        }

        /**
         * Voice activity detection is off, request info goes in the HTTP header, and searching is
         * capped at 30000 ms. These base builder fields are set here, before any other builder
         * call.
         */
        public Builder() {
            this.vadEnabled = false;
            this.sendRequestInfoInHttpHeader = true;
            this.searchingMaxDuration = 30 * 1000;  // 30 seconds
        }

        @Override
        public MusicSearch buildWithThis() {
            Log.i("Houndify", "Building a Music Search session");
            return new MusicSearchImpl(this);
        }

        @Override
        protected MusicSearch.Builder getThis() {
            return this;
        }
    }

}
