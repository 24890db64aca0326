/*
 * Gathers the ids, the key and an optional time through chained setters, and turns them into the
 * two header values each time generateHeaders is called. The signed text is the
 * request-authentication value followed directly by the timestamp, with no separator. The setters
 * and generateHeaders are not synchronized, so one instance should not be shared between threads
 * while it is being changed.
 */
package com.landarix.android.sdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the two authentication headers every request to the back end carries:
 * {@value #HEADER_REQUEST_AUTHENTICATION} names the user and request, and
 * {@value #HEADER_CLIENT_AUTHENTICATION} names the client, the time and an HMAC-SHA256 signature,
 * made with the client key, over the user, request and time. The server, knowing the key,
 * checks the signature; the key itself is never sent.
 */
public class HoundAuthHelper {

    public static final String HEADER_REQUEST_AUTHENTICATION = "Hound-Request-Authentication";
    public static final String HEADER_CLIENT_AUTHENTICATION = "Hound-Client-Authentication";

    private String clientId;
    private String clientKey;
    private String requestId;
    private String userId;
    /**
     * -1 is the marker for "use the current time", so 0 remains a valid timestamp.
     */
    private long searchTimestamp = -1;

    public HoundAuthHelper setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    /** The key as given to the client: base64 (URL-safe or standard), or any other text. */
    public HoundAuthHelper setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public HoundAuthHelper setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public HoundAuthHelper setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /** Seconds since the epoch; the current time when never set. */
    public HoundAuthHelper setSearchTimestamp(long searchTimestamp) {
        this.searchTimestamp = searchTimestamp;
        return this;
    }

    /**
     * The two headers by name. Missing ids are sent as empty text; a missing key gives an empty
     * signature, which the server refuses.
     */
    public Map<String, String> generateHeaders() {
        // Converts milliseconds to whole seconds: 1234567890123 ms becomes 1234567890.
        final long timestamp = searchTimestamp >= 0 ? searchTimestamp : System.currentTimeMillis() / 1000;
        // userId "u1" and requestId "r9" give "u1;r9", and the signed text is then
        // "u1;r91234567890".
        final String requestAuth = nullToEmpty(userId) + ";" + nullToEmpty(requestId);
        final String signature = sign(requestAuth + timestamp);

        final Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_REQUEST_AUTHENTICATION, requestAuth);
        // The result has the form "clientId;1234567890;signature".
        headers.put(HEADER_CLIENT_AUTHENTICATION, nullToEmpty(clientId) + ";" + timestamp + ";" + signature);
        return headers;
    }

    private String sign(String message) {
        if (clientKey == null || clientKey.isEmpty()) {
            return "";
        }
        try {
            // A new Mac is made on every call, so no MAC state is shared between calls.
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(keyBytes(clientKey), "HmacSHA256"));
            final byte[] digest = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            // URL-safe base64 without line breaks keeps the value valid in a header. A 32-byte
            // digest becomes 44 characters, including one '=' of padding.
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 is not available", e);
        }
    }

    private static byte[] keyBytes(String key) {
        try {
            // Maps the standard alphabet onto the URL-safe one, so keys in either form decode with
            // a single decoder.
            final byte[] decoded = Base64.decode(key.replace('+', '-').replace('/', '_'), Base64.URL_SAFE);
            // If decoding yields no bytes, the key's own text is used instead.
            if (decoded.length > 0) {
                return decoded;
            }
        } catch (IllegalArgumentException ignored) {
            // not base64: the text itself is the key
        }
        return key.getBytes(StandardCharsets.UTF_8);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
