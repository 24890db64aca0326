/*
 * Stores the cookies the server sets, turns them back into a Cookie header for later requests, and
 * reads the transfer, compression and length headers of a response. The cookie map is static, so
 * every connection in the process shares it. Each access locks on the map, so processCookies on
 * one connection's thread and attachCookies on another's never interleave. Only cookies that
 * processCookies has stored from a response appear in the next attachCookies.
 */
package com.landarix.android.sdk.impl.connection;

import android.net.Uri;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpResponse;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Header helpers for the hand-written HTTP exchange of {@link HttpConnection}, and the cookies
 * the back end sets, which are sent back with every later search.
 */
final class HttpUtil {

    /** Cookies by name, as the server last set them. */
    private static final Map<String, String> cookies = new LinkedHashMap<>();

    private HttpUtil() {
    }

    /** Adds a Cookie header with the stored cookies, if there are any. */
    static void attachCookies(Map<String, String> headers) {
        // Holds the lock while iterating, so a concurrent processCookies cannot change the map
        // mid-loop.
        synchronized (cookies) {
            if (cookies.isEmpty()) {
                return;
            }
            final StringBuilder value = new StringBuilder();
            for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                // Pairs are joined with "; ", so {a=1, b=2} becomes "a=1; b=2". LinkedHashMap
                // keeps the order in which each name was first set.
                if (value.length() > 0) {
                    value.append("; ");
                }
                value.append(cookie.getKey()).append('=').append(cookie.getValue());
            }
            // Replaces any Cookie header the caller already put in the map.
            headers.put("Cookie", value.toString());
        }
    }

    /**
     * Stores the cookies of the response's Set-Cookie headers; a cookie with an empty value or
     * Max-Age=0 is removed.
     */
    static void processCookies(Uri uri, HttpResponse response) {
        final Header[] setCookies = response.getHeaders("Set-Cookie");
        if (setCookies == null) {
            return;
        }
        synchronized (cookies) {
            for (Header header : setCookies) {
                final String value = header.getValue();
                if (value == null) {
                    continue;
                }
                // Only the first segment is read as name=value. Of the attributes, only Max-Age=0
                // is honoured; Path, Expires and the rest are ignored. For example, "sid=abc;
                // Path=/; Max-Age=0" gives name sid and value abc, and is marked expired, so sid
                // is removed.
                final String[] parts = value.split(";");
                final int eq = parts[0].indexOf('=');
                // Skips segments with no '=' and segments whose name is empty, such as "=x".
                if (eq <= 0) {
                    continue;
                }
                final String name = parts[0].substring(0, eq).trim();
                final String cookieValue = parts[0].substring(eq + 1).trim();
                boolean expired = cookieValue.isEmpty();
                for (int i = 1; i < parts.length; i++) {
                    if (parts[i].trim().toLowerCase(Locale.US).equals("max-age=0")) {
                        expired = true;
                    }
                }
                if (expired) {
                    cookies.remove(name);
                } else {
                    cookies.put(name, cookieValue);
                }
            }
        }
    }

    static boolean isResponseInChunkedEncoding(HttpResponse response) {
        final Header header = response.getFirstHeader("Transfer-Encoding");
        return header != null && header.getValue() != null
                && header.getValue().toLowerCase(Locale.US).contains("chunked");
    }

    static boolean isResponseGzipped(HttpResponse response) {
        // When both headers are present, this one takes precedence over Content-Encoding.
        Header header = response.getFirstHeader("Hound-Response-Encoding");
        if (header == null) {
            header = response.getFirstHeader("Content-Encoding");
        }
        return header != null && header.getValue() != null
                && header.getValue().toLowerCase(Locale.US).contains("gzip");
    }

    /** The Content-Length, or null when absent or not a number. */
    static Integer getContentLength(HttpResponse response) {
        final Header header = response.getFirstHeader("Content-Length");
        if (header == null || header.getValue() == null) {
            return null;
        }
        try {
            // A value beyond int range, such as "3000000000", throws NumberFormatException and
            // therefore also gives null.
            return Integer.valueOf(header.getValue().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
