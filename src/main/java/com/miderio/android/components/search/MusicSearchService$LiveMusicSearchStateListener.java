/*
 * Reacts to the live search reporting ABORTING by tearing the service's search down under
 * stateLock. It detaches this listener, clears the service's search, sets state to IDLE,
 * broadcasts INTENT_ACTION_RESULT_ABORT and stops the service. Unlike abortMusicSearch, it never
 * calls abort() on the search and never supplies a pending row id.
 */
package com.miderio.android.components.search;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class MusicSearchService$LiveMusicSearchStateListener implements LiveMusicSearch.SearchStateListener {
    public final MusicSearchService musicSearchService;

    public MusicSearchService$LiveMusicSearchStateListener(MusicSearchService musicSearchService) {
        this.musicSearchService = musicSearchService;
    }

    @Override
    public final void onNewState(LiveMusicSearch.SearchState newState) {
        // Every other state is ignored here; the service moves through LISTENING, SEARCHING and
        // PROCESSING in its own runnables and listeners.
        if (newState == LiveMusicSearch.SearchState.ABORTING) {
            MusicSearchService service = this.musicSearchService;
            synchronized (service.stateLock) {
                // Stays 0 in the broadcast when the service has no current search.
                long searchId = 0L;
                if (service.liveMusicSearch != null) {
                    searchId = service.liveMusicSearch.getSearchId();
                    if (service.liveMusicSearch != null) {
                        service.liveMusicSearch.removeSearchStateListener(service.LiveMusicSearchStateListenerKey);
                    }
                    service.liveMusicSearch = null;
                }
                service.state = MusicSearchService.SearchState.IDLE;
                Intent intent = new Intent(MusicSearchService.INTENT_ACTION_RESULT_ABORT);
                Log.d(MusicSearchService.LOG_TAG, "Broadcast abort");
                intent.putExtra(MusicSearchService.INTENT_EXTRA_SEARCH_ID, searchId);
                intent.putExtra(MusicSearchService.INTENT_EXTRA_STATE, service.state.toString());
                // Receivers always get a null retry id from this path, whatever the search had
                // pending.
                intent.putExtra(MusicSearchService.INTENT_EXTRA_RETRY_ID, (String) null);
                LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
                service.stopSelf();
            }
        }
    }
}
