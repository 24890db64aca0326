/*
 * Loads adventure scripts through the loader framework: loadInBackground makes the network call
 * off the main thread, deliverResult keeps the result, and the lifecycle hooks choose between
 * reusing it and fetching again.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.bapi.model.BhScripts;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Fetches the scripts of the given adventures from the back end (/v1/script), in the background;
 * null when they can't be fetched.
 */
class AdventureLoader extends AsyncTaskLoader<BhScripts> {

    private static final String LOG_TAG = "AdventureLoader";

    private final List<String> adventureIds;
    private BhScripts scripts;

    AdventureLoader(Context context, List<String> adventureIds) {
        super(context);
        this.adventureIds = adventureIds;
    }

    @Override
    public BhScripts loadInBackground() {
        try {
            // The ids go out as one comma-joined string, for example [a, b] becomes "a,b"; execute
            // is synchronous, which this background thread allows.
            Response<BhScripts> response = Bloodhound.get()
                    .getAdventure(TextUtils.join(",", adventureIds)).execute();
            // A response outside the 2xx range yields null, just as a thrown error does.
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException | RuntimeException e) {
            Log.w(LOG_TAG, "Cannot fetch adventures " + adventureIds, e);
            return null;
        }
    }

    @Override
    public void deliverResult(BhScripts data) {
        if (isReset()) {
            return;
        }
        // Kept even while stopped, so onStartLoading can deliver it without another request.
        scripts = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (scripts != null) {
            deliverResult(scripts);
        }
        // Fetches again when content changed or nothing is cached yet, which includes a previous
        // load that ended in null.
        if (takeContentChanged() || scripts == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        scripts = null;
    }
}
