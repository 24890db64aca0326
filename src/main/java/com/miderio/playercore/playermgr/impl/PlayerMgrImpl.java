/*
 * Plays the queue's tracks one at a time. load picks a provider with pickProvider, releases the
 * old player through unloadTrack, makes this object the new MediaPlayer's listener and starts the
 * load. The player answers through the MediaPlayer.Listener methods, which move to the main
 * thread, drop events from any player that is no longer current, update state and fan out to
 * PlayerMgrListeners. Failures go first to the PreErrorHandlers, and listeners get onError only
 * when none of them handles the failure.
 */
package com.miderio.playercore.playermgr.impl;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.miderio.platform.PlatformConfig;
import com.miderio.playercore.mediaprovider.MediaPlayer;
import com.miderio.playercore.mediaprovider.MediaProvider;
import com.miderio.playercore.mediaprovider.MediaProviderListener;
import com.miderio.playercore.playermgr.DynamicDisplayData;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.playercore.playermgr.PlayingQueue;
import com.miderio.playercore.playermgr.mediaproviderhost.MediaProviderHost;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The {@link PlayerMgr}: picks the media provider for each track, drives its
 * {@link MediaPlayer}, keeps the track state and tells listeners. Listener callbacks run on the
 * main thread.
 */
public class PlayerMgrImpl extends PlayerMgr implements MediaPlayer.Listener, MediaProviderListener {

    private static final String LOG_TAG = "PlayerMgrImpl";

    /**
     * Gets the first say when loading or playing fails; returns true when it dealt with the error
     * (e.g. by moving to another track), so listeners are not told of it.
     */
    public interface PreErrorHandler {
        /**
         * Handlers run in the order they were added, and the first that returns true stops the
         * rest.
         */
        boolean handleError(PlayerMgr.Result result);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lists let a listener add or remove listeners during a callback; the running
     * loop keeps its snapshot, so a removed listener still gets the event in progress.
     */
    private final List<PlayerMgrListener> listeners = new CopyOnWriteArrayList<>();
    private final List<PreErrorHandler> preErrorHandlers = new CopyOnWriteArrayList<>();
    /**
     * The host receives a supplier of the preferred provider id that reads PlatformConfig each
     * time it is called, giving null while no config instance exists.
     */
    private final MediaProviderHost mediaProviderHost = new MediaProviderHost(() -> {
        PlatformConfig config = PlatformConfig.getInstance();
        return config != null ? config.getPreferredMediaProvider() : null;
    });

    /** The queue whose tracks this player plays. */
    protected final PlayingQueue playingQueue;

    /**
     * currentMediaPlayer, currentMediaProvider, loadedTrack and playWhenLoaded are set together by
     * load and cleared together by unloadTrack. Stale player events are checked against
     * currentMediaPlayer.
     */
    private MediaPlayer currentMediaPlayer;
    private MediaProvider currentMediaProvider;
    private String lastMediaPlayerId;
    private Track loadedTrack;
    private Track initializedTrack;
    /**
     * Consumed by the first LOADED event after load, which plays the track and clears the flag.
     */
    private boolean playWhenLoaded;
    private TrackState state = TrackState.UNINITIALIZED;

    public PlayerMgrImpl() {
        super();
        // QActions is built first because QInfo is built on it; the queue then gets both of them
        // and this player.
        QActions qActions = new QActions(this);
        playingQueue = new PlayingQueueImpl(qActions, new QInfo(qActions), this);
    }

    @Override
    protected PlayingQueue getQueue() {
        return playingQueue;
    }

    /** Starts every added media provider (restoring saved sign-ins). */
    public void initialize(Application application) {
        for (MediaProvider provider : mediaProviderHost.getProviders()) {
            try {
                // The provider gets this object as its MediaProviderListener, which is how
                // onLoggedIn and onLoggedOut reach the listeners.
                provider.initiate(this);
            } catch (Exception e) {
                // A provider that throws is logged and skipped, and the remaining ones still
                // start.
                Log.e(LOG_TAG, "Failed to initiate media provider " + provider.getMediaProviderId(), e);
            }
        }
    }

    /** Makes the track the one shown before anything is loaded (a queue was set up). */
    public void initialize(Track track) {
        this.initializedTrack = track;
    }

    public Track getInitializedTrack() {
        return initializedTrack;
    }

    public void addPreErrorHandler(PreErrorHandler handler) {
        // Uses equals, so adding the same handler twice keeps one entry and one call per error.
        if (!preErrorHandlers.contains(handler)) {
            preErrorHandlers.add(handler);
        }
    }

    @Override
    public MediaProviderHost getMediaProviderHost() {
        return mediaProviderHost;
    }

    @Override
    public ArrayList<MediaProviderDescriptor> getMediaProviders() {
        return mediaProviderHost.getDescriptors();
    }

    @Override
    public MediaPlayer getCurrentMediaPlayer() {
        return currentMediaPlayer;
    }

    @Override
    public MediaProviderDescriptor getCurrentMediaProviderDescriptor() {
        return currentMediaProvider != null ? currentMediaProvider.getDescriptor() : null;
    }

