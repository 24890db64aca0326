package com.landarix.android.two.deeplink;

import android.net.Uri;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is used to retrieve deeplink information like, url query parameters
 * Declaration of this class abstract disallow create it instance
 */

public abstract class DeeplinkUtil {

    /**
     * Returns an empty map, never null, if the URI string cannot be parsed as a java.net.URI or
     * parsing fails for any reason.
     */
    public static Map<String, String> getQueryParams(Uri uri) {
        try {
            // Values are decoded as UTF-8. Parameters without "=" map to a null value.
            List<NameValuePair> nameValuePairs =  URLEncodedUtils.parse(URI.create(uri.toString()), "UTF-8");
            HashMap<String, String> testMap = new HashMap<>();
            for (NameValuePair nameValuePair : nameValuePairs) {
                // On a duplicate name the later value wins, so "a=1&a=2" yields a=2.
                testMap.put(nameValuePair.getName(), nameValuePair.getValue());
            }
            return testMap;
        } catch (Exception ignore) {}
        return Collections.emptyMap();
    }
}
