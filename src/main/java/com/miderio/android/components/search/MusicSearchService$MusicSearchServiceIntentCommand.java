/*
 * Handles one inbound action: onStartCommand looks the action up in commandMap and passes the
 * whole intent to post.
 */
package com.miderio.android.components.search;

import android.content.Intent;

public interface MusicSearchService$MusicSearchServiceIntentCommand {
    void post(Intent intent);
}
