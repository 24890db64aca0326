/*
 * Holds one process-wide FirebaseApp handle, which initFirebaseProject fills on first use and
 * which is read back through getFirebaseApp or the public field.
 */
package com.landarix.android.two.remotejson.picker;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;

/**
 * The Firebase app whose realtime database holds the remote JSON lists and test files the
 * developer pickers, the bloodhound fetchers and the test voice searches read. It is the app's
 * own Firebase project, started on first use.
 */
public final class RemoteJsonFirebaseUtil {

    private static final String LOG_TAG = "RemoteJsonFirebaseUtil";

    /**
     * Null until initFirebaseProject succeeds.
     */
    public static FirebaseApp firebaseApp;

    private RemoteJsonFirebaseUtil() {
    }

    /**
     * Starts the Firebase app when no process component did so yet; safe to call repeatedly. When
     * the app's resources carry no Firebase options, logs and leaves firebaseApp null.
     */
    public static synchronized void initFirebaseProject(Context context) {
        // Once the handle is set, later calls do nothing; a null result is tried again on the next
        // call.
        if (firebaseApp != null) {
            return;
        }
        // The application context keeps the Firebase app from holding on to the caller's activity.
        Context appContext = context.getApplicationContext();
        // Initializing when a default app already exists would throw, so an existing app is reused
        // instead.
        if (FirebaseApp.getApps(appContext).isEmpty()) {
            firebaseApp = FirebaseApp.initializeApp(appContext);
        } else {
            firebaseApp = FirebaseApp.getInstance();
        }
        if (firebaseApp == null) {
            Log.w(LOG_TAG, "Firebase is not configured; remote JSON is unavailable");
        }
    }

    public static FirebaseApp getFirebaseApp() {
        return firebaseApp;
    }
}
