/*
 * Holds the outcome of one search task in one of three forms built by the static factories: a
 * parsed response with its command result bundles and server status fields, an exception tagged
 * with an error type, or an aborted marker. A JSON string that fails to parse becomes an error
 * result with the PROTOCOL type rather than a thrown exception. Fields are package-visible so the
 * parcel wrapper in the same package can read and write them directly.
 */
package com.landarix.android.two.search.result;

import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.HoundResponse;

import java.util.List;

public class HoundSearchTaskResult {

    // Either a result or an exception is set
    boolean hasResult;
    List<CommandResultBundle> result;
    Exception exception;

    boolean aborted;
    /**
     * Defaults to UNKNOWN, so aborted and successful results still report a non-null type.
     */
    VoiceSearchInfo.ErrorType errorType = VoiceSearchInfo.ErrorType.UNKNOWN;
    SearchOptions options = new SearchOptions();

    String status;
    String errorMessage;
    String serverGeneratedId;

    /**
     * Package-visible no-arg constructor used by createAborted and by the parcel reader, which
     * then assigns each field itself.
     */
    HoundSearchTaskResult() {
    }

    private HoundSearchTaskResult(HoundResponse houndResponse) {
        initFromHoundResponse(houndResponse);
    }

    private HoundSearchTaskResult(Exception exception, VoiceSearchInfo.ErrorType errorType) {
        initFromException(exception, errorType);
    }

    private HoundSearchTaskResult(String responseJson) {
        try {
            HoundResponse houndResponse = HoundMapper.get().read(responseJson, HoundResponse.class);
            initFromHoundResponse(houndResponse);
        } catch (ParseException ex) {
            // Wrapping the ParseException turns malformed JSON into an error result instead of
            // letting it propagate to the caller.
            initFromException(new Exception(ex), VoiceSearchInfo.ErrorType.PROTOCOL);
        }
    }

    private void initFromHoundResponse(HoundResponse houndResponse) {
        result = CommandResultBundle.from(houndResponse);
        hasResult = true;
        // Clears the error state explicitly, so a result built this way holds a response and no
        // exception.
        exception = null;
        errorType = VoiceSearchInfo.ErrorType.UNKNOWN;

        status = houndResponse.getStatus();
        errorMessage = houndResponse.getErrorMessage();
        serverGeneratedId = houndResponse.getServerGeneratedId();
    }

    private void initFromException(Exception exception, VoiceSearchInfo.ErrorType errorType) {
        this.hasResult = false;
        this.result = null;
        this.exception = exception;
        this.errorType = errorType;
    }

    public static HoundSearchTaskResult createSuccess(String responseJson) {
        return new HoundSearchTaskResult(responseJson);
    }

    public static HoundSearchTaskResult createSuccess(HoundResponse houndResponse) {
        return new HoundSearchTaskResult(houndResponse);
    }

    public static HoundSearchTaskResult createError(Exception exception,
                                                    VoiceSearchInfo.ErrorType errorType) {
        // A null error type falls back to UNKNOWN, so getErrorType stays non-null for error
        // results.
        if (errorType == null) {
            errorType = VoiceSearchInfo.ErrorType.UNKNOWN;
        }
        return new HoundSearchTaskResult(exception, errorType);
    }

    public static HoundSearchTaskResult createAborted() {
        // An aborted result has neither a response nor an exception: hasResult stays false and
        // exception stays null.
        HoundSearchTaskResult result = new HoundSearchTaskResult();
        result.aborted = true;
        return result;
    }

    public boolean hasResult() {
        return hasResult;
    }

    public List<CommandResultBundle> getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isAborted() {
        return aborted;
    }

    public VoiceSearchInfo.ErrorType getErrorType() {
        return errorType;
    }

    public SearchOptions getOptions() {
        return options;
    }

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getServerGeneratedId() {
        return serverGeneratedId;
    }

    /**
     * The only setter; it overwrites the id copied from the response.
     */
    public void setServerGeneratedId(String serverGeneratedId) {
        this.serverGeneratedId = serverGeneratedId;
    }
}
