/*
 * Builds a per-device user id by hashing the installation id and the platform's ANDROID_ID
 * together with SHA-256, then encoding the digest as URL-safe Base64. get returns the value cached
 * in the static field once it is set, and otherwise calls generate and caches what it returns.
 */
package com.landarix.android.appcommon.app;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UserIdFactory {

    public static String userId;

    public static String get(Context appContext) {
        if (userId != null) {
            return userId;
        }
        userId = generate(appContext);
        return userId;
    }

    private static synchronized String generate(Context appContext) {

        String userId;

            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // The installation id goes into the digest before the hardware id, so swapping the
                // two updates would give a different id for the same device.
                digest.update(Config.get().getInstallationId().getBytes());
                String hardwareId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                digest.update(hardwareId.getBytes());
                // A SHA-256 digest is 32 bytes, which Base64 turns into 44 characters with one
                // trailing '=' pad; URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP
                // leaves out line breaks.
                userId = Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("SHA-256 doesn't exist!  This should never happen");
            }
        return userId;
    }

}
