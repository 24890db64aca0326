/*
 * Accepts INTENT_ACTION_STOP_PREBUFFER only to log that it is ignored; post touches neither state
 * nor the search and sends no broadcast.
 */
package com.miderio.android.components.search;

import android.content.Intent;
import android.util.Log;

public final class MusicSearchService$StopPrebufferCommand implements MusicSearchService$MusicSearchServiceIntentCommand {
    @Override
    public final void post(Intent intent) {
        Log.d(MusicSearchService.LOG_TAG, "Ignoring legacy MusicSearchService.StopPrebufferCommand - no longer used");
    }
}
