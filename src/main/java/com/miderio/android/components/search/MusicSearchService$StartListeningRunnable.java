/*
 * Starts a live search under stateLock. prepareLiveMusicSearch replaces or reuses the service's
 * search and attaches its listeners; this runnable then sets state to LISTENING, configures the
 * search from the start intent's values, starts it and broadcasts INTENT_ACTION_STARTED_LISTENING.
 * An AudioRecordException in that sequence becomes an error broadcast, which leaves the service
 * IDLE with no current search and stops it.
 */
package com.miderio.android.components.search;

import android.util.Log;

import com.miderio.android.components.audio.AudioRecordFactory;

public final class MusicSearchService$StartListeningRunnable implements Runnable {
    public final MusicSearchService musicSearchService;
    public final int max_recording_time;
    public final int music_search_timeout;
    public final String searchSource;
    public final String from;
    public final long searchId;

    public MusicSearchService$StartListeningRunnable(MusicSearchService musicSearchService, String searchSource, String from, int max_recording_time, int music_search_timeout, long searchId) {
        this.musicSearchService = musicSearchService;
        this.searchSource = searchSource;
        this.max_recording_time = max_recording_time;
        this.music_search_timeout = music_search_timeout;
        this.from = from;
        this.searchId = searchId;
    }

    @Override
    public final void run() {
        synchronized (this.musicSearchService.stateLock) {
            Log.d(MusicSearchService.LOG_TAG, "started listening");
            this.musicSearchService.prepareLiveMusicSearch(this.searchSource);
            try {
                MusicSearchService service = this.musicSearchService;
                // State becomes LISTENING before the search starts, because the response and error
                // listeners drop any callback that finds the service IDLE.
                service.state = MusicSearchService.SearchState.LISTENING;
                service.liveMusicSearch.setFrom(this.from);
                service.liveMusicSearch.setSource(this.searchSource);
                service.liveMusicSearch.setSearchId(this.searchId);
                // The overall timeout covers recording plus searching: a max recording time of 10
                // and a search timeout of 5 give 15, in whatever unit LiveMusicSearch uses.
                service.liveMusicSearch.setSearchTimeout(this.max_recording_time + this.music_search_timeout);
                service.liveMusicSearch.setMaxRecordingTime(this.max_recording_time);
                service.liveMusicSearch.startLiveSearchFromService();
                service.broadcastRecording();
            } catch (AudioRecordFactory.AudioRecordException e) {
                Log.d(MusicSearchService.LOG_TAG, "error listening");
                MusicSearchService service = this.musicSearchService;
                service.state = MusicSearchService.SearchState.IDLE;
                long searchId = service.liveMusicSearch.getSearchId();
                service.liveMusicSearch.abort();
                String pendingSearchRowId = service.liveMusicSearch.getPendingSearchRowId();
                LiveMusicSearch liveMusicSearch = service.liveMusicSearch;
                if (liveMusicSearch != null) {
                    liveMusicSearch.removeSearchStateListener(service.LiveMusicSearchStateListenerKey);
                }
                service.liveMusicSearch = null;
                service.broadcastError(e, pendingSearchRowId, searchId);
            }
        }
    }
}