    @Override
    public String getLastMediaPlayerId() {
        return lastMediaPlayerId;
    }

    @Override
    public String getDefaultProvider() {
        PlatformConfig config = PlatformConfig.getInstance();
        return config != null ? config.getPreferredMediaProvider() : null;
    }

    @Override
    public Track getLoadedTrack() {
        return loadedTrack;
    }

    @Override
    public TrackState getState() {
        return state;
    }

    @Override
    public int getTintColor() {
        MediaProviderDescriptor descriptor = getCurrentMediaProviderDescriptor();
        if (descriptor == null) {
            // With nothing loaded, falls back to the provider named by the settings.
            MediaProvider preferred = mediaProviderHost.getMediaProvider(getDefaultProvider());
            descriptor = preferred != null ? preferred.getDescriptor() : null;
        }
        // Returns 0 when neither a current nor a default descriptor exists.
        return descriptor != null ? descriptor.getTintColor() : 0;
    }

    @Override
    public boolean hasLiveLyrics() {
        // The lyrics offset is looked up per provider id, so the same track may have live lyrics
        // on one provider and not on another.
        return loadedTrack != null && currentMediaPlayer != null
                && loadedTrack.getLiveLyricsOffset(currentMediaPlayer.getMediaProviderId()) != null;
    }

    /**
     * Loads the track into the player of the first provider (see
     * {@link MediaProviderHost#getPriorityList}) that is signed in, available and knows the
     * track; mediaProviderOverride goes first. Plays it once loaded when playWhenLoaded.
     */
    public void load(Track track, String mediaProviderOverride, boolean playWhenLoaded) {
        // A null track is ignored, with no state change and no event.
        if (track == null) {
            return;
        }
        MediaProvider provider = pickProvider(track, mediaProviderOverride);
        if (provider == null) {
            Log.e(LOG_TAG, "No media provider can play track; override=" + mediaProviderOverride);
            handleError(Result.INVALID_PROVIDER_ID);
            return;
        }

        MediaPlayer player;
        try {
            player = provider.getMediaPlayer();
        } catch (Exception e) {
            Log.e(LOG_TAG, "No media player from provider " + provider.getMediaProviderId(), e);
            handleError(Result.INVALID_PROVIDER_ID);
            return;
        }

        // Unloading comes only after the provider and player were found, so a failed lookup leaves
        // the previous track loaded. Listeners hear onUnload for the old track before
        // onPlayerInitiated for the new one.
        unloadTrack();
        currentMediaProvider = provider;
        currentMediaPlayer = player;
        lastMediaPlayerId = player.getMediaProviderId();
        loadedTrack = track;
        this.playWhenLoaded = playWhenLoaded;
        // Attached before load so the state events this player sends for the track reach
        // onStateChanged, which ignores every player except currentMediaPlayer.
        player.setListener(this);
        String mediaProviderId = lastMediaPlayerId;
        notifyListeners(listener -> listener.onPlayerInitiated(mediaProviderId));
        // Must stay before player.load: a player that reports LOADED at once on the main thread
        // would otherwise be set back to LOADING.
        setState(TrackState.LOADING);
        notifyListeners(listener -> listener.onLoading(track));
        try {
            player.load(track);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to load track into " + lastMediaPlayerId, e);
            // A throwing load leaves this player current in state LOADING, unless no handler takes
            // the error, in which case the state becomes ERROR.
            handleError(Result.FAILED_TO_LOAD_TRACK);
        }
    }

    private MediaProvider pickProvider(Track track, String mediaProviderOverride) {
        // Example: with the list [a, b], a track carrying a source track id only for b, and b
        // signed in with a player available, b is returned.
        for (String id : mediaProviderHost.getPriorityList(track, mediaProviderOverride)) {
            MediaProvider provider = mediaProviderHost.getMediaProvider(id);
            if (provider != null && provider.isLoggedIn() && provider.isPlayerAvailable()
                    && (track.getMusicSourceTrackId(id) != null || id.equals(track.getMusicSourceId()))) {
                return provider;
            }
        }
        // A provider that was asked for by name plays the track even without an id of its own.
        MediaProvider requested = mediaProviderHost.getMediaProvider(mediaProviderOverride);
        if (requested != null && requested.isLoggedIn() && requested.isPlayerAvailable()) {
            return requested;
        }
        return null;
    }

    /** Releases the current player; listeners hear onUnload for the loaded track. */
    public void unloadTrack() {
        MediaPlayer player = currentMediaPlayer;
        Track track = loadedTrack;
        // Fields are cleared before release, so any event the old player sends meanwhile fails the
        // currentMediaPlayer check and is dropped.
        currentMediaPlayer = null;
        currentMediaProvider = null;
        loadedTrack = null;
        playWhenLoaded = false;
        if (player != null) {
            // Detaching first keeps the released player from calling back into this object.
            player.setListener(null);
            player.release();
        }
        // With nothing loaded, state and listeners are left alone; e.g. the first load goes from
        // UNINITIALIZED straight to LOADING.
        if (track != null) {
            setState(TrackState.UNLOAD);
            notifyListeners(listener -> listener.onUnload(track));
        }
    }

