/*
 * Ends recording on the current live search under stateLock. When the search accepts the stop, the
 * service moves to SEARCHING and broadcasts INTENT_ACTION_SEARCHING with the search id and state;
 * with no current search it only logs.
 */
package com.miderio.android.components.search;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class MusicSearchService$StopRecordingRunnable implements Runnable {
    public final MusicSearchService musicSearchService;
    public final String from;

    public MusicSearchService$StopRecordingRunnable(MusicSearchService musicSearchService, String from) {
        this.musicSearchService = musicSearchService;
        this.from = from;
    }

    @Override
    public final void run() {
        synchronized (this.musicSearchService.stateLock) {
            Log.d(MusicSearchService.LOG_TAG, "stopped recording runnable triggered");
            LiveMusicSearch liveMusicSearch = this.musicSearchService.liveMusicSearch;
            if (liveMusicSearch != null) {
                // The reason is set before stopRecording, so the search gets it even when the stop
                // is refused.
                liveMusicSearch.setFrom(this.from);
                MusicSearchService musicSearchService = this.musicSearchService;
                // A false result leaves state unchanged and sends nothing, so receivers hear
                // SEARCHING only when recording actually stopped.
                if (musicSearchService.liveMusicSearch.stopRecording()) {
                    musicSearchService.state = MusicSearchService.SearchState.SEARCHING;
                    Intent intent = new Intent(MusicSearchService.INTENT_ACTION_SEARCHING);
                    if (musicSearchService.liveMusicSearch != null) {
                        intent.putExtra(MusicSearchService.INTENT_EXTRA_SEARCH_ID, musicSearchService.liveMusicSearch.getSearchId());
                    }
                    intent.putExtra(MusicSearchService.INTENT_EXTRA_STATE, musicSearchService.state.toString());
                    LocalBroadcastManager.getInstance(musicSearchService).sendBroadcast(intent);
                }
            }
        }
    }
}
