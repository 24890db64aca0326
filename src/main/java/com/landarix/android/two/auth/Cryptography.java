/*
 * Both methods share one key, which getOrCreateKey fetches or creates under a fixed alias.
 * getOrCreateKey is synchronized, so two first-time callers cannot both generate the key.
 * Encryption writes the 12-byte nonce ahead of the cipher text and its tag, and decryption splits
 * the decoded bytes at that same offset.
 */
package com.landarix.android.two.auth;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts the small secrets kept in the shared preferences (the user id and the device-to-user
 * id map) with an AES key that lives in the Android key store and never leaves it. The stored
 * text is Base64 of the GCM nonce followed by the cipher text. Both methods return null instead
 * of throwing when the key store or the cipher fails, or when the text was not made here.
 */
public final class Cryptography {

    private static final String LOG_TAG = "Cryptography";

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "hound_pref_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * Nonce length in bytes; decryptData assumes every stored nonce has exactly this size.
     */
    private static final int IV_LENGTH = 12;
    /**
     * A 16-byte tag, appended by doFinal after the cipher text and checked on decryption before
     * anything is returned.
     */
    private static final int TAG_LENGTH_BITS = 128;

    private Cryptography() {
    }

    public static String encryptData(String plainText) {
        if (plainText == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key store picks a fresh random nonce for every encryption.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            // Read after init; without this nonce the text could never be decrypted.
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // Layout example: a 5-byte UTF-8 input gives 12 nonce bytes, 5 cipher bytes and 16 tag
            // bytes, 33 in all, which Base64 turns into 44 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            Log.e(LOG_TAG, "Unable to encrypt", e);
            return null;
        }
    }

    public static String decryptData(String encryptedText) {
        if (encryptedText == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(encryptedText, Base64.NO_WRAP);
            // Anything no longer than the nonce holds no cipher text. Even an empty secret
            // encrypts to 28 bytes (nonce plus tag), and lengths between 13 and 27 fail later at
            // the tag check.
            if (in.length <= IV_LENGTH) {
                Log.e(LOG_TAG, "Stored text is too short to decrypt");
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(),
                    new GCMParameterSpec(TAG_LENGTH_BITS, Arrays.copyOfRange(in, 0, IV_LENGTH)));
            // doFinal verifies the tag and throws AEADBadTagException for altered text or a
            // different key; the catch turns that into null.
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            // Covers bad Base64 as well (IllegalArgumentException).
            Log.e(LOG_TAG, "Unable to decrypt", e);
            return null;
        }
    }

    private static synchronized SecretKey getOrCreateKey() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        try {
            keyStore.load(null);
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException("Unable to load " + KEY_STORE, e);
        }
        // A missing alias generates a new key, after which text encrypted under any earlier key
        // decrypts to null.
        KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return keyGenerator.generateKey();
    }
}
