/*
 * Declares what screens use to follow a track's lyrics: a controller is prepared by one of the two
 * init overloads, driven by start, pause, restart, resync and stop, and reports to the listeners
 * added to it, while a Clock supplies the time it follows. Of the two init overloads, only the one
 * for live searches takes a search id and a start time. getState tells callers where in the
 * documented cycle the controller is.
 */
package com.miderio.android.components.livelyrics;

import com.miderio.android.audiostreamer.impl.MideRioSearchByteStreamDestination;
import com.miderio.serviceapi.model.AlignedLyrics;
import com.miderio.serviceapi.model.Track;

/**
 * Follows the aligned lyrics of a track while it plays: for a live music search (init with a
 * search id and start time) or for a share (init with a track and a clock), it tells its
 * listeners which lyric is current, and can resync against the audio after a failure or a while.
 * {@link LiveLyricsControllerDefault} is the implementation; {@link LiveLyricsControllerSingleton}
 * holds the process's one instance.
 */
public interface LiveLyricsController {

    /**
     * The controller's life cycle: INIT after init, READY once the lyrics are prepared, STARTED
     * while following playback, PAUSED by pause(), SUSPENDED when following was lost (until a
     * resync), RESYNCING while a resync runs.
     */
    enum State {
        INIT,
        READY,
        STARTED,
        PAUSED,
        SUSPENDED,
        RESYNCING
    }

    /**
     * The time source that drives the controller's timers.
     */
    interface Clock {
        /**
         * The current time in milliseconds: uptime for live searches, the playback position for
         * shares.
         */
        long getTime();

        /**
         * True when the clock does not advance (for example playback is paused), so the current
         * lyric is not re-estimated from it.
         */
        boolean isConstant();
    }

    /**
     * Told of the controller's state changes and of each new current lyric; calls come on the
     * controller's own thread.
     */
    interface LiveLyricsListener {
        /**
         * onInit carries a Track, the type both init overloads take; apart from it, only
         * onCurrentLyricChanged and onResyncStopped carry data.
         */
        void onInit(Track track);

        void onStart();

        void onCurrentLyricChanged(int position);

        void onSuspend();

        void onRestart();

        void onResyncStarted();

        void onResyncStopped(boolean success);

        void onComplete();
    }

    /**
     * A listener that ignores every call; override only what is needed.
     */
    class LiveLyricsListenerBase implements LiveLyricsListener {
        /**
         * Every body here is empty, so a subclass that overrides only onCurrentLyricChanged gets
         * no-ops for the other seven callbacks; being nested in an interface, the class is
         * implicitly public and static.
         */
        @Override
        public void onInit(Track track) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onCurrentLyricChanged(int position) {
        }

        @Override
        public void onSuspend() {
        }

        @Override
        public void onRestart() {
        }

        @Override
        public void onResyncStarted() {
        }

        @Override
        public void onResyncStopped(boolean success) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * A setter apart from init; the interface fixes no order between the two calls.
     */
    void setSocketProvider(MideRioSearchByteStreamDestination.SocketProvider provider);

    /**
     * Only the four-argument init receives a search id; a share's init has none to give.
     */
    String getCurrentSearchId();

    /**
     * Prepares a share of the track, whose playback the clock follows.
     */
    void init(Track track, Clock clock);

    /**
     * Prepares a live search's track, found by the search with this id started at startTime.
     */
    void init(Track track, Clock clock, String searchId, long startTime);

    AlignedLyrics getAlignedLyrics();

    State getState();

    boolean isResyncEnabled();

    Track getCurrentTrack();

    /**
     * The same kind of int position that onCurrentLyricChanged receives.
     */
    int getCurrentLyricPosition();

    /**
     * Tells the listeners the current lyric again.
     */
    void broadcastCurrentLyric();

    /**
     * Listeners are added and removed by reference and are not tied to any lifecycle, so each add
     * needs a matching remove.
     */
    void addLiveLyricsListener(LiveLyricsListener listener);

    void setExtraHeaderProvider(LiveLyricsResync.ExtraHeaderProvider extraHeaderProvider);

    void removeLiveLyricsListener(LiveLyricsListener listener);

    void start();

    void resync();

    void stop();

    /**
     * How many milliseconds ahead of its time each lyric is shown.
     */
    void setAnticipateLyricOffset(long anticipateLyricOffset);

    void pause();

    void refresh();

    void restart();

    void enableResync();

    void disableResync();
}
