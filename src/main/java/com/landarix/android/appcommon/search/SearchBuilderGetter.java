/*
 * Builds preconfigured builders for voice and text searches from the current endpoint table and
 * app settings, and returns them unbuilt so callers can adjust them before building. Both methods
 * read client credentials, language and header options from ConfigInterProc at call time, so each
 * call reflects the settings as they are then.
 */
package com.landarix.android.appcommon.search;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.sdk.AsyncTextSearch;
import com.landarix.android.sdk.Search;
import com.landarix.android.sdk.VoiceSearch;
import com.landarix.android.two.preferences.ConfigInterProc;

import java.net.URI;
import java.net.URISyntaxException;

public class SearchBuilderGetter
{
    public static VoiceSearch.Builder getVoiceSearchBuilder(boolean debug)
    {
        try
        {
            VoiceSearch.Builder vsBuilder = new VoiceSearch.Builder();

            // The endpoint string becomes a URI here; a malformed value throws URISyntaxException,
            // which is rethrown below as an unchecked RuntimeException so callers need no checked
            // handling.
            vsBuilder.setEndpoint(new URI(EndpointManager.getInstance().getValue(Endpoints.VOICE_SEARCH)))
                    .setEndFrameDelay(Config.get().getVadValue())
                    .setServerVadWindow(Config.get().getServerVADWindow())
                    .setSendRequestInfoInHttpHeader(ConfigInterProc.get().getSendReqInfoInHttpHeader())
                    .setClientId(ConfigInterProc.get().getClientId())
                    .setClientKey(ConfigInterProc.get().getClientKey())
                    .setInputLanguageEnglishName(ConfigInterProc.get().getInputLanguageName())
                    .setInputLanguageIetfTag(ConfigInterProc.get().getInputLanguageIetfTag());

            // Debug is set through the static Search.setDebug rather than on the builder, unlike
            // the text builder below, which passes it with setDebug.
            Search.setDebug(debug);

            return vsBuilder;
        }
        catch (URISyntaxException e1)
        {
            throw new RuntimeException("Voice Endpoint URI is incorrect syntax", e1);
        }
    }

    public static AsyncTextSearch.Builder getAsyncTextSearchBuilder(String query, boolean debug)
    {
        try
        {
            // This Config write happens before the endpoint URI is parsed, so the initial search
            // type is already "text" even if parsing then fails; TextSearchTask later reads
            // Config.isInitialSearchTypeVoice when deciding whether to speak.
            Config.get().setInitialSearchType("text");
            URI endPointUri = new URI(EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH));

            return new AsyncTextSearch.Builder()
                            .setEndpoint(endPointUri)
                            .setQuery(query)
                            .setDebug(debug)
                            .setSendRequestInfoInHttpHeader(ConfigInterProc.get().getSendReqInfoInHttpHeader())
                            .setClientId(ConfigInterProc.get().getClientId())
                            .setClientKey(ConfigInterProc.get().getClientKey())
                            .setInputLanguageIetfTag(ConfigInterProc.get().getInputLanguageIetfTag())
                            .setInputLanguageEnglishName(ConfigInterProc.get().getInputLanguageName());
        }
        catch (URISyntaxException e1)
        {
            throw new RuntimeException("Text Endpoint URI is incorrect syntax", e1);
        }
    }

}
