/*
 * Holds the outcome of one voice search as an immutable value built only through its three
 * factories. createSuccess fills the response and search info; createError fills the exception,
 * error type and search info; createAborted sets only the aborted flag. isAborted, a non-null
 * response or a non-null exception therefore tells which outcome it is.
 */
package com.landarix.android.fd;

import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.core.model.sdk.HoundResponse;

/**
 * How a voice search of the search fragment ended: with a response, with an error, or aborted.
 */
public class HoundSearchResult {

    private final HoundResponse response;
    private final Exception exception;
    private final VoiceSearchInfo.ErrorType errorType;
    private final VoiceSearchInfo searchInfo;
    private final boolean aborted;

    /**
     * Private, so no combination of fields can be built other than the three the factories give.
     */
    private HoundSearchResult(HoundResponse response, Exception exception, VoiceSearchInfo.ErrorType errorType,
                              VoiceSearchInfo searchInfo, boolean aborted) {
        this.response = response;
        this.exception = exception;
        this.errorType = errorType;
        this.searchInfo = searchInfo;
        this.aborted = aborted;
    }

    public static HoundSearchResult createSuccess(HoundResponse response, VoiceSearchInfo searchInfo) {
        return new HoundSearchResult(response, null, null, searchInfo, false);
    }

    public static HoundSearchResult createError(Exception exception, VoiceSearchInfo.ErrorType errorType,
                                                VoiceSearchInfo searchInfo) {
        return new HoundSearchResult(null, exception, errorType, searchInfo, false);
    }

    public static HoundSearchResult createAborted() {
        return new HoundSearchResult(null, null, null, null, true);
    }

    /**
     * @return the response; null unless the search succeeded
     */
    public HoundResponse getResponse() {
        return response;
    }

    /**
     * @return the error; null unless the search failed
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Null unless the result came from createError, which may itself be passed null.
     */
    public VoiceSearchInfo.ErrorType getErrorType() {
        return errorType;
    }

    /**
     * @return the search's details; null for an aborted search
     */
    public VoiceSearchInfo getSearchInfo() {
        return searchInfo;
    }

    /**
     * True only for results from createAborted, whose other fields are all null.
     */
    public boolean isAborted() {
        return aborted;
    }
}
