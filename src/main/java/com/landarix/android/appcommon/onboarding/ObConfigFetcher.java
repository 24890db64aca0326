/*
 * Keeps one onboarding config in a static field shared by every caller. getObConfig serves it in
 * this order: a config built in code when the diet flag is set, then the in-memory copy, then the
 * JSON file in the app's files directory, then the packaged raw resource. run() fetches a fresh
 * copy from the server, saves it to that file, stocks the adventure store from its ChooseAdventure
 * prompt and tells registered listeners; any failure swaps in the packaged default instead.
 * reset() deletes the file and the cache, so the next lookup starts from disk again.
 */
package com.landarix.android.appcommon.onboarding;

import android.content.Context;
import android.util.Log;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.Bloodhound;
import com.landarix.android.appcommon.logging.Logging;
import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;
import com.landarix.android.appcommon.onboarding.model.ObConfig;
import com.landarix.android.appcommon.onboarding.model.Welcome;
import com.landarix.android.appcommon.onboarding.model.module.BaseModule;
import com.landarix.android.appcommon.onboarding.model.module.PermissionModule;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import com.landarix.android.appcommon.onboarding.model.prompt.BasePrompt;
import com.landarix.android.appcommon.onboarding.model.prompt.ChooseAdventure;
import com.landarix.android.appcommon.util.LogUtil;
import com.landarix.android.vertical.common.util.JsonUtils;
import com.miderio.java.utils.Strings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runnable that retrieves the OnboardingConfig from the Blood Hound server and caches it locally.
 */
public class ObConfigFetcher implements Runnable {

    private static final String OB_CONFIG_FILE_PATH = "lastObConfig.txt";
    private static final String LOG_TAG = Logging.makeLogTag(ObConfigFetcher.class);

    private static ObConfig obConfig;
    /**
     * A set, so adding the same listener twice registers it once; notification order is
     * unspecified.
     */
    private static HashSet<Listener> listeners = new HashSet<Listener>();

    public interface Listener {
        void onNewObConfig(ObConfig obConfig);
    }

    /**
     * Retrieve the Onboarding configuration, loading it from the local file or the
     * packaged default if it is not cached yet.
     *
     * @return the onboarding configuration
     */
    public static ObConfig getObConfig(Context context) {

        Log.d(LOG_TAG, "getObConfig");
        // Get onboarding for diet version
        if (Config.get().isOnDiet()) {
            obConfig = createDietConfig();
            return obConfig;
        }

        // With a null context nothing is loaded and the cache is returned as it is, possibly null;
        // OnBoardingLog calls it this way to read the variant.
        if (context != null) {
            if (obConfig == null) {
                // If there is no cached version in memory, read it from disk.
                Log.d(LOG_TAG, "getObConfig: config is null, reading from file");
                obConfig = readFromFile();

                if (obConfig == null) {
                    // if file is not present, then read the default bundled into the app
                    Log.d(LOG_TAG, "getObConfig: file is null, reading default");
                    loadDefault();
                    // The variant is recorded here only when the default is used; a fetched config
                    // records it in writeToFile, and a config read from disk records nothing.
                    LogUtil.setProfileAttribute("VariantOnboarding",
                            obConfig.getVariant(), LOG_TAG);
                }
            }
            Log.d(LOG_TAG, "returning getObConfig");
        }
        return obConfig;
    }

    private static void loadDefault() {
        Log.d(LOG_TAG, "loadDefault");
        // Reads through the application instance, so no caller context is needed.
        InputStream is = HoundApplication.getInstance().getResources().openRawResource(R.raw.onboarding_config);
        ObConfig localObConfig = null;
        try {
            final String onboardingConfigJson = Strings.convertStreamToString(is);
            localObConfig = JsonUtils.getObjectMapper().readValue(onboardingConfigJson, ObConfig.class);
            Log.i(LOG_TAG, "Using packaged default Onboarding config");
        } catch (IOException e) {
            Log.d(LOG_TAG, "loadDefault failed");
            Log.e(LOG_TAG, e.getMessage());
        }
        // A parse failure leaves null in the cache, so the next lookup with a context tries the
        // file and the default again.
        obConfig = localObConfig;
    }

    @Override
    public void run() {
        try {
            Log.d(LOG_TAG, "run: obConfig is null, try getting from network");
            // call.execute() blocks until the response arrives, so run() belongs off the main
            // thread; there the platform's network check throws, and the catch below turns that
            // into loading the default.
            Call<ObConfig> call = Bloodhound.get().getOnboarding("nested");
            Response<ObConfig> response = call.execute();
            // A non-success response gives a null body: writeToFile skips it,
            // extractChooseAdventures then throws on the null config, and the catch loads the
            // default, so listeners are not notified.
            obConfig = response.body();
            writeToFile(obConfig);
            AdventureStateStore.get().stockNewItems(HoundApplication.getInstance(),
                    extractChooseAdventures(obConfig));
            // Listeners hear only about successful fetches, on the thread running run(), after the
            // file is written and the store stocked.
            notifyListenersOfNewConfig(obConfig);
        } catch (IOException | RuntimeException e) {
            Log.e(LOG_TAG, e.getMessage());
            loadDefault();
        }
    }

