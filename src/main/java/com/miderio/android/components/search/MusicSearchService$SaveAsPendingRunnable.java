/*
 * Runs the subclass's saveLastSearchToDB while holding stateLock, so it cannot overlap the start,
 * stop or abort steps that take the same lock; the returned string is discarded.
 */
package com.miderio.android.components.search;

public final class MusicSearchService$SaveAsPendingRunnable implements Runnable {
    public final MusicSearchService musicSearchService;

    public MusicSearchService$SaveAsPendingRunnable(MusicSearchService musicSearchService) {
        this.musicSearchService = musicSearchService;
    }

    @Override
    public final void run() {
        synchronized (this.musicSearchService.stateLock) {
            this.musicSearchService.saveLastSearchToDB();
        }
    }
}
