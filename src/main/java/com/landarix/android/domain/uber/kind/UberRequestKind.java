/*
 * Reads the request-kind name that a command result carries in its extras and maps it to a
 * constant. It logs a warning and falls back to NotFound when that name is missing or unmatched. A
 * null result gives NotFound without logging.
 */
package com.landarix.android.domain.uber.kind;

import android.util.Log;

import com.landarix.android.two.search.result.HoundCommandResult;

public enum UberRequestKind {
    UberRequestsInProgress,
    UberRequestsSurge,
    UberRequestsLogin,
    UberRequestsSuccess,
    UberRequestsFailure,
    UberRequestsAbort,
    NotFound;

    private static final String LOG_TAG = UberRequestKind.class.getSimpleName();

    private static final String KEY_UBER_REQUESTS_COMMAND_KIND = "UberRequestsCommandKind";

    public static UberRequestKind find(HoundCommandResult commandResult) {
        if (commandResult == null) {
            return NotFound;
        }
        String UberRequestKindString =
                commandResult.getExtra(KEY_UBER_REQUESTS_COMMAND_KIND, String.class);
        UberRequestKind kind;
        try {
            kind = UberRequestKind.valueOf(UberRequestKindString);
        } catch (IllegalArgumentException|NullPointerException e) {
            Log.w(LOG_TAG, "Unable to find this uberRequestKind: " + UberRequestKindString);
            kind = NotFound;
        }
        return kind;
    }
}