    /**
     * Call this method to force a refresh of Onboarding config
     */
    public static void reset() {
        // With the file and the cache gone, the next getObConfig with a context goes back to disk
        // and, failing that, to the packaged default until run() fetches again.
        deleteFile();
        obConfig = null;
    }

    /**
     * Delete the OnboardingConfig from the data directory.
     */
    private static void deleteFile() {
        obConfig = null;
        try {
            File dataPath = HoundApplication.getInstance().getFilesDir();
            if (dataPath == null) dataPath = HoundApplication.getInstance().getFilesDir();
            if (dataPath == null) return;
            File file = new File(dataPath, OB_CONFIG_FILE_PATH);
            // The boolean result of delete is ignored, so a missing file is not an error.
            file.delete();
            Log.d(LOG_TAG, "deleteFile: file deleted");
        } catch (Exception e) {
            Log.e("Exception", "File delete failed: " + e.toString());
        }
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private static void notifyListenersOfNewConfig(ObConfig config) {
        for (Listener listener : listeners) {
            listener.onNewObConfig(config);
        }
    }

    /**
     * Write the OnboardingConfig to the data directory.
     *
     * @param obConfig to be written to disk
     */
    private static void writeToFile(ObConfig obConfig) {

        Log.d(LOG_TAG, "writeToFile");
        if (obConfig == null) {
            Log.e(LOG_TAG, "We CANNOT save an empty config to file");
            return;
        }

        try {
            File dataPath = HoundApplication.getInstance().getFilesDir();
            if (dataPath == null) dataPath = HoundApplication.getInstance().getFilesDir();
            if (dataPath == null) {
                Log.d(LOG_TAG, "writeToFile: null path");
                return;
            }
            File file = new File(dataPath, OB_CONFIG_FILE_PATH);

            // Serializes the static cache, not the parameter; run() passes that same object, so
            // the two match there.
            JsonUtils.getObjectMapper().writeValue(file, ObConfigFetcher.obConfig);
            // The variant attribute is set only after a successful write.
            LogUtil.setProfileAttribute("VariantOnboarding", obConfig.getVariant(), LOG_TAG);

        } catch (Exception e) {
            Log.d(LOG_TAG, "writeToFile: write failed");
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Read the last downloaded config from the local data file (if it exists).
     *
     */
    private static ObConfig readFromFile() {
        Log.d(LOG_TAG, "readFromFile");
        try {
            File dataPath = HoundApplication.getInstance().getFilesDir();
            if (dataPath == null) dataPath = HoundApplication.getInstance().getFilesDir();
            if (dataPath == null) return null;
            File file = new File(dataPath, OB_CONFIG_FILE_PATH);

            // Any read or parse exception returns null, which lets getObConfig fall back to the
            // packaged default.
            ObConfig localObConfig = JsonUtils.getObjectMapper().readValue(file, ObConfig.class);
            // Also updates the shared cache as a side effect, before the null check.
            obConfig = localObConfig;
            if (obConfig == null) {
                Log.d(LOG_TAG, "readFromFile: obConfig = null");
            } else {
                Log.d(LOG_TAG, "readFromFile: obConfig = not null");
            }
        } catch (Exception e) {
            Log.e("Exception", "File read failed: " + e.toString());
            return null;
        }
        return obConfig;
    }


    private static List<Scripted> extractChooseAdventures(ObConfig config) {
        // Only the first ChooseAdventure prompt counts; a config with none yields an empty list,
        // so the store gets no new items.
        for (BasePrompt prompt : config.getPrompts()) {
            if (prompt instanceof ChooseAdventure) {
                final ChooseAdventure chooseAdventure = (ChooseAdventure)prompt;
                return chooseAdventure.getAdventures();
            }
        }

        return new ArrayList<>();
    }

    private static ObConfig createDietConfig() {
        // Built entirely in code with a fixed variant, a welcome text, an empty video URL and two
        // permission modules, microphone then location; no prompts are set.
        ObConfig config = new ObConfig();
        config.setVariant("Android_Onboarding_Local_2017_06");

        //create welcome
        Welcome welcome = new Welcome();
        welcome.setVideoURL("");
        welcome.setText("Welcome to Hound, the hands-free voice search and assistant that helps you get through your day.");
        config.setWelcome(welcome);

        //create modules
        // create permission
        PermissionModule pm1 = new PermissionModule();
        pm1.setType("Permission");
        pm1.setPermission("Microphone");
        // create location
        PermissionModule pm2 = new PermissionModule();
        pm2.setType("Permission");
        pm2.setPermission("Location");

        List<BaseModule> modules = new ArrayList<>();
        modules.add(pm1);
        modules.add(pm2);
        config.setModules(modules);
        return config;
    }
}
