/*
 * Builds preconfigured voice and text search builders from the endpoint settings, the app config,
 * the inter-process config and any extra HTTP headers set in the request extra params settings.
 * Both methods follow the same order: resolve the endpoint URI, chain the config values into a new
 * builder, add the extra headers, then set the static debug flag and user agent on Search before
 * returning the builder unstarted. A malformed endpoint string ends the call with an unchecked
 * RuntimeException that wraps the URISyntaxException.
 */
package com.landarix.android.two.search.builder;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.android.sdk.Search;
import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.two.dev.settings.tabs.search.RequestExtraParamsSettings;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

public class SearchBuilderGetter
{

    /**
     * The endpoint comes from the VOICE_SEARCH entry, and the end-frame delay and server VAD
     * window come from the app graph config, so changes to those settings take effect on the next
     * call.
     */
    public static VoiceSearch.Builder getVoiceSearchBuilder() {
        try {
            VoiceSearch.Builder builder = new VoiceSearch.Builder();
            builder
                    .setEndpoint(new URI(EndpointManager.getInstance()
                                                        .getValue(Endpoints.VOICE_SEARCH)))
                    .setEndFrameDelay(HoundApplication.getGraph().getConfig().getVadValue())
                    .setServerVadWindow(HoundApplication.getGraph().getConfig().getServerVADWindow())
                    .setSendRequestInfoInHttpHeader(ConfigInterProc.get().getSendReqInfoInHttpHeader())
                    .setClientId(ConfigInterProc.get().getClientId())
                    .setClientKey(ConfigInterProc.get().getClientKey())
                    .setInputLanguageEnglishName(ConfigInterProc.get().getInputLanguageName())
                    .setInputLanguageIetfTag(ConfigInterProc.get().getInputLanguageIetfTag());

            // Extra http headers configured in the request extra params settings
            Map<String, String> headers = RequestExtraParamsSettings.getExtraHttpHeaders();
            // A null or empty header map adds nothing; otherwise every entry is added in the map's
            // iteration order.
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    builder.addExtraHttpHeader(e.getKey(), e.getValue());
                }
            }

            // These two calls are static, so they change state shared by every search, including
            // builders made earlier, and the last call wins.
            Search.setDebug(HoundApplication.getGraph().getConfig().isHoundifySdkDebugLogging());

            Search.setCustomUserAgent(
                    HoundApplication.getGraph2().getUserAgentProvider().getHoundifyUserAgent());

            return builder;

        } catch (URISyntaxException e) {
            // Only URI parsing throws here, so this message always means the configured voice
            // endpoint string is not a valid URI.
            throw new RuntimeException("Voice Endpoint URI is incorrect syntax", e);
    }

    }

    /**
     * The isDebug argument sets debug on this builder only, separate from the global Search debug
     * flag set below from config.
     */
    public static AsyncTextSearch.Builder getAsyncTextSearchBuilder(String query, boolean isDebug) {
        try {
            // This runs before the URI is parsed, so the initial search type is already recorded
            // as text even when the endpoint turns out to be invalid.
            HoundApplication.getGraph().getConfig().setInitialSearchType("text");
            URI uri = new URI(
                    EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH));
            AsyncTextSearch.Builder builder = new AsyncTextSearch.Builder();
            builder
                    .setEndpoint(uri)
                    .setQuery(query)
                    .setDebug(isDebug)
                    .setSendRequestInfoInHttpHeader(ConfigInterProc.get().getSendReqInfoInHttpHeader())
                    .setClientId(ConfigInterProc.get().getClientId())
                    .setClientKey(ConfigInterProc.get().getClientKey())
                    .setSearchMaxDuration(ConfigInterProc.get().getSearchTimeoutMsec().intValue())
                    .setInputLanguageIetfTag(ConfigInterProc.get().getInputLanguageIetfTag())
                    .setInputLanguageEnglishName(ConfigInterProc.get().getInputLanguageName());

            // Extra http headers configured in the request extra params settings
            Map<String, String> headers = RequestExtraParamsSettings.getExtraHttpHeaders();
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    builder.addExtraHttpHeader(e.getKey(), e.getValue());
                }
            }
            // As with voice search, this changes static settings shared by all searches.
            Search.setDebug(HoundApplication.getGraph().getConfig().isHoundifySdkDebugLogging());

            Search.setCustomUserAgent(
                    HoundApplication.getGraph2().getUserAgentProvider().getHoundifyUserAgent());
            return builder;
        } catch (URISyntaxException e) {
            // Raised only when the configured text endpoint string is not a valid URI.
            throw new RuntimeException("Text Endpoint URI is incorrect syntax", e);
        }
    }
}
