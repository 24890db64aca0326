/*
 * Adds the SDK name and version, the Android release and the device model to a request info JSON
 * object. Each field is added only if it is missing and its value is not null.
 */
package com.landarix.android.sdk.impl;

import android.os.Build;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Fields the SDK adds to every request info: which SDK and platform sent it. Fields the app
 * already set are kept.
 */
public final class RequestInfoExtras {

    public static final String SDK_NAME = "Android";
    public static final String SDK_VERSION = "1.0";

    private RequestInfoExtras() {
    }

    public static void append(ObjectNode requestInfo) {
        putIfAbsent(requestInfo, "SDK", SDK_NAME);
        putIfAbsent(requestInfo, "SDKVersion", SDK_VERSION);
        putIfAbsent(requestInfo, "OSVersion", Build.VERSION.RELEASE);
        putIfAbsent(requestInfo, "DeviceModel", Build.MODEL);
    }

    private static void putIfAbsent(ObjectNode node, String field, String value) {
        // A field the app already set, even to JSON null, is left as it is.
        if (!node.has(field) && value != null) {
            node.put(field, value);
        }
    }
}
