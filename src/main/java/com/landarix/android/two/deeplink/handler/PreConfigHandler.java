/*
 * Applies a configuration override from a link. Only when the key parameter equals bh, ignoring
 * case, and value is non-empty does value become the custom endpoint in the app config; any other
 * key is ignored without a log.
 */
package com.landarix.android.two.deeplink.handler;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.landarix.android.appcommon.app.HoundApplication;

public class PreConfigHandler implements DeeplinkHandler {

    private static final String KEY_QUERY = "key";

    private static final String VALUE_QUERY = "value";

    private static final String BLOODHOUND = "bh";

    @Override
    public void invoke(Context context, Uri uri) {
        final String key = uri.getQueryParameter(KEY_QUERY);
        final String value = uri.getQueryParameter(VALUE_QUERY);

        // Calling equalsIgnoreCase on the constant makes a missing key simply fail the test.
        if (BLOODHOUND.equalsIgnoreCase(key) && !TextUtils.isEmpty(value)) {
            HoundApplication.getGraph().getConfig().setCustomBHEndpoint(value);
        }
    }
}
