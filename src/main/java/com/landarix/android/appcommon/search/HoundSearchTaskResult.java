/*
 * Holds the outcome of one search: a successful response turned into command result bundles, an
 * error with its exception and type, or an abort. The static create methods choose the state, and
 * the private init methods set hasResult, result, exception and errorType together, so a result
 * built by initFromHoundResponse carries no exception and one built by initFromException carries
 * no result list. Fields are package-private so the parcel wrapper in this package reads and sets
 * them directly.
 */
package com.landarix.android.appcommon.search;

import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.HoundResponse;

import java.util.List;

public class HoundSearchTaskResult {

    List<CommandResultBundle> result;
    String status;
    String errorMessage;
    String serverGeneratedId;

    Exception exception;
    boolean aborted;
    boolean hasResult;
    /**
     * Starts as UNKNOWN, so an aborted result or one from the no-argument constructor reports a
     * non-null type until something overwrites it.
     */
    VoiceSearchInfo.ErrorType errorType = VoiceSearchInfo.ErrorType.UNKNOWN;
    /** How the result is to be presented (spoken, shown...); the search steps fill it in. */
    SearchOptions options = new SearchOptions();

    /**
     * Leaves every other field at its default: no result, hasResult false, not aborted.
     * createAborted and the parcel reader both start from here.
     */
    HoundSearchTaskResult() {
    }

    private HoundSearchTaskResult(HoundResponse houndResponse) {
        initFromHoundResponse(houndResponse);
    }

    private HoundSearchTaskResult(Exception exception, VoiceSearchInfo.ErrorType errorType) {
        initFromException(exception, errorType);
    }

    /**
     * Parses the JSON with HoundifyMapper; a ParseException is wrapped in a plain Exception and
     * turned into an error result of type PROTOCOL instead of propagating.
     */
    private HoundSearchTaskResult(String json) {
        HoundResponse houndResponse = null;
        Exception exception = null;
        VoiceSearchInfo.ErrorType errorType = null;

        try {
            houndResponse = HoundifyMapper.get().read(json, HoundResponse.class);
        } catch (ParseException e) {
            exception = new Exception(e);
            errorType = VoiceSearchInfo.ErrorType.PROTOCOL;
        }

        if (exception != null)
            initFromException(exception, errorType);
        else
            initFromHoundResponse(houndResponse);
    }

    private void initFromHoundResponse(HoundResponse houndResponse) {
        this.result = CommandResultBundle.from(houndResponse);
        this.hasResult = true;

        this.exception = null;
        // Reset so a success carries no error state set earlier on this object.
        this.errorType = VoiceSearchInfo.ErrorType.UNKNOWN;

        this.status = houndResponse.getStatus();
        this.errorMessage = houndResponse.getErrorMessage();
        this.serverGeneratedId = houndResponse.getServerGeneratedId();
    }

    /**
     * Status, error message and server id are not touched, so on a freshly built object they stay
     * null.
     */
    private void initFromException(Exception exception, VoiceSearchInfo.ErrorType errorType) {
        this.hasResult = false;

        this.result = null;
        this.exception = exception;
        this.errorType = errorType;
    }

    /**
     * Returns an error result of type PROTOCOL when the JSON does not parse, so callers check
     * hasResult() rather than trusting the name.
     */
    public static HoundSearchTaskResult createSuccess(String json) {
        return new HoundSearchTaskResult(json);
    }

    public static HoundSearchTaskResult createSuccess(HoundResponse houndResponse) {
        return new HoundSearchTaskResult(houndResponse);
    }

    public static HoundSearchTaskResult createError(Exception exception, VoiceSearchInfo.ErrorType errorType) {
        // A null type is replaced with UNKNOWN, so error results built here always carry a type.
        if (errorType == null)
            errorType = VoiceSearchInfo.ErrorType.UNKNOWN;

        return new HoundSearchTaskResult(exception, errorType);
    }

    public static HoundSearchTaskResult createAborted() {
        HoundSearchTaskResult result = new HoundSearchTaskResult();
        result.aborted = true;
        return result;
    }

    public boolean hasResult() {
        return hasResult;
    }

    public SearchOptions getOptions() {
        return options;
    }

    /**
     * Returns a list of results or null.
     * Check hasResult() before calling.
     * @return a list of results or null
     */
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

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getServerGeneratedId() {
        return serverGeneratedId;
    }

    public void setServerGeneratedId(String serverGeneratedId) {
        this.serverGeneratedId = serverGeneratedId;
    }
}
