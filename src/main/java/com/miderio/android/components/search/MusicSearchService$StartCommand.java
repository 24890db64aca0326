/*
 * Unpacks the extras that makeStartIntent packs and hands them to a StartListeningRunnable posted
 * on workerHandler. The search is therefore prepared and started later on that handler's thread
 * rather than inside onStartCommand.
 */
package com.miderio.android.components.search;

import android.content.Intent;

public final class MusicSearchService$StartCommand implements MusicSearchService$MusicSearchServiceIntentCommand {
    public final MusicSearchService musicSearchService;

    public MusicSearchService$StartCommand(MusicSearchService musicSearchService) {
        this.musicSearchService = musicSearchService;
    }

    @Override
    public final void post(Intent intent) {
        // Missing int and long extras read as 0 and missing strings as null; an intent without
        // timing extras gives a search timeout of 0 + 0 = 0.
        int maxRecordingTime = intent.getIntExtra(MusicSearchService.INTENT_EXTRA_MAX_RECORDING_TIME, 0);
        int musicSearchTimeout = intent.getIntExtra(MusicSearchService.INTENT_EXTRA_MUSIC_SEARCH_TIMEOUT, 0);
        String searchSource = intent.getStringExtra(MusicSearchService.INTENT_EXTRA_SEARCH_SOURCE);
        String from = intent.getStringExtra(MusicSearchService.INTENT_EXTRA_FROM);
        long searchId = intent.getLongExtra(MusicSearchService.INTENT_EXTRA_SEARCH_ID, 0);
        MusicSearchService service = this.musicSearchService;
        service.workerHandler.post(new MusicSearchService$StartListeningRunnable(service, searchSource, from, maxRecordingTime, musicSearchTimeout, searchId));
    }
}
