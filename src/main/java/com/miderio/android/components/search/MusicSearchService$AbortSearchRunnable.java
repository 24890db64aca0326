/*
 * Carries out AbortCommand's request later: when workerHandler runs it, abortMusicSearch takes
 * stateLock itself and gets the save flag captured at post time.
 */
package com.miderio.android.components.search;

public final class MusicSearchService$AbortSearchRunnable implements Runnable {
    public final MusicSearchService musicSearchService;
    public final boolean saveSearch;

    public MusicSearchService$AbortSearchRunnable(MusicSearchService musicSearchService, boolean saveSearch) {
        this.musicSearchService = musicSearchService;
        this.saveSearch = saveSearch;
    }

    @Override
    public final void run() {
        this.musicSearchService.abortMusicSearch(this.saveSearch);
    }
}
