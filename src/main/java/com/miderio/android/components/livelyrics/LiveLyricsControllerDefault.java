package com.miderio.android.components.livelyrics;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.miderio.android.audiostreamer.impl.MideRioSearchByteStreamDestination;
import com.miderio.android.components.logging.Logging;
import com.miderio.android.components.util.ConUtils;
import com.miderio.serviceapi.model.AlignedLyrics;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * LiveLyricsController provides logic necessary for usage with oMR search based aligned lyrics.
 * As lyrics must be presented synchronously with playback (and generally either follow or lead
 * playback), the controller provides several capabilities:
 * <ul>
 *     <li>Listen to lyric changes</li>
 *     <li>Re-sync after failure or a period of time</li>
 *     <li>Estimate the current lyric for upon-demand lyric request if for example, the app comes
 *         to the foreground.</li>
 *     <li>Provide an integration point with Clock objects that govern the various timers within</li>
 * </ul>
 * See the {@link LiveLyricsController.LiveLyricsListener} and {@link Clock} interfaces for more
 * information.
 *
 */
public class LiveLyricsControllerDefault implements LiveLyricsController {

    // ------------------------------------------------------------- //
    // WARNING: Lots of behavior rides on timing here. Take care!!!! //
    // ------------------------------------------------------------- //

    /**
     * Log tag for LiveLyricsController.
     */
    public static final String LOG_TAG = Logging.makeLogTag(LiveLyricsControllerDefault.class);

    /**
     * Shared lyric list, cleared on every initialization.
     */
    private static final ArrayList<AlignedLyrics.Lyric> lyrics = new ArrayList<AlignedLyrics.Lyric>();

    /**
     * Registered listeners.
     */
    private final ArrayList<LiveLyricsController.LiveLyricsListener> listeners
            = new ArrayList<LiveLyricsController.LiveLyricsListener>();

    /**
     * The track currently being followed.
     */
    private Track currentTrack;

    /**
     * True iff search is live, false it presenting the results of a share.
     */
    private boolean isLive;

    /**
     * An injected clock used to drive the timers and scheduling in LiveLyricsController.
     */
    private LiveLyricsController.Clock clock;

    /**
     * The search ID of a live search. Only set for live searches.
     */
    private String searchId;

    /**
     * The time the search was started in milliseconds. For live searches, this is the same as
     * SystemClock.uptimeMillis(). For shares, this is the number of milliseconds of playback.
     */
    private long recordingStartTime;

    /**
     * The track start time is the time the track started, as far as oMR is concerned. In other words,
     * accounting for both recording or oMR client initialization delay. This is the value that we
     * subtract from &quot;now&quot; to get the &quot;relative&quot; offset of the current position in a song.
     */
    private long omrTrackStartTime;

    /**
     * Once configured with a Track containing lyrics, this contains the start time of each lyric in
     * milliseconds (-2 marks a gap, the first entry is -1 and the last one is the end of the track).
     */
    private long[] lyricData;

    /**
     * Holds the last token associated with the alignedLyrics of the current track.
     */
    private String resyncToken;

    /**
     * The controller's current lyric position. As this will spawn threads that modify this value,
     * this value should always be accessed and modified within synchronized(this) block. This
     * position specifies the <b>next</b> lyric to display, so to get the position of the current time,
     * use getCurrentLyricPosition(). When non-negative, the next time for the lyric at the next
     * lyric index (accounting for -2 values) should be looked up and scheduled. When negative,
     * time should not be scheduled. This value should never be less than -1 to avoid out of
     * bounds errors in adapters.
     */
    private int currentLyricPosition = 0;

    /**
     * When to try to resync with OMR.
     */
    private long expirationFromOmrStartTime;

    /**
     * A handler thread and associated message handler for syncing, pausing, etc.
     */
    private final Scheduler scheduler;

    /**
     * A populated AlignedLyrics object corresponding to the current state of the controller.
     */
    private AlignedLyrics alignedLyrics;

    /**
     * The current state of the controller, designed mostly to support resume() and pause().
     */
    private volatile State state;

    /**
     * Whether or not the controller should attempt to resync with OMR automatically (does not affect
     * user-initiated resync).
     */
    private volatile boolean resyncEnabled = true;

    /**
     * How many times we have tried to resync. In the event of a failure, we try to schedule it
     * one additional time before giving up.
     */
    private volatile int resyncTries = 0;

    /**
     * A number representing the number of successful resyncs. Used to lengthen the delay of a
     * resync scheduled after the expiration has already passed.
     */
    private volatile int resyncSuccessCount = 0;

    /**
     * When all listeners detach from the lyrics controller, we stop (free) it after some period of
     * time. This counter tracks how many resyncs were attempted without listeners before
     * calling it quits.
     */
    private volatile int listenerResyncCount = 0;

    /**
     * The current resync operation, if any.
     */
    private Resync resync;

    /**
     * Number of milliseconds by which each lyric broadcast is brought forward: it is subtracted from
     * the delay until the next lyric, so a positive offset puts the UI ahead of the audio.
     */
    private long anticipateLyricOffset;

    /**
     * This {@link LiveLyricsResync.ExtraHeaderProvider} will provide headers for resync operations.
     * Ordinarily, this is null.
     */
    private LiveLyricsResync.ExtraHeaderProvider extraHeaderProvider = null;

