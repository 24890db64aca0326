/*
 * Builds a pseudo-unique ID for this install on this device and caches it in a static field, so
 * the work runs once per process unless the field is reset. get returns the cached value or calls
 * generate. generate hashes a random UUID, kept in private SharedPreferences, together with the
 * device's Android ID using SHA-256, then encodes the hash as URL-safe Base64. The stored UUID
 * survives restarts, so the ID stays stable until the app's data is cleared.
 */
package com.landarix.android.fd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import com.landarix.android.sdk.util.Exposed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

@Exposed
public class UserIdFactory {
    /**
     * Null means not yet computed. It is public and non-final, so other code can read or overwrite
     * it.
     */
    public static String userId;

    @Exposed
    public static synchronized String get(Context context) {
        // Both the check and the assignment run under the class lock, so concurrent first callers
        // all receive the same single generated value.
        if (userId != null) {
            return userId;
        }
        userId = generate(context);
        return userId;
    }

    /**
     * Return pseudo unique ID: a SHA-256 hash of the installation ID and the Android ID.
     */
    private static synchronized String generate(Context context) {
        try {
            @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String installationId = getInstallationId(context);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The installation ID goes in before the Android ID. Swapping the order would change
            // every ID already handed out.
            digest.update(installationId.getBytes());
            digest.update(androidId.getBytes());
            byte[] hash = digest.digest();
            // SHA-256 gives 32 bytes, and Base64 of 32 bytes is 44 characters, ending in one '='
            // because padding is kept.
            return Base64.encodeToString(hash, Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (NoSuchAlgorithmException e) {
            //It should never happen.
            throw new RuntimeException("SHA-256 doesn't exist!  This should never happen");
        }

    }

    private static String getInstallationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("houndify", Context.MODE_PRIVATE);
        // On the first call a random UUID is stored with apply, which updates memory at once and
        // writes to disk later. Later calls read the same UUID back.
        if (!prefs.contains("user_id_token")) {
            String uuid = UUID.randomUUID().toString();
            prefs.edit().putString("user_id_token", uuid).apply();
            return uuid;
        } else {
            return prefs.getString("user_id_token", null);
        }
    }
}
