/*
 * Keeps a map from UUID to suggestion so callers can tell whether a suggestion text was offered
 * before. The constructor starts a background load of every stored suggested command, and until
 * its onPostExecute runs, contains answers true for any text. add updates the map at once and
 * writes the command to the database on a background task. get looks up a suggestion by UUID.
 */
package com.landarix.android.two.suggestions;

import android.os.AsyncTask;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.tables.SuggestedCommand;
import com.landarix.android.two.viewholder.suggestion.SuggestionModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AlreadySuggestedCache {

    private ConversationDao conversationDao;
    private Map<UUID, SuggestionModel> alreadySuggestedStrings;
    private boolean diskCacheLoaded = false;

    public AlreadySuggestedCache(final ConversationDao conversationDao) {
        this.alreadySuggestedStrings = new HashMap<>();
        this.conversationDao = conversationDao;
        populateMemCacheFromDb();
    }

    public void add(final UUID uuid, final Date date, final SuggestionModel suggestion) {
        alreadySuggestedStrings.put(uuid, suggestion);
        persist(uuid, date, suggestion);
    }

    /**
     * Only the in-memory cache is checked; until it has been loaded from the db, every string is
     * reported as already suggested
     */
    public boolean contains(final String data) {
        if (!diskCacheLoaded) {
            return true;
        }
        // The lookup is a linear scan over the map's values and relies on SuggestionModel equality
        // between models built from the same text.
        SuggestionModel model = new SuggestionModel(data);
        return alreadySuggestedStrings.containsValue(model);
    }

    public SuggestionModel get(UUID uuid) {
        return alreadySuggestedStrings.get(uuid);
    }

    private void persist(final UUID uuid, final Date date, final SuggestionModel suggestion) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(final Void... params) {
                // Only the UUID and display text are stored, so a model reloaded from the db is
                // rebuilt from its text alone.
                conversationDao.insertSuggestedCommand(new SuggestedCommand(uuid, suggestion.getDisplayText()));
                return null;
            }
        }.execute();
    }

    /**
     * We read all suggested commands from db and load them into an in-memory map
     */
    private void populateMemCacheFromDb() {
        new AsyncTask<Void, Void, List<SuggestedCommand>>() {
            @Override
            protected List<SuggestedCommand> doInBackground(final Void... params) {
                return conversationDao.getAllSuggestedCommands();
            }

            @Override
            protected void onPostExecute(final List<SuggestedCommand> commands) {
                for (SuggestedCommand command : commands) {
                    SuggestionModel model = new SuggestionModel(command.getDisplayText());
                    // Entries loaded from the db replace any added under the same UUID before the
                    // load finished.
                    alreadySuggestedStrings.put(command.getUuid(), model);
                }
                diskCacheLoaded = true;
            }
        }.execute();
    }
}