    /**
     * This object will provide sockets for use in the resync process. Ordinarily this is null, so
     * regular sockets will be used.
     */
    private MideRioSearchByteStreamDestination.SocketProvider socketProvider = null;

    /**
     * An immutable exception.
     */
    public static class LiveLyricsException extends RuntimeException {
        /**
         * Serial ID.
         */
        private static final long serialVersionUID = 2L;

        /**
         * Standard.
         */
        public LiveLyricsException() { }

        /**
         * Standard.
         *
         * @param detailMessage
         * @param throwable
         */
        public LiveLyricsException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }

        /**
         * Standard.
         *
         * @param detailMessage
         */
        public LiveLyricsException(String detailMessage) {
            super(detailMessage);
        }

        /**
         * Standard.
         *
         * @param throwable
         */
        public LiveLyricsException(Throwable throwable) {
            super(throwable);
        }
    }

    /**
     * A scheduler owning the handler thread and the message handler of the controller.
     *
     */
    private static final class Scheduler {
        /**
         * Our parent controller.
         */
        private final LiveLyricsControllerDefault controller;

        /**
         * Our handler thread.
         */
        private final HandlerThread handlerThread;

        /**
         * Constructor.
         *
         * @param controller
         */
        private Scheduler(LiveLyricsControllerDefault controller) {
            this.controller = controller;
            this.handlerThread = new HandlerThread("LiveLyricsController");
            this.handlerThread.start();
        }

        /**
         * Message handler, null when the scheduler is not running.
         */
        private SchedulerHandler handler;

        /**
         * Get the current handler.
         *
         * @return
         *      Null if the handler is not running.
         */
        private synchronized SchedulerHandler getHandler() {
            return handler;
        }

        /**
         * Start the scheduler.
         */
        private synchronized void start() {
            if (handler == null) {
                handler = new SchedulerHandler(this, handlerThread.getLooper());
            }
        }

        /**
         * Stop the scheduler.
         */
        private synchronized void stop() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.finished = true;
                handler = null;
            }
        }

        /**
         * Scheduled message handler for lyric broadcast and output.
         */
        private static final class SchedulerHandler extends Handler {

            /**
             * Constructor.
             */
            private SchedulerHandler(Scheduler scheduler, Looper looper) {
                super(looper);
                this.scheduler = scheduler;
            }

            /**
             * Our scheduler.
             */
            private final Scheduler scheduler;

            /**
             * Will be set iff the handler has finished running.
             */
            private boolean finished = false;

            /**
             * {@inheritDoc}
             */
            @Override
            public final void handleMessage(Message msg) {
                // Every message runs under the controller's monitor, the same lock the public
                // synchronized methods take, so handler work and API calls never interleave on the
                // controller's fields.
                synchronized (scheduler.controller) {
                    // A message already dequeued when stop() ran can still reach this point; the
                    // flag set in Scheduler.stop() makes it a no-op instead of rescheduling on a
                    // dead handler.
                    if (!finished) {
                        LiveLyricsControllerDefault parent = scheduler.controller;
                        // Message codes: 0 normal resync, 1 forced resync, 2 broadcast only, 3
                        // advance and reschedule, 4 start broadcasting, 5 stop the scheduler, 6
                        // refresh without broadcast.
                        switch(msg.what) {
                            case 0:
                                // Resync needed.
                                if (parent.listeners.size() > 0) {
                                    parent.listenerResyncCount = 0;
                                    // Reset the resync count.
                                    if (parent.resyncEnabled) {
                                        parent.resync = new Resync(parent, false);
                                    }
                                // If we have no listeners, we auto-resync a few times then end.
                                } else {
                                    // With no listeners, a due resync is retried at most three
                                    // times, five seconds apart, and then the controller is
                                    // stopped. A listener being present resets the count.
                                    if (parent.listenerResyncCount < 3) {
                                        parent.listenerResyncCount++;
                                        // Retry in 5 seconds.
                                        parent.expirationFromOmrStartTime = parent.currentOffsetFromOmrStartTime() + 5000;
                                        parent.scheduleResyncNormal();
                                    } else {
                                        parent.stop();
                                    }
                                }
                                break;
                            case 1: {
                                // Forced resync.
                                SchedulerHandler handler = parent.scheduler.getHandler();
                                if (handler != null) {
                                    // Drops any pending normal resync so a forced one does not run
                                    // twice in a row.
                                    parent.scheduler.getHandler().removeMessages(0);
                                    if (parent.resyncEnabled) {
                                        parent.resync = new Resync(parent, true);
                                    }
                                }
                                break;
                            }
                            case 2: {
                                // Broadcast current lyric. Does not reschedule.
                                final LiveLyricsControllerDefault finalParent = parent;
                                parent.computeCurrentLyricPosition();
                                // Positions below -1 are never broadcast, because listeners
                                // receive position - 1 and an index under -1 would break adapters.
                                if (finalParent.currentLyricPosition >= -1) {
                                    ConUtils.runOnUiThread(new Runnable() {
                                        public void run() {
                                            synchronized (finalParent) {
                                                for (int i = finalParent.listeners
                                                        .size() - 1; i > -1; i--) {
                                                    finalParent.listeners
                                                            .get(i).onCurrentLyricChanged(finalParent
                                                            .currentLyricPosition - 1);
                                                }
                                            }
                                        }
                                    });
                                }
                                break;
                            }
                            case 3: {
                                // Advance to the next lyric, broadcast it and schedule the one after.
                                int lastLyricPosition = parent.currentLyricPosition;
                                // Recompute the position only if the clock runs and the next lyric is not imminent.
                                if (!parent.clock.isConstant() && parent.nextLyricDelay() >= 750) {
                                    parent.computeCurrentLyricPosition();
                                } else {
                                    parent.currentLyricPosition++;
                                }
                                // Continue only with lyric data left (>= 0 index, < lyric.length) and when not paused
                                if (parent.currentLyricPosition >= 0
                                        && parent.currentLyricPosition + 1 < parent.lyricData.length
                                        && parent.state != State.PAUSED) {
                                    // If current lyric position has not changed, or we're currently dealing with a -2 lyric we don't broadcast a change.
                                    if (parent.lyricData[parent.currentLyricPosition] != -2
                                            && lastLyricPosition != parent.currentLyricPosition
                                            && parent.currentLyricPosition >= -1
                                            ) {
                                        final LiveLyricsControllerDefault finalParent2 = parent;
                                        ConUtils.runOnUiThread(new Runnable() {
                                            public void run() {
                                                synchronized (finalParent2) {
                                                    for (int i = finalParent2.listeners
                                                            .size() - 1; i > -1; i--) {
                                                        finalParent2.listeners
                                                                .get(i).onCurrentLyricChanged(finalParent2
                                                                .currentLyricPosition - 1);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                    // The delay is computed after the position update, so it
                                    // targets the lyric that follows the one just broadcast.
                                    long nextLyricDelay = parent.nextLyricDelay();
                                    SchedulerHandler innerHandler = scheduler.getHandler();
                                    if (innerHandler != null) {
                                        innerHandler.sendEmptyMessageDelayed(3, nextLyricDelay);
                                    }
                                } else {
                                    // Paused or no more lyrics: suspend.
                                    parent.state = State.SUSPENDED;
                                    parent.scheduleNoListenersTimeout();
                                    final LiveLyricsControllerDefault finalParent3 = parent;
                                    ConUtils.runOnUiThread(new Runnable() {
                                        public void run() {
                                            synchronized (finalParent3) {
                                                for (int i = finalParent3.listeners
                                                        .size() - 1; i > -1; i--) {
                                                    finalParent3.listeners
                                                            .get(i).onComplete();
                                                }
                                            }
                                        }
                                    });
                                }
                                break;
                            }
                            case 6: {
                                // Refresh: recompute the position and reschedule without broadcasting.
                                parent.computeCurrentLyricPosition();
                                long nextLyricDelay = parent.nextLyricDelay();
                                SchedulerHandler innerHandler = scheduler.getHandler();
                                if (innerHandler != null) {
                                    innerHandler.sendEmptyMessageDelayed(3, nextLyricDelay);
                                }
                                break;
                            }
                            case 4: {
                                // Start broadcasting: broadcast the current lyric and schedule the next one.
                                // If we're paused, don't change any scheduling.
                                if (scheduler.getHandler() != null && parent.state != State.PAUSED) {
                                    parent.computeCurrentLyricPosition();
                                    if (parent.currentLyricPosition >= -1) {
                                        final LiveLyricsControllerDefault finalParent4 = parent;
                                        ConUtils.runOnUiThread(new Runnable() {
                                            public void run() {
                                                synchronized (finalParent4) {
                                                    for (int i = finalParent4.listeners
                                                            .size() - 1; i > -1; i--) {
                                                        finalParent4.listeners
                                                                .get(i).onCurrentLyricChanged(finalParent4
                                                                // Account for index + 1 issues
                                                                .currentLyricPosition - 1);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                    long nextLyricDelay = parent.nextLyricDelay();
                                    // The handler is known to be non-null here because the guard
                                    // above ran under the same lock.
                                    parent.scheduler.getHandler().sendEmptyMessageDelayed(3, nextLyricDelay);
                                }
                                break;
                            }
                            case 5:
                                // Time to stop.
                                scheduler.stop();
                                break;
                            default:
                               break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Basic constructor.
     */
    public LiveLyricsControllerDefault() {
        // The handler thread starts here and is reused for the controller's whole life. Only the
        // message handler is created and dropped by start() and stop().
        scheduler = new Scheduler(this);
        state = State.READY;
    }

    /**
     * Sets an object that will provide socket objects for the resync process. The default
     * value is null which causes sockets to be created on-demand.
     *
     * @param provider Provider object.
     */
    @Override
    public void setSocketProvider(MideRioSearchByteStreamDestination.SocketProvider provider) {
        this.socketProvider =  provider;
    }

    /**
     * Getter for searchId.
     *
     * @return
     *      Value of searchId.
     */
    @Override
    public synchronized String getCurrentSearchId() {
        return searchId;
    }

    /**
     * Prepare a share. Iff this controller is paused or running, the request will be executed after stopping.
     *
     * @param track
     *      A track with aligned AlignedLyrics. Should not be null.
     *
     * @param clock
     *      The clock to associate with this controller.
     *
     * @throws LiveLyricsException
     *      If track does not contain aligned alignedLyrics.
     */
    @Override
    public synchronized void init(Track track, Clock clock) {
        // Shares never resync automatically; recordingStartTime keeps its previous value, which is
        // 0 after a stop().
        this.isLive = false;
        this.resyncEnabled = false;
        initCommon(track, clock);
    }

    /**
     * Prepare a live search. Iff this controller is paused or running, the request will be executed after stopping.
     *
     * @param track
     *      A track with aligned AlignedLyrics. Should not be null.
     *
     * @param searchId
     *      Search Id for oMR stream initiation.
     *
     * @param startTime
     *      A value to subtract from now() to determine where playback has progressed to.
     *
     * @param clock
     *      The clock to associate with this controller.
     *
     * @throws LiveLyricsException
     *      If track does not contain aligned alignedLyrics.
     */
    @Override
    public synchronized void init(Track track, Clock clock, String searchId, long startTime) {
        this.isLive = true;
        this.searchId = searchId;
        this.recordingStartTime = startTime;
        this.resyncEnabled = true;
        initCommon(track, clock);
    }

    /**
     * Common initialization logic that does NOT vary by initialization mode.
     *
     * @param track
     *      See init methods.
     * @param clock
     *      See init methods.
     */
    private void initCommon(Track track, Clock clock) {
        // RESYNCING, SUSPENDED and STARTED deliberately fall through to the same stop(), so a
        // running controller is fully reset before the new track is loaded.
        switch (state) {
            case RESYNCING:
            case SUSPENDED:
            case STARTED:
                stop();
            default:
                break;
        }

        currentTrack = track;
        this.clock = clock;
        // A null track throws NullPointerException here, not LiveLyricsException.
        alignedLyrics = currentTrack.getAlignedLyrics();

        // Minimum validation
        if (alignedLyrics == null) {
            // stop() clears currentTrack and the other state before the throw, leaving the
            // controller READY rather than half-initialized.
            stop();
            throw new LiveLyricsException("Track does not have any alignedLyrics!");
        }

        // Reset counter and other statics
        float anticipatedLag =  isLive ?
                alignedLyrics.getOffset() :
                // Shares have zero lag.
                0;
        resyncTries = 0;
        // The lag is in seconds; with a live lag of 1.5 and recordingStartTime 10000,
        // omrTrackStartTime is 8500, so playback is treated as 1.5 s further along.
        omrTrackStartTime = recordingStartTime - (long) (anticipatedLag * 1000);
        resyncToken = alignedLyrics.getRef();
        // The expiration is in seconds relative to the oMR track start; 12.0 becomes 12000 ms, the
        // offset at which the normal resync fires.
        expirationFromOmrStartTime = (long) (alignedLyrics.getExpiration() * 1000);
        AlignedLyrics alignedLyrics = this.alignedLyrics;

        // Load up the lyrics, walking backwards from the last one.
        // Trailing lyrics with a start value of zero are skipped until a lyric with a positive
        // start value has been seen.
        // After a lyric of type 'ignore', a lyric with a start value of zero adds a -2 value (gap).
        // The next lyric with a positive start value adds a value 5 seconds before the following
        // lyric if the gap is at least 10 seconds, or a -2 value otherwise.
        Stack<Long> lyricTimes = new Stack<Long>();
        List<AlignedLyrics.Lyric> lyrics = alignedLyrics.getLyrics();
        // The static list is shared by every controller instance and is cleared on each init.
        LiveLyricsControllerDefault.lyrics.clear();

        boolean processedMeaningfulLyric = false;
        boolean lastLyricType = false;
        long tempLyricTime;

        // Lyrics are walked from last to first and pushed onto a stack, so popping below yields
        // ascending times. Trailing lyrics with start 0 are dropped until the first positive start
        // is seen.
        for (int i = lyrics.size()-1; i >= 0; i--) {
            AlignedLyrics.Lyric next = lyrics.get(i);

            if (next.getStart() > 0) {
                processedMeaningfulLyric = true;
            }

            if (processedMeaningfulLyric) {
                tempLyricTime = (long)(next.getStart() * 1000);
                // lastLyricType means an IGNORE lyric followed (in track order) the current one.
                // Example: this lyric at 25000 and the next kept time at 40000 differ by 15000, so
                // 35000 is pushed and a lyric appears 5 s before 40000; with a gap under 10000, a
                // -2 gap marker is pushed instead.
                if (lastLyricType) {
                    if (next.getStart() > 0) {
                        // peek() is safe here: lastLyricType is set only after a lyric has been
                        // processed, and processing starts only after a positive start has pushed
                        // a time.
                        if (lyricTimes.peek() - tempLyricTime >= 10000L) {
                            lyricTimes.add(lyricTimes.peek() - 5000L);
                        } else {
                            lyricTimes.add(-2L);
                        }
                        lastLyricType = false;
                    } else {
                        // Zero-start lyrics after an IGNORE each add a gap marker, so several can
                        // pile up as consecutive -2 entries.
                        lyricTimes.add(-2L);
                    }
                } else if (AlignedLyrics.Lyric.Type.IGNORE == next.getType()) {
                    lastLyricType = true;
                }
                if (next.getStart() > 0) {
                    lyricTimes.add(tempLyricTime);
                }
            }
        }

        // Pushed last so it pops first: lyricData[0] is always -1, which is less than any offset
        // and gives the search a valid lower bound.
        lyricTimes.add(-1L);
        // One extra slot holds the end-of-track sentinel. Example: starts 1.0 and 3.0 s with
        // duration 200 s give lyricData {-1, 1000, 3000, 230000}.
        long [] lyricArray = new long [lyricTimes.size() + 1];

        for (int i = 0; i < lyricArray.length - 1; i++) {
            lyricArray[i] = lyricTimes.pop();
        }

        // The 30 s margin past the track duration keeps the final lyric showing briefly before the
        // position moves to the sentinel.
        lyricArray[lyricArray.length - 1] = (long) (alignedLyrics.getDuration() * 1000) + 30000L;

        lyricData = lyricArray;
        // The position is computed before listeners hear onInit, so an immediate
        // getCurrentLyricPosition() is already consistent.
        computeCurrentLyricPosition();

        // Listener callbacks always run on the UI thread and iterate in reverse under the
        // controller lock, so the listener list cannot change mid-loop.
        ConUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (LiveLyricsControllerDefault.this) {
                    for (int i = listeners.size() - 1; i > -1; i--) {
                        listeners
                                .get(i).onInit(currentTrack);
                    }
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AlignedLyrics getAlignedLyrics() {
        return alignedLyrics;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized State getState() {
        return state;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isResyncEnabled() {
        return resyncEnabled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized Track getCurrentTrack() {
        return currentTrack;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized int getCurrentLyricPosition() {
        computeCurrentLyricPosition();
        // The stored value is the next lyric's index; subtracting one gives the lyric on screen.
        // The result is -1 before the first lyric and also with no lyric data, where the stored
        // value is 0 after stop().
        return currentLyricPosition-1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void broadcastCurrentLyric() {
        scheduleBroadcastCurrentLyric();
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalArgumentException if listener is null.
     */
    @Override
    public synchronized void addLiveLyricsListener(LiveLyricsListener listener) {
        if (listener != null) {
            // Identity comparison, so two equal but distinct listener objects are both added.
            if (!findListener(listener)) {
                listeners.add(listener);
                // A new listener cancels a pending stop from the no-listener timeout.
                cancelNoListenersTimeout();
                // Notify to get back into the current state
                switch (state) {
                    case INIT:
                        listener.onInit(currentTrack);
                        break;
                    case SUSPENDED:
                        listener.onSuspend();
                        break;
                    case STARTED:
                        listener.onStart();
                        break;
                    case RESYNCING:
                        listener.onResyncStarted();
                        break;
                    default:
                        break;
                }
                // Notify current status to the new listener
                listener.onCurrentLyricChanged(currentLyricPosition - 1);
                // When the first listener attaches to a running controller, broadcasting is
                // restarted from the recomputed position.
                if (listeners.size() == 1 && state == State.STARTED) {
                    computeCurrentLyricPosition();
                    if (currentLyricPosition >= 0) {
                        scheduleStartBroadcastingLyrics();
                    }
                }
            } else {
                Log.e(LOG_TAG, "addLiveLyricsListener() called twice for same listener");
            }
        } else {
            throw new IllegalArgumentException("Listener can't be null");
        }
    }

    /**
     * Whether the listener is already registered.
     *
     * @param listener
     */
    public boolean findListener(LiveLyricsListener listener) {
        for (LiveLyricsListener innerListener : listeners) {
            if (innerListener == listener) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExtraHeaderProvider(LiveLyricsResync.ExtraHeaderProvider extraHeaderProvider) {
        this.extraHeaderProvider = extraHeaderProvider;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void removeLiveLyricsListener(LiveLyricsListener listener) {
        listeners.remove(listener);
        // When the last listener leaves, the scheduler is stopped after 15 s unless one is added
        // again.
        if (listeners.size() <= 0 && scheduler != null) {
            scheduleNoListenersTimeout();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void start() {
        // Invalid start, trying to call start without a track.
        if (currentTrack == null) {
            Log.e(LOG_TAG, "start() failed since no track is loaded, called by:\n");
            return;
        } else {
            // Starting from PAUSED only clears pending messages and keeps the loaded track.
            // Starting from any other state than READY or INIT only resets through stop(). That
            // clears currentTrack, so the track must be loaded again with init() before start() is
            // called a second time.
            if (state == State.PAUSED) {
                scheduler.stop();
            } else if (state != State.READY && state != State.INIT) {
                stop();
                return;
            }
            state = State.STARTED;
            // The handler must exist before the messages below are posted; with a null handler
            // every schedule method does nothing.
            scheduler.start();
            // Tell listeners we're started
            ConUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    synchronized (LiveLyricsControllerDefault.this) {
                        for (int i = listeners.size() - 1; i > -1; i--) {
                            listeners.get(i).onStart();
                        }
                    }
                }
            });

            // Go!
            scheduleStartBroadcastingLyrics();
            if (resyncEnabled) {
                scheduleResyncNormal();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void resync() {
        if (state == State.STARTED) {
            // Setting tries to 2 means a failed manual resync gives up right away instead of
            // retrying once as automatic resyncs do.
            resyncTries = 2;
            scheduleResyncForced();
        } else if (state == State.SUSPENDED){
            scheduleResyncForced();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void stop() {
        if (resync != null) {
            if (resync.resyncCommand != null) {
                // An in-flight resync is aborted first so its response cannot reach the controller
                // after the fields below are reset.
                resync.resyncCommand.abort();
            }
            resync = null;
        }
        scheduler.stop();
        // Tell listeners we're done
        ConUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (LiveLyricsControllerDefault.this) {
                    for (int i = listeners.size() - 1; i > -1; i--) {
                        listeners.get(i).onComplete();
                    }
                }
            }
        });
        currentTrack = null;
        searchId = null;
        recordingStartTime = 0;
        omrTrackStartTime = 0;
        resyncTries = 0;
        resyncSuccessCount = 0;
        lyricData = null;
        // 0 rather than -1: reported positions become -1, meaning no lyric, until the next init.
        currentLyricPosition = 0;
        alignedLyrics = null;
        state = State.READY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setAnticipateLyricOffset(long anticipateLyricOffset) {
        this.anticipateLyricOffset = anticipateLyricOffset;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void pause() {
        state = State.PAUSED;
        // Only broadcast messages (2, 3, 4) are removed. Pending resync and timeout messages
        // remain, and case 3 also checks PAUSED for a message already running.
        cancelLyricBroadcast();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void refresh() {
        scheduleRefresh();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void restart() {
        if (currentTrack == null) {
            Log.d("LiveLyricsDebug", "* re-start - called with no current Track");
            Log.e(LOG_TAG, "restart() failed since no track is loaded, called by:\n");
        } else {
            // Go!
            state = State.STARTED;
            scheduler.start();
            // Pending broadcasts are cleared before message 4 is posted so two advance chains
            // cannot run at once.
            cancelLyricBroadcast();
            scheduleStartBroadcastingLyrics();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void enableResync() {
        if (!resyncEnabled) {
            if (state == State.STARTED) {
                resyncEnabled = true;
                // If the expiration has already passed, setting it to 0 makes the delay negative,
                // so scheduleResyncNormal uses its backoff delay instead of firing immediately.
                if (currentOffsetFromOmrStartTime() >= expirationFromOmrStartTime) {
                    expirationFromOmrStartTime = 0;
                }
                scheduleResyncNormal();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void disableResync() {
        // Only a STARTED controller aborts the in-flight resync; in other states the flag is just
        // cleared.
        if (resyncEnabled && state == State.STARTED) {
            resyncEnabled = false;
            if (state == State.STARTED) {
                // Resync in progress, so let's end it early.
                if (resync != null) {
                    if (resync.resyncCommand != null) {
                        resync.resyncCommand.abort();
                    }
                    resync = null;
                }
            }
        } else {
            resyncEnabled = false;
        }
    }

    /**
     * Computes the current lyric position based on a clock and the start time of the track. A
     * lyric should be displayed if a) it's time is > than omrTrackStart b) it's time is < omrTrackEnd.
     * Note that omrTrackEnd is not a constant, as we don't know how long the omR oracle will serve us.
     */
    private void computeCurrentLyricPosition() {
        long current = currentOffsetFromOmrStartTime();
        boolean lyricHasNotBeenSet = true;
        if (lyricData != null && lyricData.length != 0) {
            // At or past the sentinel the position becomes the last index. Case 3 then sees no
            // lyric left and suspends.
            if (current < lyricData[lyricData.length - 1]) {
                for (int i = 0; i < lyricData.length; i++) {
                    // Finds the first real lyric time not yet reached and treats the entry before
                    // it as current. Example: for {-1, 1000, 3000, 230000} at offset 2000 the
                    // match is index 2, so the position is 1 and listeners get 0.
                    if (lyricData[i] != -2 && lyricData[i] >= current) {
                        currentLyricPosition = i-1;
                        // Walks back over gap markers so the position never rests on a -2.
                        // lyricData[0] is -1, so the loop stops there at the latest.
                        while (currentLyricPosition >= 0
                                && lyricData[currentLyricPosition] == -2) {
                            currentLyricPosition--;
                        }
                        lyricHasNotBeenSet = false;
                        break;
                    }
                }
                if (lyricHasNotBeenSet) {
                    currentLyricPosition = 0;
                }
            } else {
                currentLyricPosition = lyricData.length - 1;
            }
        } else {
            // -1 with no data is the lowest value allowed; it still passes the >= -1 broadcast
            // checks.
            currentLyricPosition = -1;
        }
    }

    /**
     * Find out what the offset is for the current time relative to omrTrackStart.
     *
     * @return
     *      The offset in milliseconds, or omrTrackStartTime when there is no clock.
     */
    private long currentOffsetFromOmrStartTime() {
        if (clock != null) {
            // Live searches use uptime milliseconds; shares use the playback position. In both
            // cases the result is milliseconds into the track.
            return clock.getTime() - omrTrackStartTime;
        } else {
            Log.e(LOG_TAG, "currentOffsetFromOmrStartTime: Null Clock Object");
            return omrTrackStartTime;
        }
    }

    /**
     * Schedule a lyric broadcast, immediately. Does not affect lyric index scheduling.
     */
    private void scheduleBroadcastCurrentLyric() {
        Scheduler.SchedulerHandler localHandler = scheduler.getHandler();
        if (localHandler != null) {
            scheduler.getHandler().sendEmptyMessage(2);
        }
    }

    /**
     * Schedule a lyric broadcast no-attached controller timeout. Controllers with no attached listeners
     * will eventually timeout if no new listeners are attached.
     */
    private void scheduleNoListenersTimeout() {
        Scheduler.SchedulerHandler localHandler = scheduler.getHandler();
        if (localHandler != null) {
            // 15 secs
            scheduler.getHandler().sendEmptyMessageDelayed(5, 15000);
        }
    }

    /**
     * Cancel scheduled lyric broadcast and all subsequent lyric broadcast (single shot or scheduled).
     *
     */
    private void cancelLyricBroadcast() {
        Scheduler.SchedulerHandler localHandler = scheduler.getHandler();
        if (localHandler != null) {
            scheduler.getHandler().removeMessages(2);
            scheduler.getHandler().removeMessages(3);
            scheduler.getHandler().removeMessages(4);
        }
    }

    /**
     * Cancel the scheduled no-listeners timeout.
     *
     */
    private void cancelNoListenersTimeout() {
        Scheduler.SchedulerHandler localHandler = scheduler.getHandler();
        if (localHandler != null) {
            scheduler.getHandler().removeMessages(5);
        }
    }

    /**
     * Handler message to start a normal resync with oMR once the current lyrics expire.
     */
    private void scheduleResyncNormal() {
        Scheduler.SchedulerHandler localHandler = scheduler.getHandler();
        if (localHandler != null) {
            // The delay counts down to the expiration offset. Example: expiration 12000 at offset
            // 9000 gives 3000 ms.
            long delay = expirationFromOmrStartTime - currentOffsetFromOmrStartTime();
            // Already expired: back off depending on the number of successful resyncs
            if (delay < 0) {
                // After two successful resyncs an overdue resync waits 4000 + 2 * 2000 = 8000 ms;
                // the count goes back to 0 when a resync gives up or stop() runs.
                delay = 4000 + (resyncSuccessCount * 2000);
            }
            scheduler.getHandler().sendEmptyMessageDelayed(0, delay);
        }
    }

    /**
     * Handler message to start an IMMEDIATE, forced resync with oMR.
     */
    private void scheduleResyncForced() {
        Scheduler.SchedulerHandler localHandler = scheduler.getHandler();
        if (localHandler != null) {
            scheduler.getHandler().sendEmptyMessage(1);
        }
    }

    /**
     * Schedule an immediate broadcast of the current lyric, and a scheduled lyric broadcast
     * (with broadcast and delay adjustment if needed) for all successive lyrics.
     *
     * <br>
     * <br>
     *
     * <b>We locate the current lyric position, and the schedule the automatic broadcast of
     * lyrics for the next lyric.</b>
     */
    private void scheduleStartBroadcastingLyrics() {
        Scheduler.SchedulerHandler localHandler = scheduler.getHandler();
        if (localHandler != null) {
            // Removes old 2, 3 and 4 messages so only one chain of advance messages (code 3) is
            // live.
            cancelLyricBroadcast();
            scheduler.getHandler().sendEmptyMessage(4);
        }
    }
    /**
     * Schedule a refresh, this does not send onCurrentLyricChanged event to the UI thread
     */
    private void scheduleRefresh() {
        Scheduler.SchedulerHandler localHandler = scheduler.getHandler();
        if (localHandler != null) {
            // Pending advances are dropped and the 100 ms delay merges repeated refresh calls into
            // one recompute.
            scheduler.getHandler().removeMessages(3);
            scheduler.getHandler().removeMessages(6);
            scheduler.getHandler().sendEmptyMessageDelayed(6, 100);
        }
    }
    
    /**
     * Prepare the number of milliseconds until the next lyric should be broadcast. This method
     * calculates the offset of the next lyric with this controllers current clock, less the
     * anticipated lyric offset.
     *
     * @return
     *      The number of milliseconds delay, at least 250 milliseconds to prevent UI slamming.
     *
     * @see #setAnticipateLyricOffset(long)
     * @see #currentOffsetFromOmrStartTime()
     */
    private long nextLyricDelay() {
        long msUntilNext;
        if (currentLyricPosition >= 0 && currentLyricPosition + 1 < lyricData.length) {
            // Example: next lyric at 12000, offset 10000 and anticipation 300 give 1700 ms;
            // anything under 250 ms, including lyrics already overdue, is raised to 250.
            msUntilNext = Math.max(lyricData[currentLyricPosition + 1]
                    - currentOffsetFromOmrStartTime() - anticipateLyricOffset, 250L);
        } else {
            msUntilNext = 250L;
        }
        return msUntilNext;
    }

    /**
     * Performs the resync as a discrete "command."
     */
    private static final class Resync {
        /**
         * Our parent controller.
         */
        private final LiveLyricsControllerDefault controller;

        /**
         * Iff true, this resync operation has been manually forced as opposed to natural schedule.
         */
        private final boolean forced;

        /**
         * The running resync command, null if not running.
         */
        private LiveLyricsResync resyncCommand;

        /**
         * Creates and starts the resync, aborting the one in progress.
         *
         * @param controller
         */
        private Resync(final LiveLyricsControllerDefault controller, boolean forced) {
            this.controller = controller;
            this.forced = forced;
            // Abort the resync in progress
            if (controller.resync != null && controller.resync.resyncCommand != null) {
                controller.resync.resyncCommand.abort();
            }
            // Prepare and configure a lyrics controller
            String origin = forced ?
                    "omr_resync_manual" :
                    "omr_resync_auto";
            // The playback offset is captured in seconds before recordingStartTime is reset below.
            resyncCommand = new LiveLyricsResync(controller.searchId, controller.resyncToken,
                    (controller.currentOffsetFromOmrStartTime()/1000.0f), origin);
            resyncCommand.addOnResponseListener(new LiveLyricsResync.OnResponseListener() {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public void onResponse(AlignedLyrics lyrics) {
                    synchronized (controller) {
                        doOnResponse(lyrics);
                    }
                }

                /**
                 * Do the response business.
                 *
                 * @param lyrics
                 */
                private void doOnResponse(final AlignedLyrics lyrics) {

                    // A null response counts as a failure, the same as onError, and uses the
                    // single retry.
                    final boolean success = lyrics != null;

                    // fire event to notify listeners
                    ConUtils.runOnUiThread(new Runnable() {
                        public void run() {
                            synchronized (controller) {
                                for (int i = controller.listeners.size() - 1; i > -1; i--) {
                                    controller.listeners
                                            .get(i).onResyncStopped(success);
                                }
                            }
                        }
                    });

                    if (lyrics != null) {
                        // Set the new lyrics
                        float anticipatedLag = controller.isLive ?
                                lyrics.getOffset() :
                                // Shares have zero lag.
                                0;
                        controller.resyncTries = 0;
                        // recordingStartTime was set when this resync started, so the new lag is
                        // measured from the moment of the resync request.
                        controller.omrTrackStartTime = controller.recordingStartTime - (long) (anticipatedLag * 1000);
                        controller.resyncToken = lyrics.getRef();
                        controller.expirationFromOmrStartTime = (long) (lyrics.getExpiration() * 1000);
                        // The position is recomputed under the lock before message 4 is posted, so
                        // the broadcast starts from the corrected time.
                        controller.computeCurrentLyricPosition();

                        // Start broadcasting lyrics again
                        controller.scheduleStartBroadcastingLyrics();

                        // Notify listeners
                        if (Resync.this.forced) {
                            ConUtils.runOnUiThread(new Runnable() {
                                public void run() {
                                    synchronized (controller) {
                                        for (int i = controller.listeners.size() - 1; i > -1; i--) {
                                            controller.listeners
                                                    .get(i).onRestart();
                                        }
                                    }
                                }
                            });
                        }

                        controller.state = State.STARTED;
                        controller.resyncSuccessCount++;
                        // If we're continuing to resync, schedule the next one.
                        if (controller.resyncEnabled) {
                            // Each success schedules the next normal resync from the new
                            // expiration, so automatic resync continues while enabled.
                            controller.scheduleResyncNormal();
                        }
                    } else {
                        // One retry is allowed, 5 s after the failure. On the second failure the
                        // counters reset and the state stays RESYNCING, so no further automatic
                        // resync is scheduled.
                        if (controller.resyncTries < 1) {
                            controller.resyncTries++;
                            if (controller.resyncEnabled) {
                                // The state returns to STARTED only when a retry will follow;
                                // otherwise it stays RESYNCING until resync(), start() or stop()
                                // is called.
                                controller.state = State.STARTED;
                                controller.expirationFromOmrStartTime = controller.currentOffsetFromOmrStartTime() + 5000;
                                controller.scheduleResyncNormal();
                            }
                        }
                        // Already tried once: give up.
                        else {
                            controller.resyncTries = 0;
                            controller.resyncSuccessCount = 0;
                            synchronized (controller) {
                            }
                        }
                    }
                }
            });
            resyncCommand.addOnErrorListener(new LiveLyricsResync.OnErrorListener() {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public void onError() {
                    synchronized (controller) {
                        ConUtils.runOnUiThread(new Runnable() {
                            public void run() {
                                synchronized (controller) {
                                    for(int i = controller.listeners.size() - 1; i > -1; i--) {
                                        controller.listeners
                                                .get(i).onResyncStopped(false);
                                    }
                                }
                            }
                        });
                        // Same retry rule as a null response: one retry 5 s later, then give up
                        // with the counters reset.
                        if (controller.resyncTries < 1) {
                            controller.resyncTries++;
                            if (controller.resyncEnabled) {
                                controller.state = State.STARTED;
                                // 5 more seconds of optimistic actions
                                controller.expirationFromOmrStartTime = controller.currentOffsetFromOmrStartTime() + 5000;
                                // Did not work, try resync again.
                                controller.scheduleResyncNormal();
                            }
                        }
                        // Already tried once: give up.
                        else {
                            controller.resyncTries = 0;
                            controller.resyncSuccessCount = 0;
                            synchronized (controller) {
                            }
                        }
                    }
                }
            });

            resyncCommand.setExtraHeaderProvider(controller.extraHeaderProvider);
            resyncCommand.setSocketProvider(controller.socketProvider);
            // Start the resync as its own pseudo thread
            controller.state = State.RESYNCING;
            // The new recording start is the moment the resync begins, because the response's
            // offset is relative to it.
            controller.recordingStartTime = SystemClock.uptimeMillis();
            resyncCommand.start();


            // Notify listeners
            ConUtils.runOnUiThread(new Runnable() {
                public void run() {
                    synchronized (controller) {
                        for (int i = controller.listeners.size() - 1; i > -1; i--) {
                            controller.listeners
                                    .get(i).onResyncStarted();
                        }
                    }
                }
            });
        }
    }
}
