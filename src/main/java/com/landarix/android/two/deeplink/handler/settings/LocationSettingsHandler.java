/*
 * Deep link handler that logs the link's source under the outside-app page name, then starts the
 * system location source settings screen, since that screen is not part of the app.
 */
package com.landarix.android.two.deeplink.handler.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.landarix.android.logger.Logger;
import com.landarix.android.two.deeplink.handler.DeeplinkHandler;
import com.landarix.android.two.logging.DeeplinkLoggerKt;

public class LocationSettingsHandler implements DeeplinkHandler {

    @Override
    public void invoke(Context context, Uri uri) {
        DeeplinkLoggerKt.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.outsideApp);
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

}
