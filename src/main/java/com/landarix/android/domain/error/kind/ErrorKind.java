/*
 * Maps an error reported in a command result or an error model onto one of these constants. Every
 * entry point narrows its input to a type string and ends in parse(String). A null at any step, or
 * a string that names no constant, gives Unknown.
 */
package com.landarix.android.domain.error.kind;

import android.util.Log;

import com.landarix.android.two.resolver.BaseResolver;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.two.error.ErrorModel;

public enum ErrorKind {
    MissingLocation,
    NoContactInfo,
    OAuth2Error,
    UberError,
    NoData,
    UserMemoryNotSet,
    Unknown;

    private final static String LOG_TAG = ErrorKind.class.getSimpleName();

    public static ErrorKind parse(BaseResolver.Spec spec) {
        HoundCommandResult houndCommandResult = spec.getTerrierResult();
        return (houndCommandResult == null) ? Unknown : parse(houndCommandResult);
    }

    public static ErrorKind parse(HoundCommandResult houndCommandResult) {
        if (houndCommandResult == null) {
            return Unknown;
        }

        // The type travels as the result's "ErrorType" extra; if the extra is absent, type is null
        // and the result is Unknown.
        String type = houndCommandResult.getExtra("ErrorType", String.class);
        return parse(type);
    }
    public static ErrorKind parse(ErrorModel errorModel) {
        if (errorModel == null) {
            return Unknown;
        }

        String type = errorModel.getErrorType();
        return parse(type);
    }

    public static ErrorKind parse(String type) {
        if (type == null) {
            return Unknown;
        }
        try {
            // valueOf needs an exact, case-sensitive constant name: "NoData" maps, while "nodata"
            // is logged and gives Unknown.
            return ErrorKind.valueOf(type);
        } catch (IllegalArgumentException e) {
            Log.e(LOG_TAG, "Unsupported error type: " + type, e);
            return Unknown;
        }
    }

}
