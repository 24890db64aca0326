/*
 * Sends one feedback form to the backend as a multipart request and reports whether the server
 * accepted it. run reads the user's fields from the task's Bundle and adds the build name plus the
 * last transcription, fixed transcription, written response and server-generated id from the two
 * config singletons. Each value is wrapped as a plain-text part through getBody. A screenshot path
 * in the extras is decoded, re-encoded as JPEG and attached as an image part. The call runs
 * synchronously, so run returns true only when the server's OperationResult reports success.
 */
package com.landarix.android.appcommon.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.ConfigPaper;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.OperationResult;
import com.landarix.android.appcommon.logging.Logging;
import com.miderio.android.components.util.CIUtil;
import com.miderio.android.utils.tasks.SimpleTaskRunnable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit.mime.TypedByteArray;

import retrofit2.Call;
import retrofit2.Response;

public class SendFeedbackTaskRunnable extends SimpleTaskRunnable<Boolean> {

    /**
     * Keys callers put in the Bundle passed to run; a key left out becomes a null part passed to
     * submitFeedback.
     */
    public static final String EXTRA_FEEDBACK_TYPE = "extra_feedback_type";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_EMAIL = "extra_email";
    public static final String EXTRA_REQUEST = "extra_request";
    public static final String EXTRA_RESPONSE = "extra_response";
    public static final String EXTRA_MESSAGE = "extra_message";
    public static final String EXTRA_LOGS = "extra_logs";
    /**
     * The value is read as a full file path and handed straight to BitmapFactory.decodeFile.
     */
    public static final String EXTRA_SCREENSHOT_FILEPATH = "extra_screenshot_filename";

    private static final String LOG_TAG = Logging.makeLogTag(SendFeedbackTaskRunnable.class);
    private static final MediaType PLAIN_TEXT = MediaType.parse("text/plain");

    private File cacheDirectory;

    /**
     * Only the cache directory is kept, so no Context reference is held after construction.
     */
    public SendFeedbackTaskRunnable(Context context) {
        this.cacheDirectory = context.getCacheDir();
    }

    @Override
    public Boolean run(Bundle extras) {
        Boolean sent = true;
        try {
            // 1) set up body - from fields or config
            RequestBody type = getBody(extras.getString(EXTRA_FEEDBACK_TYPE));
            RequestBody name = getBody(extras.getString(EXTRA_NAME));
            RequestBody email = getBody(extras.getString(EXTRA_EMAIL));
            RequestBody request = getBody(extras.getString(EXTRA_REQUEST));
            RequestBody response = getBody(extras.getString(EXTRA_RESPONSE));
            RequestBody message = getBody(extras.getString(EXTRA_MESSAGE));
            // These values come from global state rather than the extras, so they reflect whatever
            // the config singletons hold at the moment run is called.
            RequestBody version = getBody(CIUtil.getBuildName(true));
            RequestBody transcription = getBody(Config.get().getLastTranscription());
            RequestBody fixedTranscription = getBody(Config.get().getLastFixedTranscription());
            RequestBody writtenResponse = getBody(Config.get().getLastWrittenResponse());
            RequestBody jsonServerGeneratedId = getBody(ConfigPaper.get().getLastJsonServerGeneratedId());

            RequestBody log = null;
            // Logs are attached only when the key exists; a key present with a null value still
            // yields null through getBody.
            if(extras.containsKey(EXTRA_LOGS))
                log = getBody(extras.getString(EXTRA_LOGS));

            // 2) setup image part (Multipart format)
            MultipartBody.Part imagePart = null;
            boolean hasScreenshot = extras.containsKey(EXTRA_SCREENSHOT_FILEPATH);
            if(hasScreenshot && cacheDirectory != null) {
                String filename = extras.getString(EXTRA_SCREENSHOT_FILEPATH);
                // decodeFile returns null for a missing or unreadable file, so compress then
                // throws and the catch below reports the send as failed. The JPEG quality of 90 is
                // on the 0 to 100 scale.
                Bitmap bitmap = BitmapFactory.decodeFile(filename);
                ByteArrayOutputStream baos=new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG,90,baos);
                byte[] bitmapdata=baos.toByteArray();
                RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), bitmapdata);
                // The part is always named image with the fixed file name screenshot.jpg, whatever
                // the source path was.
                imagePart = MultipartBody.Part.createFormData("image", "screenshot.jpg", image);
            }

            Call<OperationResult> request2 = Bloodhound.get().submitFeedback(type, name, email, message,
                    request, response, log, version, imagePart, transcription, fixedTranscription,
                    writtenResponse, jsonServerGeneratedId);
            // execute blocks until the server replies, so run has to be called off the main
            // thread, where Android rejects network access.
            Response<OperationResult> resp = request2.execute();
            // For a non-2xx reply Retrofit's body() is null, so the isSuccess call throws into the
            // catch and that case also reads as not sent.
            OperationResult operationResult = resp.body();
            if (operationResult.isSuccess()) {
                sent = true;
            } else {
                Log.w(LOG_TAG, "Error sending feedback form: " + operationResult.getMessage());
                sent = false;
            }
        } catch (IOException | RuntimeException e) {
            Log.w(LOG_TAG, "Error sending feedback form", e);
            return Boolean.FALSE;
        }

        return sent;
    }

    /**
     * Wraps a string as a text/plain part and passes null through, so absent fields stay absent.
     */
    private RequestBody getBody(String field) {
        RequestBody body;
        if(field == null) {
            body = null;
        } else {
            body = RequestBody.create(PLAIN_TEXT, field);
        }

        return body;
    }

    /**
     * Byte payload with a MIME type that also reports the file name given at construction through
     * fileName().
     */
    private static class ImageTypedOutput extends TypedByteArray {

        private final String fileName;

        private ImageTypedOutput(String fileName, String mimeType, byte[] bytes) {
            super(mimeType, bytes);
            this.fileName = fileName;
        }

        @Override
        public String fileName() {
            return fileName;
        }

    }

}
