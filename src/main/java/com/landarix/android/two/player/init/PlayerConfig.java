/*
 * Supplies the GeneralConfig and ApiConfig implementations that PlayerInitializer installs into
 * ComponentsConfig. General forwards the user agent provider, service provider and cookie store to
 * app-wide singletons, and answers every other setting with null, zero or false. Api leaves hosts,
 * paths and ports unset, returns "http" as the unified search scheme, and reports the Houndify
 * music search as unused.
 */
package com.landarix.android.two.player.init;

import com.landarix.android.appcommon.app.FileCookieStore;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.app.SHServiceConfig;
import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.miderio.android.components.audio.AudioRecordFactory;
import com.miderio.android.components.config.ApiConfig;
import com.miderio.android.components.config.GeneralConfig;
import com.miderio.android.components.config.UserAgentProvider;
import com.miderio.android.components.interfaces.ErrorReporter;
import com.miderio.android.components.interfaces.ServiceProvider;
import com.landarix.java.bufferpool.BufferPool;

import cz.msebera.android.httpclient.client.CookieStore;

/**
 * Serves only as a holder; the nested static classes are what get created, and the outer class has
 * no members of its own.
 */
abstract class PlayerConfig {

    static class General implements GeneralConfig {
        @Override
        public UserAgentProvider getUserAgentProvider() {

            // Looked up on every call rather than cached, so it reflects whatever the application
            // graph holds at that moment.
            return HoundApplication.getGraph2().getUserAgentProvider();
        }

        @Override
        public ServiceProvider getServiceProvider() {
            return SHServiceConfig.getInstance();
        }

        @Override
        public CookieStore getCookieStore() {
            return FileCookieStore.getInstance();
        }

        /**
         * No error reporter, speex factories or record length limit are provided; these getters
         * return null or zero.
         */
        @Override
        public ErrorReporter getErrorReporter() {
            return null;
        }

        @Override
        public String getSpeexDecoderFactory() {
            return null;
        }

        @Override
        public String getSpeexEncoderFactory() {
            return null;
        }

        @Override
        public int getSaySearchMaxRecordLength() {
            return 0;
        }

        /**
         * Neither audio source is built, so the declared AudioRecordException is never thrown from
         * these methods.
         */
        @Override
        public AudioByteStreamSource getMusicAudioSource(BufferPool bufferPool) throws AudioRecordFactory.AudioRecordException {
            return null;
        }

        @Override
        public AudioByteStreamSource getResyncAudioSource(BufferPool bufferPool) throws AudioRecordFactory.AudioRecordException {
            return null;
        }

        @Override
        public boolean isDebugLiveLyrics() {
            return false;
        }

        /**
         * Ignores its argument, so isDebugLiveLyrics returns false whatever is set here.
         */
        @Override
        public void setDebugLiveLyrics(boolean isDebugLiveLyrics) {

        }
    }

    /**
     * Only the unified search scheme and the pending query string have non-null values; every
     * host, path and port is null or zero.
     */
    static class Api implements ApiConfig {
        @Override
        public String getSaySearchHost() {
            return null;
        }

        @Override
        public int getSaySearchPort() {
            return 0;
        }

        @Override
        public String getSaySearchPath() {
            return null;
        }

        @Override
        public String getSaySearchQueryString() {
            return null;
        }

        @Override
        public String getSaySearchScheme() {
            return null;
        }

        @Override
        public String getUnifiedSearchHost() {
            return null;
        }

        @Override
        public int getUnifiedSearchPort() {
            return 0;
        }

        @Override
        public String getUnifiedSearchPath() {
            return null;
        }

        @Override
        public String getUnifiedSearchQueryString() {
            return null;
        }

        @Override
        public String getUnifiedSearchScheme() {
            return "http";
        }

        @Override
        public String getUnifiedPendingSearchQueryString() {
            return "";
        }

        @Override
        public String getHoundifyMusicSearchEndpoint() {
            return null;
        }

        @Override
        public String getHoundifyResyncEndpoint() {
            return null;
        }

        /**
         * Reported as unused; both Houndify endpoint getters above also return null.
         */
        @Override
        public boolean useHoundifyMusicSearch() {
            return false;
        }
    }

}
