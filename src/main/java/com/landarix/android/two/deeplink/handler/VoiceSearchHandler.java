/*
 * Starts a voice search from a link. It logs the source under the conversation page and opens
 * HoundActivity with a voice search intent marked with the DEEPLINK plan and a null second
 * argument. No URI parameters are read.
 */
package com.landarix.android.two.deeplink.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.landarix.android.logger.Logger;
import com.landarix.android.two.activity.hound.HoundActivity;
import com.landarix.android.two.deeplink.HoundDeeplink;
import com.landarix.android.two.logging.DeeplinkLoggerKt;
import com.landarix.android.two.search.plan.VoiceSearchPlan;

public class VoiceSearchHandler implements DeeplinkHandler {

    @Override
    public void invoke(Context context, Uri uri) {
        DeeplinkLoggerKt.logDeepLinkSource(uri, Logger.HoundEventGroup.PageName.conversation);

        Intent intent = new HoundDeeplink.VoiceSearch(VoiceSearchPlan.DEEPLINK, null).getIntent(context, HoundActivity.class);
        context.startActivity(intent);
    }
}
