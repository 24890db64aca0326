/*
 * Runs one text search synchronously inside a TaskRunnable and turns the server response into a
 * HoundSearchTaskResult for the caller. Along the way it posts received, parsed, id and success or
 * error events on the EventBus, adjusts the result's options and transcriptions from Config and
 * the task bundle, and hands the raw content to the OmniHound primer. onInterrupt flags the task
 * and aborts the underlying TextSearch, and run checks that flag once the search call returns.
 */
package com.landarix.android.appcommon.search;

import android.os.Bundle;
import android.os.SystemClock;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.event.SearchEvent;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.omnihound.priming.OmniPrimer;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.logger.search.event.ResponseIdParsedEvent;
import com.landarix.android.logger.search.event.ResponseParsedEvent;
import com.landarix.android.logger.search.event.ResponseReceivedEvent;
import com.landarix.android.sdk.TextSearch;
import com.landarix.android.sdk.VoiceSearchInfo;
import com.landarix.android.vertical.uber.UberUtil;
import com.miderio.android.utils.tasks.TaskRunnable;

/**
 * Task to run Hound text search.
 */
@Deprecated
public class TextSearchTask extends TaskRunnable<HoundSearchTaskResult, Void> {
    private final static String  LOG_TAG    = Logging.makeLogTag(TextSearchTask.class);
    private final static boolean LOG_DEBUG = false;

    private final TextSearch textSearch;
    private final boolean isStartedFromLink;
    /**
     * Volatile so that a write from onInterrupt on another thread is seen by run after the
     * blocking search call.
     */
    private volatile boolean abort = false;
    public static final String EXTRA_OVERRIDE_TRANSCRIPTION="override_transcription";
    public static final String HIDE_TRANSCRIPTION_TEXT="hide_transcription";

    public TextSearchTask(TextSearch textSearch, boolean isStartedFromLink) {
        this.textSearch = textSearch;
        this.isStartedFromLink = isStartedFromLink;

        this.abort = false;
    }

    @Override
    public HoundSearchTaskResult run(Bundle bundle) {

        try {
            TextSearch.Result result = null;

            // Blocks until the server answers or throws TextSearchException; an error skips every
            // success event and goes to the catch below.
            result = textSearch.search();

            // An interrupt during the search yields an aborted result with no events posted, even
            // if a response arrived.
            if (abort) {
                return HoundSearchTaskResult.createAborted();
            } else {

                EventBus.post(new ResponseReceivedEvent());

                //measure the parse time
                long parseStartTime = SystemClock.elapsedRealtime();

                HoundSearchTaskResult taskResult = null;
                taskResult = HoundSearchTaskResult.createSuccess(result.getResponse());

                // Only createSuccess is timed, in milliseconds on the monotonic elapsedRealtime
                // clock, so the ResponseParsedEvent value excludes network time.
                long parseDurationMillis = SystemClock.elapsedRealtime()
                        - parseStartTime;

                EventBus.post(new ResponseParsedEvent(parseDurationMillis));

                // post the server generated id of the response
                if (taskResult.hasResult()) {
                    String serverGeneratedId = result.getResponse().getServerGeneratedId();
                    EventBus.post(new ResponseIdParsedEvent(serverGeneratedId));
                }

                // speak only when the search started as voice or from a link
                if (Config.get().isInitialSearchTypeVoice() || this.isStartedFromLink) {
                    taskResult.getOptions().speakResponse = true;
                } else {
                    taskResult.getOptions().speakResponse =  false;
                }

                // we don't showcase the transcription for text searches
                taskResult.getOptions().showcaseTranscription = false;

                // Replace or hide the transcription if requested
                String overrideTranscription = bundle.getString(EXTRA_OVERRIDE_TRANSCRIPTION);
                // A bundle value equal to HIDE_TRANSCRIPTION_TEXT becomes null, which sets every
                // result's transcription to null; any other string replaces each transcription,
                // and a missing key leaves them untouched.
                if (overrideTranscription != null) {
                    if (overrideTranscription.compareTo(HIDE_TRANSCRIPTION_TEXT) == 0) {
                        overrideTranscription = null;
                    }

                    for(CommandResultBundle b : taskResult.getResult()) {
                        b.getChoiceData().setTranscription(overrideTranscription);
                    }
                }

                // The success event carries only the request info and content body from the search
                // info, and that same content body is what the primer stores below.
                VoiceSearchInfo notify = new VoiceSearchInfo.Builder()
                        .withRequestInfo(result.getSearchInfo().getRequestInfo())
                        .withContentBody(result.getSearchInfo().getContentBody())
                        .build();


                //Tell everyone subscribing to this event that the search/response is complete
                EventBus.post(new SearchEvent.Success(SearchEvent.Source.TEXT, notify));

                // Store the response in the OmniHound primer
                if (taskResult.getResult() != null &&  !taskResult.getResult().isEmpty()) {
                    // Only the first command result decides whether to store: an Uber command
                    // whose transcription UberUtil reports as a background keyword search stores
                    // nothing, while any other command kind always stores.
                    CommandResultBundle b = taskResult.getResult().get(0);
                    CommandKind ck = CommandKind.parse(b.getCommandResult());
                    // For the UBER override - we don't want to have the background keyword searche come
                    // come through
                    if (ck == CommandKind.UberCommand)
                    {
                        // If this was just a background word search, get rid of it!
                        if (!UberUtil.isBackgroundKeyWordSearch(b.getTranscription()))
                        {
                            OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(),
                                    notify.getContentBody());

                        }
                    }
                    else {
                        OmniPrimer.get().safeOkStoreResponse(HoundApplication.getInstance(),
                                notify.getContentBody());

                    }
                }

                return taskResult;

            }

        } catch (TextSearch.TextSearchException e) {
            // The exception's search info feeds both the posted SearchEvent.Error and the error
            // type of the returned result, so the caller gets a result rather than an exception.
            EventBus.post(new SearchEvent.Error(SearchEvent.Source.TEXT, e.getSearchInfo()));

            return HoundSearchTaskResult.createError(e, e.getSearchInfo().getErrorType());
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInterrupt() {
        abort = true;
        // The flag is set first, so if search returns after the abort, run sees it and returns an
        // aborted result.
        textSearch.abort();
    }
}
