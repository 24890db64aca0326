/*
 * Logs the link's source under the feedback page name, then lets the settings helper launch
 * feedback; the URI is used only for that log.
 */
package com.landarix.android.two.deeplink.handler;

import android.content.Context;
import android.net.Uri;

import com.landarix.android.logger.Logger;
import com.landarix.android.two.logging.DeeplinkLoggerKt;
import com.landarix.android.two.screen.settings.util.SettingsUtil;

public class FeebackHandler implements DeeplinkHandler {

    @Override
    public void invoke(Context context, Uri uri) {
        DeeplinkLoggerKt.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.feedback);
        SettingsUtil.launchFeedback(context);
    }
}
