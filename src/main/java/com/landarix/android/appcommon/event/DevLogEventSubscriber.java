/*
 * Otto subscriber that handles search success and error events the same way. It picks the response
 * body, or builds an error description when there is none, and stores the result as the last JSON
 * in ConfigInterProc. It then logs the source, request info and body to Crashlytics. When the body
 * parses as a HoundResponse, its server-generated id is stored too, unless the first result's
 * sub-command kind is UberAccessDataSync. Parse failures are recorded to Crashlytics and Logcat
 * but do not stop the final logging.
 */
package com.landarix.android.appcommon.event;

import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.core.model.sdk.HoundResponse;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class DevLogEventSubscriber {
    @Subscribe
    public void onSearchSuccessEvent(SearchEvent.Success event) {
        handleSearchEvent(event);
    }

    @Subscribe
    public void onSearchErrorEvent(SearchEvent.Error event) {
        handleSearchEvent(event);
    }

    private void handleSearchEvent(SearchEvent searchEvent) {
        String requestInfo = searchEvent.getSearchInfo().getRequestInfo();
        String contentBody = null;

        // An error event can still carry a body; the error text is built only when the body is
        // null.
        if (searchEvent.getSearchInfo().getContentBody() != null) {
            contentBody = searchEvent.getSearchInfo().getContentBody();
        } else {
            contentBody = formatSearchError(searchEvent);
        }

        // The last JSON is stored before parsing, so even an unparseable error description is
        // kept.
        ConfigInterProc.get().setLastJson(contentBody);

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        try {
            JsonNode jsonRoot = HoundifyMapper.get().getObjectMapper()
                    .readTree(contentBody);
            HoundResponse response = HoundifyMapper.get().read(jsonRoot, HoundResponse.class);

            boolean isUberDatasync = false;

            // A null or empty result list throws here and leaves isUberDatasync false, so the
            // server-generated id is still saved.
            try {
                CommandResult commandResult = response.getResults().get(0);
                String subCommandKind = commandResult.getSubCommandKind();

                if (subCommandKind != null && subCommandKind.compareTo("UberAccessDataSync") == 0) {
                    isUberDatasync = true;
                }
            } catch (Exception e) {
                // Without a readable first result the response is treated as a regular one.
            }

            if (!isUberDatasync) {
                ConfigInterProc.get().setLastJsonServerGeneratedId(response.getServerGeneratedId());
            }

        } catch (IOException e) {
            crashlytics.recordException(e);
            Log.e("DevLogEventSubscriber", "Error parsing last search string to JSON", e);
        } catch (ParseException parseError) {
            crashlytics.recordException(parseError);
            Log.e("DevLogEventSubscriber", "Error parsing jsonRoot to ", parseError);
        }

        // These log lines run after the try block whether or not parsing succeeded.
        crashlytics.log(searchEvent.getSource().name());
        crashlytics.log("Request-Info ::: " +  requestInfo);
        crashlytics.log("Content Body ::: " + contentBody);
    }

    /**
     * Walks the cause chain from the error exception, recording each throwable to Crashlytics and
     * appending its stack trace after a blank line. With no exception the result is just "Error: "
     * plus the error type name, or nothing after the prefix when the type is null.
     */
    private String formatSearchError(SearchEvent searchEvent){
        StringWriter sw = new StringWriter();

        Throwable error = searchEvent.getSearchInfo().getErrorException();
        while (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error);
            Log.e("DevLogEventSubscriber", "Exception: " + error.getMessage());
            sw.write("\n\n");
            error.printStackTrace(new PrintWriter(sw));
            error = error.getCause();
        }
        boolean isErrorWithType = searchEvent.getSearchInfo().getErrorType() != null;
        return "Error: " +
                (isErrorWithType ? searchEvent.getSearchInfo().getErrorType().name() : "") +
                sw.toString();

    }
}
