/*
 * Sends a feedback form to the feedback service and reports whether the server accepted it. run
 * reads the user's fields from the Bundle under the EXTRA_ keys. It adds the build name and, from
 * the last stored search JSON, the transcriptions and server id, plus an optional JPEG screenshot.
 * It passes everything to submitFeedback and waits for the reply. Every text value goes through
 * getBody, so a missing value is passed on as null.
 */
package com.landarix.android.two.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.OperationResult;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.miderio.android.components.util.CIUtil;
import com.miderio.android.utils.tasks.SimpleTaskRunnable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class SendFeedbackTaskRunnable extends SimpleTaskRunnable<Boolean> {
    private final static String LOG_TAG = SendFeedbackTaskRunnable.class.getSimpleName();
    private final static MediaType PLAIN_TEXT = MediaType.parse("text/plain");

    public final static String EXTRA_FEEDBACK_TYPE = "extra_feedback_type";
    public final static String EXTRA_NAME = "extra_name";
    public final static String EXTRA_EMAIL = "extra_email";
    public final static String EXTRA_MESSAGE = "extra_message";
    public final static String EXTRA_REQUEST = "extra_request";
    public final static String EXTRA_RESPONSE = "extra_response";
    public final static String EXTRA_LOGS = "extra_logs";
    public final static String EXTRA_SCREENSHOT_FILEPATH = "extra_screenshot_filename";

    /**
     * Taken from the context in the constructor; run attaches a screenshot only when this is not
     * null.
     */
    private File cacheDirectory;

    public SendFeedbackTaskRunnable(Context context) {
        this.cacheDirectory = context.getCacheDir();
    }

    @Override
    public Boolean run(Bundle args) {
        try {
            RequestBody feedbackType = getBody(args.getString(EXTRA_FEEDBACK_TYPE));
            RequestBody name = getBody(args.getString(EXTRA_NAME));
            RequestBody email = getBody(args.getString(EXTRA_EMAIL));
            RequestBody message = getBody(args.getString(EXTRA_MESSAGE));
            RequestBody requestParams = getBody(args.getString(EXTRA_REQUEST));
            RequestBody responseParams = getBody(args.getString(EXTRA_RESPONSE));
            RequestBody buildVersion = getBody(CIUtil.getBuildName(true));
            // These five parts stay null unless the logs key or the last search result supplies
            // them.
            RequestBody transcription = null;
            RequestBody finalTranscription = null;
            RequestBody visualResponse = null;
            RequestBody serverGeneratedId = null;
            RequestBody allParams = null;

            // The EXTRA_LOGS value travels in the allParams slot of submitFeedback.
            if (args.containsKey(EXTRA_LOGS)) {
                allParams = getBody(args.getString(EXTRA_LOGS));
            }

            // for now, just get the very latest, regardless of request / response
            String lastResponse = ConfigInterProc.get().getLastJson();
            // Only a non-null stored JSON is parsed. Its first result bundle supplies the
            // transcriptions, the server id and the written response. visualResponse stays null
            // when that bundle has no command result.
            HoundSearchTaskResult lastJson = lastResponse == null ? null : HoundSearchTaskResult.createSuccess(lastResponse);
            if (lastJson != null && lastJson.hasResult()) {
                CommandResultBundle clientResult = lastJson.getResult().get(0);
                transcription = getBody(clientResult.getTranscription());
                finalTranscription = getBody(clientResult.getFixedTranscription());
                serverGeneratedId = getBody(lastJson.getServerGeneratedId());
                if (clientResult.getCommandResult() != null) {
                    visualResponse = getBody(clientResult.getCommandResult().getWrittenResponse());
                }
            }

            MultipartBody.Part screenshotPart = null;
            if (args.containsKey(EXTRA_SCREENSHOT_FILEPATH) && cacheDirectory != null) {
                // decodeFile gives null for a file it cannot decode; the exception from
                // compressing that null ends in the catch below, so the whole send returns false.
                Bitmap screenshot = BitmapFactory.decodeFile(args.getString(EXTRA_SCREENSHOT_FILEPATH));
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The bitmap is recompressed as JPEG at quality 90 and sent as a form-data part
                // named "image" with the file name screenshot.jpg.
                screenshot.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                byte[] screenshotData = outputStream.toByteArray();
                MediaType type = MediaType.parse("image/jpeg");

                RequestBody screenshotBody = RequestBody.create(type, screenshotData);
                screenshotPart = MultipartBody.Part.createFormData("image", "screenshot.jpg", screenshotBody);
            }

            Call<OperationResult> call = HoundApplication.getGraph2().getFeedbackService().submitFeedback(feedbackType,
                    name, email, message, requestParams, responseParams, allParams, buildVersion,
                    screenshotPart, transcription, finalTranscription, visualResponse, serverGeneratedId);

            // execute runs the request synchronously, so run blocks its thread until the reply
            // arrives; body() is null for an unsuccessful HTTP response, which lands in the false
            // branch.
            OperationResult result = call.execute().body();
            if (result != null && result.isSuccess()) {
                return true;
            } else {
                Log.w(LOG_TAG, "Error sending feedback form: " + (result != null ? result.getMessage() : null));
                return false;
            }
        } catch (IOException | RuntimeException e) {
            Log.w(LOG_TAG, "Error sending feedback form", e);
            return false;
        }
    }

    /**
     * Wraps a string as a text/plain body; null in gives null out.
     */
    private RequestBody getBody(String string) {
        return (string == null ? null : RequestBody.create(PLAIN_TEXT, string));
    }
}
