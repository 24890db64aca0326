/*
 * Deep link handler that records the link's source under the settings page name, then opens the
 * app's settings screen through SettingsUtil with the given context.
 */
package com.landarix.android.two.deeplink.handler.settings;

import android.content.Context;
import android.net.Uri;

import com.landarix.android.logger.Logger;
import com.landarix.android.two.deeplink.handler.DeeplinkHandler;
import com.landarix.android.two.logging.DeeplinkLoggerKt;
import com.landarix.android.two.screen.settings.util.SettingsUtil;

public class GeneralSettingsHandler implements DeeplinkHandler {

    @Override
    public void invoke(Context context, Uri uri) {
        DeeplinkLoggerKt.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.settings);
        SettingsUtil.launchSettings(context);
    }

}
