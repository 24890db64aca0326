/*
 * Acts on one deep link, given the context and the incoming URI.
 */
package com.landarix.android.two.deeplink.handler;

import android.content.Context;
import android.net.Uri;

public interface DeeplinkHandler {
    void invoke(Context context, Uri uri);
}
