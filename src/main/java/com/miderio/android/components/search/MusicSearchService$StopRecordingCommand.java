/*
 * Defers the end of recording: post copies the stop reason from INTENT_EXTRA_FROM, which
 * makeStopIntent fills, and queues a StopRecordingRunnable on workerHandler.
 */
package com.miderio.android.components.search;

import android.content.Intent;

public final class MusicSearchService$StopRecordingCommand implements MusicSearchService$MusicSearchServiceIntentCommand {
    public final MusicSearchService musicSearchService;

    public MusicSearchService$StopRecordingCommand(MusicSearchService musicSearchService) {
        this.musicSearchService = musicSearchService;
    }

    @Override
    public final void post(Intent intent) {
        // Null when the extra is absent; the runnable passes it to setFrom unchanged.
        String stringExtra = intent.getStringExtra(MusicSearchService.INTENT_EXTRA_FROM);
        MusicSearchService musicSearchService = this.musicSearchService;
        musicSearchService.workerHandler.post(new MusicSearchService$StopRecordingRunnable(musicSearchService, stringExtra));
    }
}
