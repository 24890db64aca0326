package com.miderio.android.usermusic;

import android.content.Context;
import android.content.SharedPreferences;

import com.landarix.android.sdk.util.RequestDeviceInfo;
import com.miderio.android.usermusic.impl.UserMusicSyncException;
import com.miderio.android.usermusic.impl.UserMusicSyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts user music syncs and records when the last one was attempted and when it succeeded, in
 * private shared preferences.
 */
public class UserMusicSyncManager {
    /**
     * Static, so the guard covers every manager instance in the process, and the lock is the class
     * lock. It is cleared when the sync thread finishes, success or failure.
     */
    public static boolean isSyncing;

    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "UserMusicSync"));

    public final SharedPreferences prefs;

    public final UserMusicSyncConfig config;

    public UserMusicSyncManager(Context context, UserMusicSyncConfig config) {
        this.config = config;
        this.prefs = context.getSharedPreferences("user_music_manager", Context.MODE_PRIVATE);
    }

    /**
     * Returns a new manager on every call, not a shared one. The application context is kept so an
     * activity is not held by the preferences.
     */
    public static UserMusicSyncManager getInstance(Context context, UserMusicSyncConfig config) {
        if (context == null || config == null) {
            throw new NullPointerException("Neither the application or the config can be null");
        }

        return new UserMusicSyncManager(context.getApplicationContext(), config);
    }

    /**
     * The shared manager of the older callers, set by createInstance and read by getInstance().
     */
    private static UserMusicSyncManager sharedInstance;

    /**
     * The application context the shared manager syncs with when no context is passed.
     */
    private Context appContext;

    /**
     * Creates the shared manager that getInstance() returns, replacing any earlier one.
     */
    public static synchronized UserMusicSyncManager createInstance(Context context, UserMusicSyncConfig config) {
        UserMusicSyncManager manager = getInstance(context, config);
        manager.appContext = context.getApplicationContext();
        sharedInstance = manager;
        return manager;
    }

    /**
     * Returns the manager made by the last createInstance call.
     *
     * @throws IllegalStateException if createInstance has not been called yet
     */
    public static synchronized UserMusicSyncManager getInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("UserMusicSyncManager.createInstance must be called first");
        }
        return sharedInstance;
    }

    public UserMusicSyncConfig getConfig() {
        return config;
    }

    /**
     * Recorded once the task has started its upload request, not when the server has answered.
     */
    public void markSuccessfulSyncTimestamp() {
        prefs.edit().putLong("last_successful_sync_timestamp", System.currentTimeMillis()).apply();
    }

    /**
     * Returns at once if a sync is already running. Otherwise it marks the attempt and runs the
     * task on a new thread, so sync errors never reach the caller.
     */
    public void syncNow(final Context context, RequestDeviceInfo requestDeviceInfo) throws UserMusicSyncException {
        synchronized (UserMusicSyncManager.class) {
            if (isSyncing) {
                return;
            }

            isSyncing = true;
        }

        // Written before the work starts, so an attempt is recorded even if the sync later fails.
        prefs.edit().putLong("last_attempted_sync_timestamp", System.currentTimeMillis()).apply();

        new Thread(() -> {
            try {
                new UserMusicSyncTask().sync(context, config, requestDeviceInfo);
                markSuccessfulSyncTimestamp();
            } catch (UserMusicSyncException ignored) {}
            finally {
                synchronized (UserMusicSyncManager.class) {
                    isSyncing = false;
                }
            }
        }).start();
    }

    /**
     * Syncs with the application context the manager was created with by createInstance.
     */
    public void syncNowAsync() {
        syncNowAsync(appContext);
    }

    public void syncNowAsync(Context context) {
        syncNowAsync(context, null);
    }

    /**
     * Queues the call on a single named thread, so calls are taken one at a time. Each call still
     * only starts its own sync thread, and overlapping calls are dropped by the guard.
     */
    public void syncNowAsync(final Context context, RequestDeviceInfo requestDeviceInfo) {
        executor.execute(() -> {
            try {
                syncNow(context, requestDeviceInfo);
            } catch (UserMusicSyncException ignored) {}
        });
    }
}
