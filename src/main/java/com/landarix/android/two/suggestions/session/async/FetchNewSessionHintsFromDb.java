/*
 * Loads every stored new session hint from the conversation DAO on a background thread. It then
 * hands that list to the listener once the task finishes.
 */
package com.landarix.android.two.suggestions.session.async;

import android.os.AsyncTask;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.tables.NewSessionHint;

import java.util.List;

/**
 * AsyncTask class to fetch hints from the local database.
 */
public class FetchNewSessionHintsFromDb extends AsyncTask<Void, Void, List<NewSessionHint>> {
    private ConversationDao conversationDao;
    private Listener listener;

    public interface Listener {
        void onLoadedFromDb(List<NewSessionHint> newSessionHintList);
    }

    public FetchNewSessionHintsFromDb(ConversationDao conversationDao, Listener listener) {
        this.conversationDao = conversationDao;
        this.listener = listener;
    }

    @Override
    protected List<NewSessionHint> doInBackground(Void... voids) {
        // This runs off the main thread, so the DAO query does not block the UI.
        return conversationDao.getAllNewSessionHints();
    }

    @Override
    protected void onPostExecute(List<NewSessionHint> newSessionHintList) {
        // With a null listener the task still queries the DAO, but its result is dropped.
        if (listener != null) {
            listener.onLoadedFromDb(newSessionHintList);
        }
    }
}
