/*
 * Creates a VoiceSearch.Builder set up with the voice search endpoint from EndpointManager and
 * with values from Config: the end-frame delay, server VAD window, client id and key, and
 * request-info header option. It returns the builder unbuilt, so the caller can add settings
 * before building.
 */
package com.landarix.android.appcommon.search;

import android.content.Context;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.dev.EndpointManager;
import com.landarix.android.appcommon.dev.Endpoints;
import com.landarix.android.sdk.VoiceSearch;

import java.net.URI;
import java.net.URISyntaxException;

public class VoiceSearchBuilderGetter {

    public static VoiceSearch.Builder getVoiceSearchBuilder(Context activityContext) {

        try {
            VoiceSearch.Builder voicesearchBuilder = new VoiceSearch.Builder();
            // An endpoint value that is not valid URI syntax throws URISyntaxException, which the
            // catch below wraps in an unchecked RuntimeException.
            URI endpoint = new URI(EndpointManager.getInstance().getValue(Endpoints.VOICE_SEARCH));
            voicesearchBuilder.setEndpoint(endpoint);
            voicesearchBuilder.setEndFrameDelay(Config.get().getVadValue());
            voicesearchBuilder.setServerVadWindow(Config.get().getServerVADWindow());
            voicesearchBuilder.setClientId(Config.get().getClientId());
            voicesearchBuilder.setClientKey(Config.get().getClientKey());
            // The same config flag drives both this call, made on the VoiceSearch class rather
            // than on the builder, and the builder's header option below.
            VoiceSearch.setDebug(Config.get().getSendReqInfoInHttpHeader());
            voicesearchBuilder.setSendRequestInfoInHttpHeader(Config.get().getSendReqInfoInHttpHeader());

            return voicesearchBuilder;
        } catch (URISyntaxException e) {
            throw new RuntimeException("Voice Endpoint URI is incorrect syntax", e);
        }
    }

}
