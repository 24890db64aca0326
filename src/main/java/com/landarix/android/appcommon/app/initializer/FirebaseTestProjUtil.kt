/*
 * Keeps a developer sign-in to the app's default Firebase project and reads folder listings from
 * its storage. initTestFirebaseProject must run first, because it stores the context that auth()
 * needs and sets up the default FirebaseApp. Until then, auth() and getStorageRefFor return null
 * and isSignedIn returns false. Sign-in is asynchronous: on success it calls the one listener held
 * in signedInListener. The populate methods list a storage folder and, once the listing arrives,
 * fill a ListPreference with the file names.
 */
package com.landarix.android.appcommon.app.initializer

import android.content.Context
import android.util.Log
import androidx.preference.ListPreference
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.landarix.android.two.preferences.ConfigInterProc

/**
 * Access for developers to the test data kept in the app's Firebase project storage (test
 * contacts, user music, radio stations, recorded voice queries and domain responses). Reading it
 * needs a sign-in with the developer's email and password; listeners hear when the sign-in
 * succeeds.
 */
object FirebaseTestProjUtil {

    private const val LOG_TAG = "FirebaseTestProjUtil"

    private const val CONTACTS_FILES_PATH = "contacts"
    private const val USER_MUSIC_FILES_PATH = "user_music"
    private const val RADIO_STATIONS_FILES_PATH = "radio_stations"
    private const val VOICE_QUERIES_FILES_PATH = "voice_queries"

    fun interface SignedInListener {
        fun onSignedIn()
    }

    private var signedInListener: SignedInListener? = null

    /**
     * Stays null until initTestFirebaseProject runs, which makes auth() return null.
     */
    private var appContext: Context? = null

    /** The project's authentication, once the project is set up. */
    private fun auth(): FirebaseAuth? {
        val context = appContext ?: return null
        // Checking for an existing app first means FirebaseAuth.getInstance is reached only once a
        // default app is set up, which getInstance needs.
        return if (FirebaseApp.getApps(context).isEmpty()) null else FirebaseAuth.getInstance()
    }

    /**
     * Signs in to the project's storage. With [useSavedCredentials] the email and password saved
     * in the developer settings are used instead of the given ones. Empty credentials sign in
     * nobody.
     */
    @JvmStatic
    @JvmOverloads
    fun initTestFirebaseProject(context: Context, email: String?, password: String?, useSavedCredentials: Boolean = false) {
        // Keeps the application context where there is one, and falls back to the given context
        // when there is none.
        appContext = context.applicationContext ?: context
        // Sets the app up only when none exists, so repeated calls reuse the same default app.
        if (FirebaseApp.getApps(appContext!!).isEmpty()) {
            FirebaseApp.initializeApp(appContext!!)
        }
        // Email and password are always taken from the same source: both saved or both given.
        val login = if (useSavedCredentials) ConfigInterProc.get().firebaseLoginEmail else email
        val secret = if (useSavedCredentials) ConfigInterProc.get().firebaseLoginPassword else password
        // The context and app stay set up even when sign-in is skipped, so storage and auth calls
        // still find the app.
        if (login.isNullOrEmpty() || secret.isNullOrEmpty()) {
            Log.d(LOG_TAG, "No test project credentials, not signing in")
            return
        }
        // Null here means no default app could be set up.
        val auth = auth() ?: return
        // Only the result is handled here: the listener is read when the task completes, so a
        // listener set after this call still hears of the sign-in.
        auth.signInWithEmailAndPassword(login, secret).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(LOG_TAG, "Signed in to the test project")
                // Only a success reaches the listener; a failure is logged and nobody is told.
                signedInListener?.onSignedIn()
            } else {
                Log.w(LOG_TAG, "Test project sign-in failed", task.exception)
            }
        }
    }

    /**
     * Signs out of the project.
     */
    @JvmStatic
    fun disconnect() {
        // Does nothing before setup. Signing out does not call the listener.
        auth()?.signOut()
    }

    @JvmStatic
    fun isSignedIn(): Boolean = auth()?.currentUser != null

    /**
     * The listener told about the next successful sign-ins; null removes it.
     */
    @JvmStatic
    fun setSignedInListener(listener: SignedInListener?) {
        // Only one listener is kept, so setting one replaces the previous listener.
        signedInListener = listener
    }

    /**
     * The storage reference of a path in the project's storage, or null when not signed in.
     */
    @JvmStatic
    fun getStorageRefFor(path: String): StorageReference? =
        if (isSignedIn()) FirebaseStorage.getInstance(FirebaseApp.getInstance()).getReference(path) else null

    /**
     * These folder names are the same ones the populate methods list.
     */
    @JvmStatic
    fun getContactsFilesPath(): String = CONTACTS_FILES_PATH

    @JvmStatic
    fun getUserMusicFilesPath(): String = USER_MUSIC_FILES_PATH

    @JvmStatic
    fun getRadioStationsFilesPath(): String = RADIO_STATIONS_FILES_PATH

    @JvmStatic
    fun getVoiceQueriesFilesPath(): String = VOICE_QUERIES_FILES_PATH

    @JvmStatic
    fun populateContactsListPref(pref: ListPreference) = populateListPref(pref, CONTACTS_FILES_PATH)

    @JvmStatic
    fun populateUserMusicListPref(pref: ListPreference) = populateListPref(pref, USER_MUSIC_FILES_PATH)

    @JvmStatic
    fun populateRadioStationsListPref(pref: ListPreference) = populateListPref(pref, RADIO_STATIONS_FILES_PATH)

    /**
     * Fills the list with the names of the files in the storage folder, once they are listed.
     */
    private fun populateListPref(pref: ListPreference, folder: String) {
        // When not signed in, the preference keeps its current entries.
        val ref = getStorageRefFor(folder) ?: return
        // listAll returns the files directly in the folder as items; subfolders come as prefixes
        // and are left out.
        ref.listAll().addOnSuccessListener { result ->
            val names = result.items.map { it.name }.toTypedArray<CharSequence>()
            pref.entries = names
            pref.entryValues = names
        }.addOnFailureListener { e ->
            Log.w(LOG_TAG, "Cannot list $folder", e)
        }
    }
}
