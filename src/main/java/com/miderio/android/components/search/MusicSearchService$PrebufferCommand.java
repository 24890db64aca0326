/*
 * Registered for INTENT_ACTION_PREBUFFER, but post ignores the intent, so prebuffer requests
 * change no state and send no broadcast.
 */
package com.miderio.android.components.search;

import android.content.Intent;

public final class MusicSearchService$PrebufferCommand implements MusicSearchService$MusicSearchServiceIntentCommand {
    @Override
    public final void post(Intent intent) {
    }
}
