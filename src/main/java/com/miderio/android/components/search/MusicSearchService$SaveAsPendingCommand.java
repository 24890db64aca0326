/*
 * Defers saving the last search: post ignores the intent's extras and queues a
 * SaveAsPendingRunnable on workerHandler, so the save runs after work already queued there.
 */
package com.miderio.android.components.search;

import android.content.Intent;

public final class MusicSearchService$SaveAsPendingCommand implements MusicSearchService$MusicSearchServiceIntentCommand {
    public final MusicSearchService musicSearchService;

    public MusicSearchService$SaveAsPendingCommand(MusicSearchService musicSearchService) {
        this.musicSearchService = musicSearchService;
    }

    @Override
    public final void post(Intent intent) {
        this.musicSearchService.workerHandler.post(new MusicSearchService$SaveAsPendingRunnable(this.musicSearchService));
    }
}
