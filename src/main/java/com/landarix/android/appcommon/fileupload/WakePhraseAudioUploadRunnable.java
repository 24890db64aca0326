/*
 * Uploads wake-phrase audio bytes handed in through a Bundle, acting as a
 * FireAndForgetIntentService.ContextRunnable. run reads the bytes and builds an UploadAudioRequest
 * with client id and key from ConfigInterProc, a fresh request info, fixed upload type, language,
 * format and phrase. It then starts the request. Results arrive on the listener, which only writes
 * debug logs, and nothing in this class retries or returns a result.
 */
package com.landarix.android.appcommon.fileupload;

import android.content.Context;
import android.os.Bundle;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.service.FireAndForgetIntentService;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.sdk.util.HoundRequestInfoFactory;
import com.landarix.android.two.dev.DevLogCat;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.sdk.HoundResponse;
import com.miderio.sdk.extra.UploadAudioRequest;

import java.io.ByteArrayInputStream;
import java.util.UUID;

public class WakePhraseAudioUploadRunnable implements FireAndForgetIntentService.ContextRunnable {

    private static final String LOG_TAG = WakePhraseAudioUploadRunnable.class.getSimpleName();

    @Override
    public void run(Context context, Bundle bundle) {
        // A missing byte array yields null here; the stream setup below then throws, and run
        // returns before any request is built.
        byte[] audio = bundle.getByteArray("com.landarix.android.data");
        final DevLogCat devLogCat = new DevLogCat(LOG_TAG);

        ByteArrayInputStream audioInputStream;

        try {
            // Set up the audio input stream.
            audioInputStream = new ByteArrayInputStream(audio);
            devLogCat.logD("Uploading audio.  Length = " + audio.length);
        } catch (Exception e) {
            devLogCat.logD("Upload process failed: " + e.getMessage());
            return;
        }

        // Create and send the request.
        UploadAudioRequest request = new UploadAudioRequest.Builder()
            .setRequestInfo(getHoundRequestInfo(context))
            .setEndpoint("https://upload.houndify.com/v1/fileupload")
            .setClientId(ConfigInterProc.get().getClientId())
            .setClientKey(ConfigInterProc.get().getClientKey())
            .setUploadType("wup") // Set the upload type.
            .setInputLanguageIetfTag("en") // The input language of the audio.
            .setAudioFormat("wav") // The audio format.
            .setExtraUploadData("Phrase", "ok hound")
            .setAudioSource(audioInputStream)
            .setListener(new UploadAudioRequest.HoundResponseListener() {
                // Errors and aborts are only logged; the upload is not retried here.
                @Override
                public void onError(Exception ex, VoiceSearchInfo voiceSearchInfo) {
                    devLogCat.logD("onError: " + ex.getMessage());
                }

                @Override
                public void onAbort(VoiceSearchInfo voiceSearchInfo) {
                    devLogCat.logD("onAbort");
                }

                @Override
                public void onRecordingStopped() {
                    devLogCat.logD("onRecordingStopped");
                }

                @Override
                public void onResponse(HoundResponse response, VoiceSearchInfo voiceSearchInfo) {
                    // A null response and any status other than OK both count as failure; only the
                    // log message differs.
                    if ((response != null) && ("OK".equals(response.getStatus()))) {
                        devLogCat.logD("onResponse: audio upload successfully: " + response.getQueryID());
                    } else {
                        devLogCat.logD("onResponse: audio upload failed");
                    }
                }
            })
            .build();

        request.start();
    }

    /**
     * Starts from the default request info for this context, then sets a new random UUID as
     * request id and the configured user id, so each upload carries its own request id.
     */
    private HoundRequestInfo getHoundRequestInfo(Context context) {
        HoundRequestInfo requestInfo = HoundRequestInfoFactory.getDefault(context);
        requestInfo.setRequestId(UUID.randomUUID().toString());
        requestInfo.setUserId(HoundApplication.getGraph().getConfig().getUserId());
        return requestInfo;
    }

}
