package com.landarix.android.appcommon.event;

import android.content.Context;

import com.landarix.android.appcommon.text.RecentSearchStore;
import com.landarix.android.appcommon.text.RecentSearchStoreFactory;
import com.landarix.android.appcommon.util.SerialExecutor;
import com.landarix.android.logger.search.event.EndSearchEvent;
import com.landarix.android.logger.search.event.StartSearchEvent;
import com.landarix.android.logger.search.event.TextSearchQueryEvent;
import com.landarix.java.utils.Strings;
import com.squareup.otto.Subscribe;

/**
 * Stores executed text queries as recent searches.
 *
 * Text searches are stored by listening to the start, query and end search events and storing the text entered.
 */
@Deprecated
public class StoreTextSearchEventSubscriber {
    /**
     * State moves IDLE, then WAITING_FOR_QUERY on a text start, then WAITING_FOR_SEARCH_END once a
     * non-empty query arrives.
     */
    private final RecentSearchStore recentSearchStore;

    // The query text is reported at the beginning of the search before it is actually executed.
    private State state;
    private String currentTextSearchQuery;

    public StoreTextSearchEventSubscriber(Context context) {
        this.state = State.IDLE;
        recentSearchStore = RecentSearchStoreFactory.getStore(context);
    }

    @Subscribe
    public void onStartSearchEvent(StartSearchEvent event) {
        // Every start clears the query, and a non-text start returns the state to idle.
        this.currentTextSearchQuery = null;

        if (event.getType() == StartSearchEvent.Type.TEXT) {
            state = State.WAITING_FOR_QUERY;
        } else {
            state = State.IDLE;
        }
    }

    @Subscribe
    public void onTextSearchQueryEvent(TextSearchQueryEvent event) {
        String queryText = event.getQueryText();

        // Empty queries and queries that arrive outside a text search are ignored.
        if (!Strings.isNullOrEmpty(queryText) && state == State.WAITING_FOR_QUERY) {
            this.currentTextSearchQuery = queryText;
            this.state = State.WAITING_FOR_SEARCH_END;
        }
    }

    @Subscribe
    public void onEndSearchEvent(EndSearchEvent event) {
        // The state is not reset here, so a later end event without a new start stores the same
        // query again.
        if (state == State.WAITING_FOR_SEARCH_END) {
            // Copied into a final local so the background task keeps this value if the field
            // changes.
            final String textQueryToStore = currentTextSearchQuery;
            SerialExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    recentSearchStore.addRecentSearch(textQueryToStore, System.currentTimeMillis());
                }
            });
        }
    }

    enum State {IDLE, WAITING_FOR_QUERY, WAITING_FOR_SEARCH_END}
}
