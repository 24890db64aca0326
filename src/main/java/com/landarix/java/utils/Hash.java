/*
 * Provides MD5 hex digests of strings, encoding the text as UTF-8 before hashing.
 */
package com.landarix.java.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest helpers.
 */
public final class Hash {

    private Hash() {
    }

    /**
     * MD5 of the string's UTF-8 bytes as 32 lowercase hex digits.
     */
    public static String md5(String text) {
        try {
            // A null text throws NullPointerException from getBytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking after the shift keeps the signed byte's high nibble positive: byte 0xA5
                // (-91) gives 10 and 5, so "a5".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
