/*
 * initWithAuth registers one process-wide listener on FirebaseAuth. Firebase calls the listener on
 * registration and on every sign-in or sign-out, and it acts only when a user is present. The
 * listener is a single stored value, so the remove-then-add in initWithAuth can catch a repeat
 * call.
 */
package com.landarix.android.two.auth

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.landarix.android.two.auth.util.FirestorePrefUtil

/**
 * Starts Firebase for the main process and keeps the signed-in user's settings in step with
 * Firestore: each time Firebase reports a signed-in user (at start for a remembered user, or
 * after a sign-in), the stored settings are downloaded, or uploaded when Firestore has none.
 */
object FirebaseHelper {

    private val LOG_TAG = FirebaseHelper::class.java.simpleName

    private val authStateListener = FirebaseAuth.AuthStateListener { auth ->
        auth.currentUser?.let { FirestorePrefUtil.updatePreferencesOnLogIn(it) }
    }

    /**
     * Does nothing more than log when Firebase cannot start (no Firebase options in the app's
     * resources). Calling it again does not add a second listener.
     */
    @JvmStatic
    fun initWithAuth(context: Context) {
        // An already started default app is reused, and initializeApp runs only when none exists.
        if (FirebaseApp.getApps(context).isEmpty() && FirebaseApp.initializeApp(context) == null) {
            Log.w(LOG_TAG, "Firebase is not configured; sign-in sync stays off")
            return
        }
        val auth = FirebaseAuth.getInstance()
        auth.removeAuthStateListener(authStateListener)
        auth.addAuthStateListener(authStateListener)
    }
}
