package com.landarix.android.two.suggestions.session;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.tables.NewSessionHint;
import com.landarix.android.two.preferences.ConfigInterProc;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.suggestions.session.async.FetchNewSessionHintsFromBh;
import com.landarix.android.two.suggestions.session.async.FetchNewSessionHintsFromDb;
import com.landarix.android.two.suggestions.session.async.RepopulateDbSessionHintsTask;
import com.landarix.android.two.suggestions.session.model.HintModel;
import com.landarix.android.two.suggestions.session.model.HintsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewSessionHintsManager implements FetchNewSessionHintsFromBh.Listener,
        FetchNewSessionHintsFromDb.Listener {

    Context appContext;
    public static final String LOG_TAG = "NewSessionHints";
    private ConversationDao conversationDao;

    /**
     * Map of session id to the list of hints that are targeted to that session.
     */
    private Map<Long, List<NewSessionHint>> hintCache = new HashMap<>();
    /**
     * Set of all session ids that have hints targeted for them.
     */
    private Set<Long> sessionCache = new HashSet<>();
    private Set<String> viewedHints = new HashSet<>();

    public NewSessionHintsManager(Context context, ConversationDao conversationDao) {
        appContext = context;
        this.conversationDao = conversationDao;
    }

    public static NewSessionHintsManager get() {
        return HoundApplication.getGraph2().getNewSessionHintsManager();
    }

    /**
     * Returns a list of new session hints targeted at the device's current session.
     */
    public List<HintModel> getNewSessionHints() {
        // Test mode returns every cached hint regardless of its target session, and a hint listed
        // for several sessions appears once per session.
        if (HoundApplication.getGraph().getConfig().isTestNewSessionHintsEnabled()) {
            Log.i(LOG_TAG, "Showing new session hints defined in remote JSON");
            List<HintModel> newHintList = new ArrayList<>();
            for (List<NewSessionHint> hints : hintCache.values()) {
                for (NewSessionHint hint : hints) {
                    newHintList.add(hint.getModel());
                }
            }
            return newHintList;
        }
        long lastSessionId = ConfigInterProc.get().getLastSessionId();
        // A null here means no hint targets the last session, and callers receive null rather than
        // an empty list.
        List<NewSessionHint> hints = hintCache.get(lastSessionId);
        if (hints != null) {
            List<HintModel> newHintList = new ArrayList<>();
            for (NewSessionHint hint : hints) {
                newHintList.add(hint.getModel());
            }
            return newHintList;
        }
        Log.i(LOG_TAG, "No hints targeted for session " + lastSessionId);
        return null;
    }

    public boolean isSessionHintViewed(String promptText) {
        return viewedHints.contains(promptText);
    }

    public void setSessionHintViewed(String promptText) {
        viewedHints.add(promptText);
    }

    @Override
    public void onLoadedFromDb(List<NewSessionHint> newSessionHintList) {
        Log.i(LOG_TAG, newSessionHintList.size() + " new session hints found in the local " +
                "database cache. Copying them to memory cache.");
        fillCache(newSessionHintList);
        // Now try to fetch updated session hints from Bloodhound
        new FetchNewSessionHintsFromBh(this).execute();
    }

    @Override
    public void onLoadedFromWeb(final String url, HintsModel hintsModel) {
        long bloodhoundLastUpdated = HoundApplication.getGraph().getConfig()
                .getNewSessionHintsLastUpdated();
        final long webLastUpdated = hintsModel.getLastUpdated();
        final String variant = hintsModel.getVariant();
        Log.i(LOG_TAG, "New session hints loaded from web. variant = " + variant);
        // A web payload whose stamp is not newer than the stored one leaves the database and cache
        // untouched; existing hints are still announced.
        if (webLastUpdated <= bloodhoundLastUpdated) {
            notifyIfHintAvailable();
            Log.i(LOG_TAG, "The version loaded from web is older than the version from the " +
                    "local database. Using the version from the database.");
            return;
        }

        RepopulateDbSessionHintsTask.Listener dbTableRepopulatedListener =
                new RepopulateDbSessionHintsTask.Listener() {
                    @Override
                    public void onDbTablePopulated(List<NewSessionHint> newSessionHintList) {
                        // Captured before fillCache replaces the contents, so the notification
                        // below fires only when the cache held nothing before this copy.
                        boolean emptyCacheBeforeCopy = hintCache.size() == 0;
                        fillCache(newSessionHintList);
                        // Store the metadata as configs
                        Config config = HoundApplication.getGraph().getConfig();
                        // The stamp is saved only after the database and cache are repopulated, so
                        // an interrupted update is retried on the next web load.
                        config.setNewSessionHintsLastUpdated(webLastUpdated);
                        config.setNewSessionHintsLastUpdatedUrl(url);
                        config.setNewSessionHintsVariant(variant);
                        // Notify that a new session hint is available only if the cache was
                        // empty prior to this copy. I.e., we're updating the cache for the
                        // first time.
                        if (emptyCacheBeforeCopy) {
                            notifyIfHintAvailable();
                        }
                    }
                };

        // Update the database in a background thread with the updated session hints.
        // Once updated, the 'hint cache' and the 'session cache' will get populated.
        new RepopulateDbSessionHintsTask(conversationDao, dbTableRepopulatedListener)
                .execute(hintsModel.getSearchHints());
    }


    /**
     * An empty list keeps the previous cache instead of wiping it. Only hintCache is cleared, so
     * sessionCache keeps ids from earlier lists.
     */
    private void fillCache(List<NewSessionHint> newSessionHintList) {
        if (newSessionHintList.size() > 0) {
            // Clear previous session cache as this is a fresh list from the database or web.
            clearCache();
        }
        for (NewSessionHint newHint : newSessionHintList) {
            List<Long> targetedSessionList =
                    SessionHintsUtil.getTargetSessionList(newHint.getModel().getTargetSession());
            for (Long sessionId : targetedSessionList) {
                List<NewSessionHint> hints = hintCache.get(sessionId);
                if (hints == null) {
                    hints = new ArrayList<>();
                }
                hints.add(newHint);
                // Putting the list back is needed only for a newly created list; an existing one
                // was already changed in place.
                hintCache.put(sessionId, hints);
                sessionCache.add(sessionId);
            }
        }
    }

    /**
     * Retrieves the pending new session hint and notifies the OmniSearchCallback that
     * a new hint is available.
     */
    private void notifyIfHintAvailable() {
        // Reads the last session id at call time, so this reports hints for whichever session is
        // current when it runs.
        List<HintModel> hintList = getNewSessionHints();
        if (hintList != null) {
            OmniSearchCallback.get().onSessionHintAvailable(hintList);
        }
    }

    /**
     * Does not clear sessionCache, so the two caches can drift apart.
     */
    public void clearCache() {
        hintCache.clear();
    }

    public Map<Long, List<NewSessionHint>> getHintCacheBySession() {
        return hintCache;
    }


    public Set<Long> getSessionCache() {
        return sessionCache;
    }
}
