/*
 * Assembles a record of one search at a time from events on the app event bus. onStartSearch puts
 * a text or voice SearchInfo in currentSearch. The later handlers each fill in a timing, id, count
 * or transcript, but only while currentSearch is set, and text-only details only when it is a
 * TextSearchInfo. onConversationCommit logs the record and clears the field. The bus delivers
 * every handler on the main thread, so the field is only touched there.
 */
package com.landarix.android.logger.search;

import android.os.SystemClock;
import android.util.Log;

import com.landarix.android.logger.Logging;
import com.landarix.android.logger.search.event.ConversationCommitEvent;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.landarix.android.logger.search.event.ExpectedTranscriptionEvent;
import com.landarix.android.logger.search.event.RecentSearchesDisplayedEvent;
import com.landarix.android.logger.search.event.RecentSearchesTotalCountEvent;
import com.landarix.android.logger.search.event.RequestIdSetEvent;
import com.landarix.android.logger.search.event.ResponseIdParsedEvent;
import com.landarix.android.logger.search.event.ResponseParsedEvent;
import com.landarix.android.logger.search.event.ResponseReceivedEvent;
import com.landarix.android.logger.search.event.ResponseRenderedEvent;
import com.landarix.android.logger.search.event.SearchSubmittedEvent;
import com.landarix.android.logger.search.event.SearchTranscriptionEvent;
import com.landarix.android.logger.search.event.StartSearchEvent;
import com.landarix.android.logger.search.event.TextSearchQueryEvent;
import com.landarix.android.logger.search.model.SearchInfo;
import com.landarix.android.logger.search.model.TextSearchInfo;
import com.landarix.android.logger.search.model.VoiceSearchInfo;
import com.squareup.otto.Subscribe;

/**
 * Follows each search through the search events on the {@link EventBus}, collecting its timings,
 * ids and transcription in a {@link SearchInfo}, and logs it once the response has been shown.
 * Events that arrive while no search is in progress are ignored.
 */
public final class SearchEventSubscriber {

    private static final String LOG_TAG = Logging.makeLogTag(SearchEventSubscriber.class);

    /**
     * The single registered subscriber; null until initialize runs.
     */
    private static SearchEventSubscriber instance;

    private final boolean debugMode;
    /**
     * Null between searches. A new StartSearchEvent replaces it even if the previous search was
     * never committed, so that earlier record is dropped unlogged.
     */
    private SearchInfo currentSearch;

