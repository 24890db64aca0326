/*
 * Fetches adventure scripts through a loader, hands the first result to AdventureCallbacks, and
 * keeps a JSON copy of each script, named by its id, in the app cache directory. The public fetch
 * wraps one script in a list and passes it in the loader's argument bundle, and the loader
 * callbacks turn that list into the ids given to AdventureLoader. The fetching and
 * fetchingHoundBasics flags are instance state shared between a fetch call and its later
 * callbacks. Callers should check isCached before loadCached; saveToCache writes the file and then
 * marks the adventure as new.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.BhScripts;
import com.landarix.android.appcommon.onboarding.basics.HoundBasicsProvider;
import com.landarix.android.appcommon.onboarding.model.module.HoundBasics;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.miderio.android.utils.loader.LoaderIdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TravelAgent {

    private static final String LOG_TAG = "TravelAgent";

    private static final String ARG_ADVENTURES = "arg_adventures";
    private static final String SCRIPT_DIR = "/adventureScript/";

    /**
     * True from loader creation until the load finishes or the loader is reset; exposed through
     * isFetching.
     */
    private boolean fetching;
    /**
     * Set when any requested script is a HoundBasics; it makes onLoadFinished fall back to the
     * default basics instead of showing an error, and it is cleared only in that branch.
     */
    private boolean fetchingHoundBasics;
    private String launchSource;

    /**
     * Returns the instance held by the application's object graph rather than creating a new one.
     */
    public static TravelAgent get() {
        return HoundApplication.getGraph().getTravelAgent();
    }

    public void getAdventureFromBH(final LoaderManager loaderManager,
                                   final Context context,
                                   final AdventureCallbacks adventureCallbacks,
                                   final Scripted scripted,
                                   final String launchSource) {
        // A single script is wrapped in an ArrayList, which the private overload's cast depends
        // on.
        List<Scripted> scriptedList = new ArrayList<>();
        scriptedList.add(scripted);
        getAdventureFromBH(loaderManager, context, adventureCallbacks, scriptedList, launchSource);

    }

    private void getAdventureFromBH(final LoaderManager loaderManager,
                                    final Context context,
                                    final AdventureCallbacks adventureCallbacks,
                                    final List<Scripted> scripted,
                                    final String launchSource) {

        final Bundle bundle = new Bundle();
        // The cast relies on the list being an ArrayList; any other List type would throw
        // ClassCastException here.
        bundle.putParcelableArrayList(ARG_ADVENTURES, (ArrayList<Scripted>) scripted);
        this.launchSource = launchSource;

        // initLoader reuses an existing loader with the same id instead of creating one, so the
        // bundle reaches onCreateLoader only when a new loader is made.
        loaderManager.initLoader(LoaderIdManager.getInstance().getLoaderIdForTask(), bundle, new LoaderManager.LoaderCallbacks<BhScripts>() {
            @Override
            public Loader<BhScripts> onCreateLoader(int id, Bundle args) {

                // Start a fetch
                fetching = true;
                List<Scripted> adventures = args.getParcelableArrayList(ARG_ADVENTURES);
                List<String> ids = new ArrayList<>();

                for (Scripted scripted : adventures) {
                    // One HoundBasics anywhere in the request marks the whole fetch as a basics
                    // fetch.
                    if (scripted instanceof HoundBasics) {
                        fetchingHoundBasics = true;
                    }
                    ids.add(scripted.getId());
                }

                return new AdventureLoader(context, ids);
            }

            @Override
            public void onLoadFinished(Loader<BhScripts> loader, BhScripts response) {

                // Fetch has finished
                fetching = false;

                // An empty message means no toast is shown; only the two error branches set one.
                String message = "";
                Scripted adventureFromBH = null;

                // Determine if we are looking up the Hound basics first or if we need to show
                // specific error messages to the user
                if (fetchingHoundBasics) {
                    // For a basics fetch, a null or empty response falls back to
                    // HoundBasicsProvider's default, so no error toast appears and
                    // onAdventureFetched still runs.
                    if (response == null || response.getScripts().isEmpty()) {
                        adventureFromBH = HoundBasicsProvider.get().getDefault();
                    } else {
                        // Only the first returned script is used, even when several ids were
                        // requested.
                        adventureFromBH = response.getScripts().get(0);
                    }
                    fetchingHoundBasics = false;
                } else if (response == null) {
                    message = "This adventure is temporarily unavailable";
                } else if (response.getScripts().isEmpty()) {
                    message = "There was an error retrieving this tutorial";
                } else {
                    adventureFromBH = response.getScripts().get(0);
                }

                if (!TextUtils.isEmpty(message)) {
                    Util.showStyledToast(context, message, Toast.LENGTH_SHORT);
                }

                // The callback runs only when a script is available, so the error cases end with
                // the toast alone.
                if (adventureCallbacks != null && adventureFromBH != null) {
                    adventureCallbacks.onAdventureFetched(adventureFromBH, launchSource);
                }

            }

            @Override
            public void onLoaderReset(Loader<BhScripts> loader) {
                // Reset also clears the flag, so isFetching does not stay true when the loader is
                // dropped before it finishes.
                fetching = false;
            }
        });

    }

    public boolean isFetching() {
        return fetching;
    }

    /**
     * Only checks that the file exists, so a zero-length file counts as cached here even though
     * loadCached rejects it.
     */
    public boolean isCached(final Context context, final String id) {

        // Make sure that we have a file in the cache directory with the same id as the adventure
        File cacheFile = new File(context.getCacheDir(), SCRIPT_DIR + id + ".json");
        return cacheFile.exists();
    }

    public void loadCached(final Context context, final Scripted scripted) {

        File cacheFile = new File(context.getCacheDir(), SCRIPT_DIR + scripted.getId() + ".json");
        if (!cacheFile.exists() || cacheFile.length() <= 0) {
            // This shouldn't happen. You should check first with isCached()
            Log.e(LOG_TAG, "Adventure is not cached. Should use isCached() as a guard");
            return;
        }

        // Attempt to read from disk
        try {
            // The file is read into a separate object, and only modules, variant and image URL are
            // copied onto the caller's instance, so its id and other fields stay as they were
            // passed in.
            Scripted cachedScripted = JsonUtils.getObjectMapper().readValue(cacheFile, Scripted.class);

            // Copy the cached content onto the given adventure
            scripted.setModules(cachedScripted.getModules());
            scripted.setVariant(cachedScripted.getVariant());
            scripted.setImageUrl(cachedScripted.getImageUrl());

            Log.d(LOG_TAG, "Loaded Cached adventure: " + scripted.getId());
        } catch (Exception e) {
            // A read or parse failure is only logged, and the caller's object keeps its earlier
            // modules, variant and image URL.
            Log.e(LOG_TAG, "Exception reading cached adventure: " + scripted.getId(), e);
        }
    }

    public void saveToCache(final Context context, final Scripted scripted) {

        // Without a context the cache directory cannot be found, so nothing is written.
        if (context == null) {
            Log.e(LOG_TAG, "Cannot save to file if the context is null. Abort!");
            return;
        }

        // Make sure that the directory exists
        File directory = new File(context.getCacheDir(), SCRIPT_DIR);
        // mkdirs creates the whole path; the save stops only if the directory is missing and
        // cannot be created.
        if (!directory.exists() && !directory.mkdirs()) {
            Log.e(LOG_TAG, "Unable to create adventure cache directory. Aborting.");
            return;
        }

        // Create a file with the Id as the named and .json extension
        File cacheFile = new File(context.getCacheDir(), SCRIPT_DIR + scripted.getId() + ".json");

        // Write the json to the cache file
        try {
            // The file name comes from the id, so saving the same id again overwrites the earlier
            // copy; the adventure is marked new only after the write succeeds.
            JsonUtils.getObjectMapper().writeValue(cacheFile, scripted);
            Log.d(LOG_TAG, "Cached adventure: " + scripted.getId());

            // Also mark the adventure as new
            AdventureStateStore.get().setNew(context, scripted);

        } catch (Exception e) {
            // A write failure is logged and setNew is skipped.
            Log.e(LOG_TAG, "Exception writing adventure to cache: " + scripted.getId(), e);
        }
    }
}
