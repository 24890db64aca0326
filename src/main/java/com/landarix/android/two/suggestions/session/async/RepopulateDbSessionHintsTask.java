package com.landarix.android.two.suggestions.session.async;

import android.os.AsyncTask;
import android.util.Log;

import com.landarix.android.two.db.ConversationDao;
import com.landarix.android.two.db.tables.NewSessionHint;
import com.landarix.android.two.suggestions.session.model.HintModel;

import java.util.ArrayList;
import java.util.List;

/**
 * AsyncTask to repopulate the database with the new session hint models.
 * The old session hints will get deleted first and each param hint model will be turned
 * into a NewSessionHint entry. Once recreated, the new list of hints will be returned as
 * an output of this AsyncTask.
 */
public class RepopulateDbSessionHintsTask extends AsyncTask<HintModel, Void, List<NewSessionHint>> {
    public static final String LOG_TAG = "NewSessionHints";

    ConversationDao conversationDao;
    Listener listener;

    public interface Listener {
        void onDbTablePopulated(List<NewSessionHint> newSessionHintList);
    }


    public RepopulateDbSessionHintsTask(ConversationDao conversationDao, Listener listener) {
        this.conversationDao = conversationDao;
        this.listener = listener;
    }

    @Override
    protected List<NewSessionHint> doInBackground(HintModel... hintModels) {
        List<NewSessionHint> newSessionHintList = new ArrayList<>();
        Log.i(LOG_TAG,"Deleting all the old session hints from the database and adding " +
                "the new ones fetched from Bloodhound.");
        conversationDao.deleteAllNewSessionHints();
        // A null varargs array results in an empty table and an empty returned list.
        if (hintModels != null) {
            for (HintModel hintModel : hintModels) {
                // Each model gets its own row, inserted one at a time, and the same objects are
                // returned so the cache matches what was stored.
                NewSessionHint newSessionHint = new NewSessionHint(hintModel);
                conversationDao.insertNewSessionHints(newSessionHint);
                newSessionHintList.add(newSessionHint);
            }
        }
        return newSessionHintList;
    }

    @Override
    protected void onPostExecute(List<NewSessionHint> newSessionHintList) {
        // Delivered on the main thread, which is where the manager's caches are filled.
        if (listener != null) {
            listener.onDbTablePopulated(newSessionHintList);
        }
    }
}
