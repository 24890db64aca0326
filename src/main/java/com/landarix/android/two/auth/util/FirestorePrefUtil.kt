/*
 * Keeps a signed-in user's client settings in step with the Firestore document users/<uid>. On
 * login, updatePreferencesOnLogIn fetches that document once. If it holds any of the preferences,
 * accounts or device-to-user-id maps, those values are applied to the client; otherwise the full
 * client state is written up with set. Later calls to updateFirestore push the full current map
 * with update. The shared ignoreUpdates flag gates those pushes, so updateFirestore returns early
 * until the login fetch has succeeded and while downloaded values are being applied.
 */
package com.landarix.android.two.auth.util

import android.content.Intent
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.uber.activity.ActivityUberOAuth
import com.landarix.android.two.auth.preferences.FirestoreBoolPrefs
import com.landarix.android.two.auth.preferences.FirestoreFloatPrefs
import com.landarix.android.two.auth.preferences.FirestoreIntPrefs
import com.landarix.android.two.auth.preferences.FirestorePreference
import com.landarix.android.two.auth.preferences.FirestoreStringPrefs

class FirestorePrefUtil
{
    companion object
    {
        //Firestore file keys
        private const val USERS = "users"   //collection
        private const val EMAIL = "email"   //strings
        private const val NAME = "name"
        private const val ACCOUNTS = "accounts"         //preference maps
        private const val PREFERENCES = "preferences"
        private const val DEVICE_TO_USER_IDS = "deviceIdToUserId"

        val LOG_TAG = FirestorePrefUtil::class.java.simpleName

        // Starts true and stays true if the login fetch fails, so nothing is uploaded before the
        // client has been reconciled with the document.
        private var ignoreUpdates = true

        /**
         * Determines if the firestore file does not exist or if it does contain settings.  If it does setup the client
         * settings to match what's in firestore, otherwise initialize the firestore with the current settings on the client
         */
        fun updatePreferencesOnLogIn(user: FirebaseUser)
        {
            val document = getDocument(user)

            document?.get()?.addOnSuccessListener { snapshot ->

                val didDownloadValues = downloadSettingsFromFirestore(snapshot)
                // On the empty-document path, this is what enables later updates.
                // downloadSettingsFromFirestore already clears the flag itself when it applies
                // values.
                ignoreUpdates = false

                // When settings were found, only the device-to-user-id map is refreshed through
                // MapUserIdUtil. When none were found, the client's current settings seed the
                // document.
                if (didDownloadValues)
                    MapUserIdUtil.updateMap()
                else
                    uploadSettingsToFirestore(user, document)

            }?.addOnFailureListener {
                Log.e(LOG_TAG, "Failed to download preferences from Firestore: $it")
            }

            Log.i(LOG_TAG, "updatePreferencesOnLogIn() called")
        }

        private fun downloadSettingsFromFirestore(snapshot: DocumentSnapshot) : Boolean
        {
            val preferences = snapshot.getPrefMap(PREFERENCES)
            val accounts = snapshot.getPrefMap(ACCOUNTS)
            val userIdMap = snapshot.getUserIdMap()   //keys of device ids, values of user ids

            // Name and email are not checked, so a document holding only those fields counts as
            // empty and is overwritten by the upload.
            val nullEverything = (preferences == null) && (accounts == null) && (userIdMap == null)
            if (nullEverything)
                return false

            ignoreUpdates = true //don't upload every time we change settings

            preferences?.setPrefsOnClient()
            accounts?.setPrefsOnClient()
            MapUserIdUtil.saveMapFromServer(userIdMap)

            //if there is a refresh token but no access token, reauthenticate with uber
            with(HoundApplication.getGraph().getConfig()) {
                val hasRefreshToken = !uberRefreshToken.isNullOrEmpty()
                // An empty refresh token counts as absent, while the access token counts as
                // present whenever it is non-null.
                val hasAccessToken = uberAccessToken != null

                if (hasRefreshToken && !hasAccessToken)
                {
                    val context = HoundApplication.getGraph().getContext()
                    val refreshIntent = ActivityUberOAuth.makeIntent(context,
                        null, ActivityUberOAuth.UBER_ACTION_REFRESH_ACCESS_TOKEN)
                    // Android needs NEW_TASK when the context given to startActivity is not an
                    // Activity, and the graph's context may not be one.
                    refreshIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(refreshIntent)
                    Log.i(LOG_TAG, "Calling uber reauth")
                }
            }

            ignoreUpdates = false

            return true
        }

        private fun uploadSettingsToFirestore(firebaseUser: FirebaseUser, document: DocumentReference)
        {
            val firebaseSettings = buildUserMap(firebaseUser)

            // set replaces the whole document with the built map. A failure is only logged and is
            // not retried.
            document.set(firebaseSettings)
                .addOnSuccessListener {
                    Log.i(LOG_TAG, "Successfully uploaded settings to Firestore")
                }.addOnFailureListener {
                    Log.i(LOG_TAG, "Failed to upload to Firestore: $it")
                }
        }

        @JvmStatic
        fun updateFirestore()
        {
            if (ignoreUpdates)
                return

            val currentUser = FirebaseAuth.getInstance().currentUser ?: return
            val firebaseSettings = buildUserMap(currentUser)
            val document = getDocument(currentUser) ?: return

            // update writes only the top-level fields in the map, each replacing its stored value
            // wholesale. Firestore's update requires the document to exist already.
            document.update(firebaseSettings)
                ?.addOnSuccessListener {
                    Log.i(LOG_TAG, "Successfully updated Firestore")
                }?.addOnFailureListener {
                    Log.i(LOG_TAG, "Failed to update Firestore: $it")
                }
        }

        // The cast only checks that the field is a map; entry types are checked one key at a time
        // in setPref. A missing or non-map field gives null.
        private fun DocumentSnapshot.getPrefMap(key: String) : Map<String, Any>?
        {
            (get(key) as? MutableMap<String, Any>)?.let { return it }

            return null
        }

        private fun DocumentSnapshot.getUserIdMap() : Map<String, String>?
        {
            (get(DEVICE_TO_USER_IDS) as? MutableMap<String, String>)?.let { return it }

            return null
        }

        private fun getDocument(firebaseUser: FirebaseUser) : DocumentReference?
        {
            return FirebaseFirestore.getInstance()
                .collection(USERS)
                .document(firebaseUser.uid)
        }

        // Name and email are added only when the user has them. Preferences and accounts are
        // always present, though possibly empty. The device map is added only when MapUserIdUtil
        // returns one.
        private fun buildUserMap(user: FirebaseUser) : Map<String, Any>
        {
            val userMap = HashMap<String, Any>()
            user.displayName?.let { userMap[NAME] = it }
            user.email?.let { userMap[EMAIL] = it }

            userMap[PREFERENCES] = getPrefFirestoreMap(FirestorePreference.Type.PREFERENCE)
            userMap[ACCOUNTS] = getPrefFirestoreMap(FirestorePreference.Type.ACCOUNT)

            MapUserIdUtil.getMapFromConfigInterProc()?.let { userMap[DEVICE_TO_USER_IDS] = it }

            return userMap
        }

        // The order is float, string, int, bool. If two entries share a firestoreKey, the later
        // one overwrites the earlier one in getPrefFirestoreMap.
        fun getPrefList() : List<FirestorePreference<*>>
        {
            val prefs = ArrayList<FirestorePreference<*>>()

            prefs.addAll(FirestoreFloatPrefs.values().toList())
            prefs.addAll(FirestoreStringPrefs.values().toList())
            prefs.addAll(FirestoreIntPrefs.values().toList())
            prefs.addAll(FirestoreBoolPrefs.values().toList())

            return prefs
        }

        private fun getPrefFirestoreMap(type: FirestorePreference.Type) : Map<String, Any>
        {
            val hashMap = HashMap<String, Any>()

            for(pref in getPrefList())
                if (pref.type == type)
                    // Null client values are left out, so that key is absent from the upload and
                    // nothing is applied for it on the next download.
                    pref.firestoreValue?.let { hashMap[pref.firestoreKey] = it }

            return hashMap
        }

        private fun Map<String, Any?>.setPrefsOnClient()
        {
            setPrefsOnClient(FirestoreStringPrefs.values())
            setPrefsOnClient(FirestoreFloatPrefs.values())
            setPrefsOnClient(FirestoreIntPrefs.values())
            setPrefsOnClient(FirestoreBoolPrefs.values())
        }

        private inline fun <reified T> Map<String, Any?>.setPrefsOnClient(prefs: Array<out FirestorePreference<T>>)
        {
            for (pref in prefs)
                setPref<T>(pref.firestoreKey) { value -> pref.setClientValue(value) }
        }

        // A key that is missing, or whose value cannot be cast to T, is skipped, so the client
        // keeps its current value for it.
        private inline fun <reified T> Map<String, Any?>.setPref(key: String, setter: (T) -> Unit)
        {
            (get(key) as? T)?.let { value -> setter.invoke(value) }
        }
    }
}
