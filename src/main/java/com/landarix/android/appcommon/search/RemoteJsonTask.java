/*
 * Fetches a stored search response by id from a remote JSON endpoint and returns it as a search
 * result, without recording audio. run reports LISTENING, pauses, then reports RECEIVING while it
 * reads the body over HTTP. It extracts the response string, posts a success event, stores the
 * string via OmniPrimer and returns a result marked to speak and showcase the transcription. Any
 * exception becomes a NETWORK error result plus an error event, and cancel, interrupt and
 * stopRecording do nothing.
 */
package com.landarix.android.appcommon.search;

import android.os.Bundle;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.java.utils.Streams;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

@Deprecated
public class RemoteJsonTask extends HoundSearchTask {

    private final String id;

    public RemoteJsonTask(String id) {
        this.id = id;
    }

    @Override
    public HoundSearchTaskResult run(Bundle bundle) {
        try {
            publishProgressUpdate(new HoundSearchTaskProgress(HoundSearchTaskProgress.State.LISTENING));
            try {
                // A fixed half-second pause in the LISTENING state; an interrupt here returns an
                // aborted result instead of an error.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return HoundSearchTaskResult.createAborted();
            }
            // For example, an id of "a b" is appended to the configured endpoint as
            // "get?id=a+b&token=…", because URLEncoder turns spaces into plus signs.
            final String postEncoded = Config.get().getRemoteJsonEndpoint() + "get?id="
                    + URLEncoder.encode(this.id, "UTF-8") + "&token="
                    + URLEncoder.encode("YOUR_REMOTE_JSON_TOKEN", "UTF-8");

            final HttpURLConnection connection = Util.openUnsecureHttpURLConection(new URL(postEncoded));
            publishProgressUpdate(new HoundSearchTaskProgress(HoundSearchTaskProgress.State.RECEIVING));
            final StringBuilder jsonStringBuilder = new StringBuilder();
            final InputStream inputStream = connection.getInputStream();
            Streams.readStream(inputStream, jsonStringBuilder);
            inputStream.close();
            // Only the "response" string field is kept; a missing field throws and lands in the
            // catch as a NETWORK error.
            final String jsonString = new JSONObject(jsonStringBuilder.toString()).getString("response");
            final VoiceSearchInfo searchInfo = new VoiceSearchInfo.Builder()
                    .withRequestInfo("Remote JSON")
                    .withContentBody(jsonString)
                    .build();
            EventBus.post(new SearchEvent.Success(SearchEvent.Source.REMOTE_JSON, searchInfo));
            HoundSearchTaskResult result = HoundSearchTaskResult.createSuccess(jsonString);
            result.getOptions().speakResponse = true;
            result.getOptions().showcaseTranscription = true;
            // The raw response string is also handed to OmniPrimer for storage before the result
            // is returned.
            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(), jsonString);
            return result;
        } catch (Exception e) {
            final VoiceSearchInfo searchInfo = new VoiceSearchInfo.Builder()
                    .withRequestInfo("Remote JSON")
                    .withError(VoiceSearchInfo.ErrorType.NETWORK, e)
                    .build();
            EventBus.post(new SearchEvent.Error(SearchEvent.Source.REMOTE_JSON, searchInfo));
            return HoundSearchTaskResult.createError(e, VoiceSearchInfo.ErrorType.NETWORK);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public Controls getControls() {
        return new Controls() {
            @Override
            public void stopRecording() {
            }

            @Override
            public int getCurrentVolume() {
                // No microphone is involved, so the volume is a random value from 0 to 99.
                return (int) (Math.random() * 100);
            }
        };
    }
}