    private SearchEventSubscriber(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Registers the subscriber with the event bus; later calls do nothing.
     *
     * @param debugMode when set, each finished search's timings are also written to logcat
     */
    public static synchronized void initialize(boolean debugMode) {
        if (instance != null) {
            return;
        }
        // Creation and registration happen once, under the class lock, so the handlers are never
        // subscribed twice and each event is recorded once.
        instance = new SearchEventSubscriber(debugMode);
        EventBus.get().register(instance);
    }

    @Subscribe
    public void onStartSearch(StartSearchEvent event) {
        // Any type other than TEXT starts a VoiceSearchInfo.
        if (event.getType() == StartSearchEvent.Type.TEXT) {
            currentSearch = new TextSearchInfo(event.getMethod(), event.getTime(), event.getScreenName());
        } else {
            currentSearch = new VoiceSearchInfo(event.getMethod(), event.getTime(), event.getScreenName());
        }
    }

    @Subscribe
    public void onSearchSubmitted(SearchSubmittedEvent event) {
        if (currentSearch != null) {
            // The submit time is read from SystemClock.elapsedRealtime when the event is handled,
            // not taken from the event, and is stored both as the search-submit and as the submit
            // time.
            final long now = SystemClock.elapsedRealtime();
            currentSearch.setSearchSubmitTime(now);
            currentSearch.setSubmitTime(now);
        }
    }

    @Subscribe
    public void onTextSearchQuery(TextSearchQueryEvent event) {
        // For a voice search, or when no search is under way, instanceof is false and the
        // text-only detail is dropped.
        if (currentSearch instanceof TextSearchInfo) {
            ((TextSearchInfo) currentSearch).setQueryText(event.getQueryText());
        }
    }

    @Subscribe
    public void onRecentSearchesDisplayed(RecentSearchesDisplayedEvent event) {
        if (currentSearch instanceof TextSearchInfo) {
            ((TextSearchInfo) currentSearch).setRecentSearchesDisplayCount(event.getDisplayCount());
        }
    }

    @Subscribe
    public void onRecentSearchesTotalCount(RecentSearchesTotalCountEvent event) {
        if (currentSearch instanceof TextSearchInfo) {
            ((TextSearchInfo) currentSearch).setRecentSearchesTotalCount(event.getCount());
        }
    }

    @Subscribe
    public void onRequestIdSet(RequestIdSetEvent event) {
        if (currentSearch != null) {
            currentSearch.setRequestId(event.getRequestId());
        }
    }

    @Subscribe
    public void onExpectedTranscription(ExpectedTranscriptionEvent event) {
        if (currentSearch != null) {
            currentSearch.setExpectedTranscription(event.getTranscription());
        }
    }

    @Subscribe
    public void onResponseReceived(ResponseReceivedEvent event) {
        if (currentSearch != null) {
            currentSearch.setResponseReceivedTime(event.getTime());
        }
    }

    @Subscribe
    public void onResponseIdParsed(ResponseIdParsedEvent event) {
        if (currentSearch != null) {
            currentSearch.setResponseId(event.getResponseId());
        }
    }

    @Subscribe
    public void onResponseParsed(ResponseParsedEvent event) {
        if (currentSearch != null) {
            currentSearch.setDurationParsingResult(event.getParseTime());
        }
    }

    @Subscribe
    public void onSearchTranscription(SearchTranscriptionEvent event) {
        if (currentSearch != null) {
            currentSearch.setTranscriptionText(event.getTranscription());
        }
    }

    @Subscribe
    public void onResponseRendered(ResponseRenderedEvent event) {
        if (currentSearch != null) {
            currentSearch.setResponseRenderedTime(event.getTime());
            currentSearch.setDurationRenderingResult(event.getRenderTime());
        }
    }

    /**
     * The response is on screen: the search is complete and is logged.
     */
    @Subscribe
    public void onConversationCommit(ConversationCommitEvent event) {
        final SearchInfo search = currentSearch;
        if (search == null) {
            return;
        }
        // Content type and subtype come from this commit event and are set just before log(), so
        // the logged record carries them; the debug line then reads the durations computed by the
        // SearchInfo.
        search.setContentType(event.getContentType());
        search.setSubContentType(event.getSubContentType());
        search.log();
        if (debugMode) {
            Log.d(LOG_TAG, "search " + search.getRequestId()
                    + " method=" + search.getStartSearchMethod()
                    + " content=" + search.getContentType() + "/" + search.getSubContentType()
                    + " startToResponse=" + search.getDurationStartToResponseReceived() + "ms"
                    + " startToRendered=" + search.getDurationStartToRenderComplete() + "ms"
                    + " parse=" + search.getDurationParsingResult() + "ms");
        }
        // Clearing ends this search: events are ignored until the next StartSearchEvent, and a
        // second commit logs nothing.
        currentSearch = null;
    }

    /**
     * The search ended without a response being shown (an error or an abort).
     */
    @Subscribe
    public void onEndSearch(EndSearchEvent event) {
        if (currentSearch != null) {
            // The stop duration is the event's time minus the recorded start time, for example
            // 5300 - 2000 = 3300; currentSearch stays set, so a later commit can still log this
            // search.
            currentSearch.setDurationStartToStop(event.getTime() - currentSearch.getSearchStartTime());
        }
    }
}
