/*
 * Turns an abort intent into a deferred abortMusicSearch call: post reads the save flag and queues
 * an AbortSearchRunnable on workerHandler instead of aborting on the caller's thread.
 */
package com.miderio.android.components.search;

import android.content.Intent;

public final class MusicSearchService$AbortCommand implements MusicSearchService$MusicSearchServiceIntentCommand {
    public final MusicSearchService musicSearchService;

    public MusicSearchService$AbortCommand(MusicSearchService musicSearchService) {
        this.musicSearchService = musicSearchService;
    }

    @Override
    public final void post(Intent intent) {
        // A missing extra reads as false, so by default the abort broadcast carries no
        // pending-search row id.
        boolean booleanExtra = intent.getBooleanExtra(MusicSearchService.INTENT_EXTRA_SAVE_PENDING_SEARCH, false);
        musicSearchService.workerHandler.post(new MusicSearchService$AbortSearchRunnable(musicSearchService, booleanExtra));
    }
}
