package com.landarix.android.two.search.builder

import android.content.Context
import android.provider.Settings
import android.util.Base64
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.preferences.ConfigInterProc
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * -- UserId --
 * A user identifier is a KEY token based on both the client installation id and
 * a platform determined device id.
 * This Id is ONLY generated once; unless the cache data is purged.
 */
class UserIdFactory {

    companion object {

        /**
         * Returns the stored user id, generating and storing one if none exists.
         */
        @JvmStatic
        fun get(context: Context): String {
            // The stored id is checked without the lock, so two first callers may both generate;
            // they produce the same hash from the same inputs, so the stored value agrees.
            return ConfigInterProc
                    .get()
                    .userId
                    ?: generate(context)
        }

        /**
         * Generate the user token
         * Synchronized to prevent conflicts in setting and retrieving the token
         *
         * @param context : android Context
         *
         * @return non-empty user token
         */
        @Synchronized private fun generate(context: Context): String {
            try {
                val digest = MessageDigest.getInstance("SHA-256")

                // hash installation id
                val clientId = HoundApplication.graph.config.installationId
                // Installation id goes in before the device id; changing this order changes every
                // generated token.
                digest.update(clientId.toByteArray())

                // hash android id
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                digest.update(androidId.toByteArray())

                // store generated token
                val token = Base64.encodeToString(digest.digest(), 10)
                // Storing before returning makes later get calls skip generation.
                ConfigInterProc.get().userId = token
                return token
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("SHA-256 doesn't exist!  This should never happen")
            }
        }


    }

}