    @Override
    public void play() {
        if (currentMediaPlayer != null) {
            currentMediaPlayer.play();
        } else if (playingQueue != null) {
            // With no player loaded, play asks the queue to start its current track instead of
            // doing nothing.
            playingQueue.playSafe();
        }
    }

    @Override
    public void pause() {
        if (currentMediaPlayer != null) {
            currentMediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (currentMediaPlayer != null) {
            currentMediaPlayer.stop();
        }
    }

    @Override
    public void seek(long positionMs) {
        if (currentMediaPlayer != null) {
            currentMediaPlayer.seek(positionMs);
        }
    }

    @Override
    public long getPlayPosition() {
        return currentMediaPlayer != null ? currentMediaPlayer.getPlayPosition() : 0L;
    }

    @Override
    public long getDuration() {
        return currentMediaPlayer != null ? currentMediaPlayer.getDuration() : 0L;
    }

    @Override
    public void addListener(PlayerMgrListener listener) {
        // Null and duplicate (equals) listeners are ignored, so each listener is called once per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(PlayerMgrListener listener) {
        listeners.remove(listener);
    }

    /** Tells listeners the queue changed; currentTrackChanged when its current track differs. */
    public void notifyPlayingQueueChanged(boolean currentTrackChanged) {
        // Runs the callbacks on the calling thread, not through runOnMain.
        notifyListeners(listener -> listener.onPlayingQueueUpdated(currentTrackChanged));
    }

    /** Puts the player in the error state and tells listeners, without asking the handlers. */
    public void postPlayerMgrErrorState(Result result) {
        // Sets ERROR even while a player is still loaded; the next state event from that player
        // overwrites it.
        Log.e(LOG_TAG, "Player error: " + result);
        setState(TrackState.ERROR);
        notifyListeners(PlayerMgrListener::onError);
    }

    private void handleError(Result result) {
        // Example: if the first handler returns false and the second returns true, the third is
        // never asked and listeners get no onError.
        for (PreErrorHandler handler : preErrorHandlers) {
            if (handler.handleError(result)) {
                return;
            }
        }
        postPlayerMgrErrorState(result);
    }

    // MediaPlayer.Listener

    @Override
    public void onStateChanged(MediaPlayer player, TrackState newState) {
        // Player events may come from other threads. Everything below runs on the main thread, and
        // the current-player check is made there, when the runnable runs.
        runOnMain(() -> {
            if (player != currentMediaPlayer) {
                return;
            }
            // State is stored for every event, including ERROR and states with no callback, such
            // as LOADING or UNLOAD.
            setState(newState);
            Track track = loadedTrack;
            switch (newState) {
                case LOADED:
                    notifyListeners(listener -> listener.onLoad(track));
                    if (playWhenLoaded) {
                        // Cleared before play so a later LOADED event from the same player does
                        // not start playback again.
                        playWhenLoaded = false;
                        player.play();
                    }
                    break;
                case PLAY:
                    notifyListeners(PlayerMgrListener::onPlay);
                    break;
                case PAUSE:
                    notifyListeners(PlayerMgrListener::onPause);
                    break;
                case STOP:
                    notifyListeners(PlayerMgrListener::onStop);
                    break;
                case SEEK:
                    notifyListeners(PlayerMgrListener::onSeek);
                    break;
                case ERROR:
                    // State is already ERROR here; a handler that returns true only suppresses
                    // onError.
                    handleError(Result.FAILURE);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onEndOfTrack(MediaPlayer player) {
        runOnMain(() -> {
            // The end of a track only reaches listeners; moving on to the next track is up to
            // them.
            if (player == currentMediaPlayer) {
                notifyListeners(PlayerMgrListener::onEndOfTrack);
            }
        });
    }

    @Override
    public void onError(MediaPlayer player, Result result) {
        runOnMain(() -> {
            if (player == currentMediaPlayer) {
                handleError(result);
            }
        });
    }

    @Override
    public void onDynamicContentChanged(MediaPlayer player, DynamicDisplayData displayData) {
        runOnMain(() -> {
            if (player == currentMediaPlayer) {
                notifyListeners(listener -> listener.onDynamicContentUpdated(displayData));
            }
        });
    }

    // MediaProviderListener

    @Override
    public void onLoggedIn(String mediaProviderId) {
        // Login events are not tied to the current player, so they are passed on from any
        // provider.
        runOnMain(() -> notifyListeners(listener -> listener.onLoggedIn(mediaProviderId)));
    }

    @Override
    public void onLoggedOut(String mediaProviderId) {
        runOnMain(() -> notifyListeners(listener -> listener.onLoggedOut(mediaProviderId)));
    }

    private void setState(TrackState newState) {
        this.state = newState;
    }

    private interface ListenerCall {
        void call(PlayerMgrListener listener);
    }

    private void notifyListeners(ListenerCall call) {
        for (PlayerMgrListener listener : listeners) {
            call.call(listener);
        }
    }

    private void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs at once, so events are delivered before the calling
        // method returns; on any other thread it is queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
