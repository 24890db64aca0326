/*
 * Shows a play, pause, stop or buffering image that mirrors the playback state a PlayerManager
 * reports, but only for a target that subclasses define and match through isTargetLoaded and
 * shouldUnload. State events reach it through playerStateListener, which setPlayerManager or
 * attaching registers on the manager's state adapter and detaching removes. Those events and full
 * state snapshots pass through updateState or the show methods, which keep the state field, the
 * button image and the overlay in step. Clicks run onClickAction, which drives the manager's media
 * controls from the current state and then notifies each Listener. Manager events are also
 * translated for PlaybackStateListener instances through notifyPlayStateChanged.
 */
package com.miderio.playerx.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.miderio.playerx.definitions.CoreTrack;
import com.miderio.playerx.logging.PlatformLogger.PlatformEventGroup;
import com.miderio.playerx.logging.PlayerLogger;
import com.miderio.playerx.manager.PlayerManager;
import com.miderio.playerx.mediaplayer.MediaPlayerState;
import com.miderio.playerx.playback.MediaPlayerStateListener;
import com.miderio.playerx.playback.nowplaying.NowPlayingMedia;
import com.miderio.playerx.ui.R;
import com.miderio.playerx.ui.logging.PlayerUiEventLogger;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Base class for a Play Button that reflects the state of the current NowPlaying object within a
 * PlayerManager (means the BasePlayerButton must be provided with a reference to a PlayerManager for it to
 * do anything). If multiple PlayerButton instances are provided with the same PlayerManager they
 * will stay in sync with each other.
 * <p>
 * Subclasses can provide 'targets' and it is those targets that determine if this button should
 * function or not. For example, if a target could be a URI or an ID or something else, and this
 * button should only do anything if the target equals the current PlayableContent object of a given
 * PlayerManager.
 */
public abstract class BasePlayerButton<T> extends FrameLayout {

    /**
     * Subclasses compare this against what the manager has loaded; setTarget refreshes the display
     * when a manager is present.
     */
    protected T target;

    /**
     * Visual state of the button; each show method sets one value and skips its work when the
     * state already matches.
     */
    public enum State {
        DISABLED,
        IDLE,
        BUFFERING,
        PLAYING,
        PAUSED
    }

    /**
     * Returning true from onClickPlay consumes a play click on an idle, unloaded target, so the
     * button's own playTarget path is skipped; returning false lets that path run.
     */
    public interface InteractionListener<T> {
        boolean onClickPlay(BasePlayerButton<T> button, T target);
    }

    /**
     * Set to DISABLED by init; it stays null only if init returned early in edit mode.
     */
    protected State state;

    public InteractionListener interactionListener;

    public boolean showProgress = true;

    /**
     * Both are looked up by id in the inflated layout; without attributes no layout is inflated
     * and both stay null, unless setOverlay later supplies an overlay.
     */
    public ImageView button;
    public View overlay;

    /**
     * A drawable is null when its attribute is missing, leaving the image empty for that state;
     * idleDrawable serves both the play and the resume states.
     */
    public Drawable idleDrawable;
    public Drawable bufferingDrawable;
    public Animation bufferingAnim;
    public Drawable stopDrawable;
    public Drawable disabledDrawable;
    public Drawable pauseDrawable;

    /**
     * Read from the click_enabled attribute in init; only init and setClickEnabled attach or
     * detach clickListener.
     */
    public boolean isClickEnabled = true;

    /**
     * Both are 500 ms alpha fades built in init and used only for animated overlay changes.
     */
    public AlphaAnimation fadeIn;

    public AlphaAnimation fadeOut;

    /**
     * Keyed extras for logging; a repeated key replaces its earlier value.
     */
    protected final HashMap<String, String> logExtras = new HashMap<>();

    public void addLogExtra(String key, String value) {
        logExtras.put(key, value);
    }

    /**
     * Told about actions started by clicks; each call passes getTargetID(), and userInitiated is
     * true on every call made in this class.
     */
    public interface Listener {
        void onPlay(@Nullable String id, boolean userInitiated);

        void onResume(@Nullable String id, boolean userInitiated);

        void onPause(@Nullable String id, boolean userInitiated);

        void onStop(@Nullable String id, boolean userInitiated);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * A set, so adding the same listener twice keeps one entry, and notification order is not
     * defined.
     */
    public final HashSet<Listener> listeners = new HashSet<>();

    /**
     * Receives events translated by notifyPlayStateChanged; manager states with no matching method
     * here are not forwarded.
     */
    public interface PlaybackStateListener {
        void onPlay();

        void onPause();

        void onStop();

        void onLoading();

        void onError();
    }

    /**
     * Allows others to receive notifications when the player changes state.
     *
     * @param listener PlaybackStateListener to receive events
     */
    public void registerPlaybackStateListener(PlaybackStateListener listener) {
        playbackStateListeners.add(listener);
    }

    public void unregisterPlaybackStateListener(PlaybackStateListener listener) {
        playbackStateListeners.remove(listener);
    }

    public void clearPlaybackStateListeners() {
        playbackStateListeners.clear();
    }

    /**
     * Same set behaviour as listeners: duplicates collapse and order is undefined.
     */
    public final HashSet<PlaybackStateListener> playbackStateListeners = new HashSet<>();

    protected PlayerManager playerManager = null;

    /**
     * Checked on every tap log; shouldLogPlayerUiEvents switches it.
     */
    public boolean logPlayerUiEvents = true;
    protected PlayerUiEventLogger playerUiEventLogger = null;

    public void shouldLogPlayerUiEvents(boolean shouldLog) {
        logPlayerUiEvents = shouldLog;
    }

    /**
     * The logger is built with the manager held at this moment, so calling this before
     * setPlayerManager passes null and a later manager change does not reach it; a null logger
     * makes each tap log only an error line.
     */
    public void setPlayerLogger(PlayerLogger playerLogger) {
        if (playerLogger == null) {
            playerUiEventLogger = null;
        } else {
            playerUiEventLogger = new PlayerUiEventLogger(playerLogger, playerManager);
        }
    }

    public BasePlayerButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BasePlayerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BasePlayerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Runs from every constructor. In edit mode it returns before anything is set, leaving state
     * null and no click listener attached.
     */
    public final void init(Context context, @Nullable AttributeSet attrs, int defStyle) {
        if (isInEditMode()) {
            return;
        }

        // A layout is inflated only when attributes are given; the else branch leaves every
        // drawable and the animation null and button unset.
        if (attrs != null) {

            final int DEFAULT_LAYOUT_ID = R.layout.player_button;

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasePlayerButton, defStyle, 0);

            // A resource id of 0 means the attribute is absent, so no buffering animation is
            // loaded.
            int buf_anim_id = typedArray.getResourceId(R.styleable.BasePlayerButton_buffering_anim, 0);
            bufferingAnim = null;
            if (buf_anim_id != 0) {
                bufferingAnim = AnimationUtils.loadAnimation(context, buf_anim_id);
            }

            // A tint of 0 means no tint in getTintedDrawable; even with tint_enabled true the
            // color comes from getTintColor, which returns 0 unless a subclass overrides it.
            int tintColor = 0;
            boolean tintEnabled = typedArray.getBoolean(R.styleable.BasePlayerButton_tint_enabled, true);
            if (tintEnabled) {
                tintColor = getTintColor();
            }

            bufferingDrawable = getTintedDrawable(context,
                    typedArray.getResourceId(R.styleable.BasePlayerButton_buffering_image, 0),
                    tintColor);

            idleDrawable = getTintedDrawable(context,
                    typedArray.getResourceId(R.styleable.BasePlayerButton_idle_image, 0),
                    tintColor);

            stopDrawable = getTintedDrawable(context,
                    typedArray.getResourceId(R.styleable.BasePlayerButton_stop_image, 0),
                    tintColor);

            disabledDrawable = getTintedDrawable(context,
                    typedArray.getResourceId(R.styleable.BasePlayerButton_disabled_image, 0),
                    tintColor);

            pauseDrawable = getTintedDrawable(context,
                    typedArray.getResourceId(R.styleable.BasePlayerButton_pause_image, 0),
                    tintColor);

            // The current field values serve as defaults, so a missing attribute keeps true.
            isClickEnabled = typedArray.getBoolean(R.styleable.BasePlayerButton_click_enabled, isClickEnabled);

            showProgress = typedArray.getBoolean(R.styleable.BasePlayerButton_show_progress, showProgress);

            boolean overlayEnabled = typedArray.getBoolean(R.styleable.BasePlayerButton_overlay_enabled, true);

            // A custom layout replaces the default but needs views with ids button and overlay for
            // findViewById to fill those fields.
            int layoutId = typedArray.getResourceId(R.styleable.BasePlayerButton_player_button_layout, DEFAULT_LAYOUT_ID);

            LayoutInflater.from(context).inflate(layoutId, this);
            button = findViewById(R.id.button);
            overlay = findViewById(R.id.overlay);
            // The overlay view stays in the layout but is dropped from this field, which turns
            // showOverlay and hideOverlay into no-ops.
            if(!overlayEnabled) {
                overlay = null;
            }

            // Recycled only after every attribute has been read, as TypedArray requires.
            typedArray.recycle();
        } else {
            bufferingDrawable = null;
            idleDrawable = null;
            bufferingAnim = null;
            stopDrawable = null;
            disabledDrawable = null;
            pauseDrawable = null;
        }

        // Clearing state keeps showDisabled from returning early, so the disabled image and hidden
        // overlay are applied even when init runs on a button that is already DISABLED.
        state = null;
        showDisabled();

        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);

        // When clicks are disabled no listener is attached; setClickEnabled can change this later.
        if (isClickEnabled) {
            setOnClickListener(clickListener);
        }
    }

    /**
     * Subclasses override this to supply a tint color; 0 leaves every drawable untinted.
     */
    public int getTintColor() {
        return 0;
    }

    /**
     * Returns null for a missing context or an id of 0. The drawable is mutated before tinting so
     * the tint applies to this instance rather than to state shared with other drawables loaded
     * from the same resource.
     */
    @Nullable
    public Drawable getTintedDrawable(Context context, int id, int tintColor) {
        if (context == null || id == 0) {
            return null;
        }

        Drawable dr = AppCompatResources.getDrawable(context, id);
        if (dr != null && tintColor != 0) {
            Drawable wrap = dr.mutate();
            wrap.setTint(tintColor);
        }

        return dr;
    }

    private String getInstanceTag() {
        int val = hashCode() % 255;
        String hexString = Integer.toHexString(val);
        return "[" + hexString + "] ";
    }

    /**
     * Decides whether an unloaded target shows play or disabled, and steers the error handling in
     * onError.
     */
    public abstract boolean isPlayable();

    /**
     * Listeners are only added here when not already listening, so calling this again or after
     * attach does not register the same state listener twice. Replacing the manager removes the
     * listener from the previous one.
     */
    public void setPlayerManager(PlayerManager playerManager) {
        // Example: listening on manager A and called with B, the listener is removed from A, the
        // display is refreshed from B and the listener is added to B. Called again with A while
        // listening on A, nothing changes; called with null, the listener leaves A and the button
        // stops listening.
        if (isListeningForPlayerUpdates && this.playerManager != null && this.playerManager != playerManager) {
            removeMediaPlayerStateListeners(this.playerManager);
            isListeningForPlayerUpdates = false;
        }
        this.playerManager = playerManager;
        // The display is refreshed before registering so the image already matches the manager's
        // state when events start arriving.
        if (this.playerManager != null && !isListeningForPlayerUpdates) {
            updateState(this.playerManager.getCurrentPlayerState());
            addMediaPlayerStateListeners(playerManager);
            isListeningForPlayerUpdates = true;
        }
    }

    public void setTarget(T target) {
        this.target = target;
        // Without a manager only the field changes; the display catches up once a manager is set
        // or the view attaches.
        if (playerManager != null) {
            updateState(playerManager.getCurrentPlayerState());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Events missed while detached are made up by reading the manager's current state before
        // listening again.
        if (playerManager != null) {
            updateState(playerManager.getCurrentPlayerState());
            addMediaPlayerStateListeners(playerManager);
            isListeningForPlayerUpdates = true;
        }
    }

    /**
     * Tracks whether playerStateListener is registered on playerManager; setPlayerManager uses it
     * to decide when to remove and when to add.
     */
    public boolean isListeningForPlayerUpdates = false;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing here stops the manager from calling into a detached view, and clearing the flag
        // lets setPlayerManager register again later.
        if (playerManager != null) {
            removeMediaPlayerStateListeners(playerManager);
            isListeningForPlayerUpdates = false;
        }
    }

    public void addMediaPlayerStateListeners(PlayerManager manager) {
        manager.getPlayerStateAdapter().addListener(playerStateListener);
    }

    public void removeMediaPlayerStateListeners(PlayerManager manager) {
        manager.getPlayerStateAdapter().removeListener(playerStateListener);
    }

    public final OnClickListener clickListener = v -> {
        onClickAction();
    };

    public void onClickAction() {
        // An interaction listener can take over a click only when the target is not loaded and the
        // button is IDLE; if it returns true nothing else happens, otherwise the switch below runs
        // and starts playTarget.
        if (!isTargetLoaded() && state == State.IDLE && interactionListener != null && interactionListener.onClickPlay(this, target)) {
            return;
        }

        switch (state) {
            case DISABLED: {
            }
            break;

            // BUFFERING has no body and falls through, so a tap while buffering pauses or stops
            // exactly like a tap while playing.
            case BUFFERING: {
            }
            case PLAYING: {
                try {
                    if (playerManager == null) {
                        Log.e("BasePlayerButton", "PlayerManager is null; cannot pause/stop");
                        // This break leaves the switch, skipping the pause or stop and its
                        // listener calls.
                        break;
                    }
                    // Pausable means the now-playing track reports determinable progress;
                    // otherwise playback can only be stopped, matching the stop image chosen by
                    // showStopButton.
                    if (isPauseable()) {
                        playerManager.getMediaControls().pause(false);
                        for (Listener l : listeners) {
                            l.onPause(getTargetID(), true);
                        }
                        logPause();
                    } else {
                        playerManager.getMediaControls().stop();
                        for (Listener l : listeners) {
                            l.onStop(getTargetID(), true);
                        }
                        logStop();
                    }
                } catch (Exception e) {
                    // Exceptions from the controls or a listener are printed and swallowed, and
                    // any remaining listeners are skipped; the displayed state changes only when
                    // the manager later reports events.
                    e.printStackTrace();
                }
            }
            break;

            // IDLE falls through into PAUSED: a loaded target resumes, anything else starts
            // playback of the target.
            case IDLE: {
            }
            case PAUSED: {
                try {
                    // The loaded check chooses between resuming and a fresh play; listeners are
                    // notified only after the manager or playTarget call returns.
                    if (isTargetLoaded()) {
                        if (playerManager == null) {
                            Log.e("BasePlayerButton", "PlayerManager is null; cannot resume");
                            break;
                        }

                        // resume (update UI )
                        playerManager.getMediaControls().resume();
                        for (Listener l : listeners) {
                            l.onResume(getTargetID(), true);
                        }
                    } else {
                        // play
                        playTarget();

                        // notify listeners of play event
                        for (Listener l : listeners) {
                            l.onPlay(getTargetID(), true);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    public abstract boolean play();

    public void pause() {
        // Without a manager this does nothing.
        if (playerManager != null) {
            playerManager.getMediaControls().pause(false);
        }
    }

    /**
     * Delegates to the subclass's play() rather than to the manager's resume control.
     */
    public void resume() {
        play();
    }

    public void stop() {
        if (playerManager != null) {
            playerManager.getMediaControls().stop();
        }
    }

    public abstract boolean isTargetLoaded();

    /**
     * Returns true if given target matches the current NowPlaying item
     */
    public abstract boolean isTarget(T targetId);

    /**
     * Called to initiate a play request for this PlayerButton's target.
     */
    public abstract void playTarget();

    /**
     * Returns a string that identifies the player target's content
     */
    public abstract String getTargetID();

    /**
     * Each disabled or missing piece ends the call with only a log line; otherwise the logger gets
     * the screen, element and a tap impression before log().
     */
    public void logPlayerUiTapEvent(PlatformEventGroup.PlayerUIElement uiElement, @Nullable PlatformEventGroup.PlayerScreen playerScreen) {
        if (!logPlayerUiEvents) {
            Log.d("BasePlayerButton", "Player UI Event logging disabled");
            return;
        }

        if (playerUiEventLogger == null) {
            Log.e("BasePlayerButton", "PlayerUiEventLogger is null; PlatformLogger is not set");
            return;
        }

        playerUiEventLogger
                .setPlayerScreen(playerScreen)
                .setUiElement(uiElement)
                .setUiEventImpression(PlatformEventGroup.PlayerUIEventImpression.tap)
                .log();
    }

    public void logPlay() {
        logPlayerUiTapEvent(PlatformEventGroup.PlayerUIElement.play, null);
    }

    public void logStop() {
        logPlayerUiTapEvent(PlatformEventGroup.PlayerUIElement.pause, null);
    }

    public void logPause() {
        logPlayerUiTapEvent(PlatformEventGroup.PlayerUIElement.pause, null);
    }

    /**
     * Every callback except onError and onUnload ignores events unless the target is loaded, so
     * buttons for other content do not react. Each handled event is forwarded to
     * PlaybackStateListeners before the image changes.
     */
    public final MediaPlayerStateListener playerStateListener = new MediaPlayerStateListener() {
        @Override
        public void onLoading(CoreTrack content) {
            if (!isTargetLoaded()) {
                return;
            }

            notifyPlayStateChanged(new MediaPlayerState.Loading(content));
            showBuffering();
        }

        @Override
        public void onLoaded(CoreTrack content) {
        }

        @Override
        public void onPlaying(CoreTrack content) {
            if (!isTargetLoaded()) {
                return;
            }

            notifyPlayStateChanged(new MediaPlayerState.Playing(content));
            // Same choice as in updateState: determinable progress shows pause, otherwise stop.
            if (isProgressDeterminable()) {
                showPauseButton();
            } else {
                showStopButton();
            }
        }

        @Override
        public void onPaused(CoreTrack playableContent) {
            if (!isTargetLoaded()) {
                return;
            }

            notifyPlayStateChanged(new MediaPlayerState.Paused(playableContent, false));
            showResumeButton();
        }

        @Override
        public void onSeeking(CoreTrack content) {
        }

        @Override
        public void onStopped(CoreTrack content) {
            if (!isTargetLoaded()) {
                return;
            }

            notifyPlayStateChanged(new MediaPlayerState.Stopped(content));
            showPlayButton();
        }

        @Override
        public void onCompleted(CoreTrack content) {

        }

        @Override
        public void onUninitialized() {
        }

        @Override
        public void onError(String errorMessage) {
            // The error is forwarded before any target check, so PlaybackStateListeners hear every
            // error, even one about another target.
            notifyPlayStateChanged(new MediaPlayerState.Error(errorMessage));

            // Example: a button in IDLE whose isPlayable() is false runs showPlayError even when
            // its target is not loaded; a button that is DISABLED or still playable turns disabled
            // only if its target is loaded.
            if (state != State.DISABLED && !isPlayable()) {
                showPlayError();
            } else {
                if (!isTargetLoaded()) {
                    return;
                }

                showDisabled();
            }
        }

        @Override
        public void onUnload(CoreTrack playableContent) {
            // Relevance is decided by the subclass's shouldUnload instead of isTargetLoaded.
            // Unloaded is not a state notifyPlayStateChanged forwards, so PlaybackStateListeners
            // hear nothing from this event.
            if (shouldUnload(playableContent)) {
                notifyPlayStateChanged(new MediaPlayerState.Unloaded(playableContent));
                showPlayButton();
            }
        }
    };

    public abstract void showPlayError();

    public abstract boolean shouldUnload(CoreTrack playableContent);

    /**
     * Only Loading, Playing, Paused, Stopped and Error reach listeners; Loaded, Seek, Completed,
     * Unloaded and any other state are dropped without notice.
     */
    public void notifyPlayStateChanged(MediaPlayerState newState) {
        if (newState instanceof MediaPlayerState.Loading) {
            for (PlaybackStateListener l : playbackStateListeners) {
                l.onLoading();
            }
        } else if (newState instanceof MediaPlayerState.Playing) {
            for (PlaybackStateListener l : playbackStateListeners) {
                l.onPlay();
            }
        } else if (newState instanceof MediaPlayerState.Paused) {
            for (PlaybackStateListener l : playbackStateListeners) {
                l.onPause();
            }
        } else if (newState instanceof MediaPlayerState.Stopped) {
            for (PlaybackStateListener l : playbackStateListeners) {
                l.onStop();
            }
        } else if (newState instanceof MediaPlayerState.Error) {
            for (PlaybackStateListener l : playbackStateListeners) {
                l.onError();
            }
        }

    }

    /**
     * Resynchronises the display from a whole state snapshot, used on attach, on manager change
     * and on target change.
     */
    public final void updateState(final MediaPlayerState plyrState) {
        if (isTargetLoaded()) {

            // Overlay changes here are unanimated and run first, so the animated showOverlay or
            // hideOverlay inside each show method finds the overlay already in place and returns
            // without a fade.
            if (plyrState instanceof MediaPlayerState.Loading) {
                showOverlay(false);
                showBuffering();
            } else if (plyrState instanceof MediaPlayerState.Loaded) {
                showOverlay(false);
                showResumeButton();
            } else if (plyrState instanceof MediaPlayerState.Playing) {
                showOverlay(false);
                if (isProgressDeterminable()) {
                    showPauseButton();
                } else {
                    showStopButton();
                }
            } else if (plyrState instanceof MediaPlayerState.Paused) {
                showOverlay(false);
                showResumeButton();
            } else if (plyrState instanceof MediaPlayerState.Seek) {
                showOverlay(false);
                if (isProgressDeterminable()) {
                    showPauseButton();
                } else {
                    showStopButton();
                }

            } else if (plyrState instanceof MediaPlayerState.Stopped) {
                showOverlay(false);
                showResumeButton();
            } else if (plyrState instanceof MediaPlayerState.Completed) {
                // nothing to do
            } else if (plyrState instanceof MediaPlayerState.Unloaded) {
                hideOverlay(false);
                showPlayButton();
            } else if (plyrState instanceof MediaPlayerState.Error) {
                hideOverlay(false);
                showPlayButton();
            } else {
                // Any other state, including null, lands here; if the target is not playable the
                // previous image stays.
                hideOverlay(false);
                showUninitializedState();
            }

        } else {
            // A button whose target is not loaded shows play only when playable; otherwise it
            // is shown as disabled.
            hideOverlay(false);
            if (isPlayable()) {
                showPlayButton();
            } else {
                showDisabled();
            }
        }
    }

    /**
     * Returns true if the current target is buffering, playing or paused
     */
    public boolean isActive() {
        return state == State.BUFFERING || state == State.PLAYING || state == State.PAUSED;
    }

    /**
     * Returns true if the current target is playing
     */
    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    /**
     * Returns true if the current target is paused
     */
    public boolean isPaused() {
        return state == State.PAUSED;
    }

    /**
     * Returns whether the currently NowPlaying target is able to be paused. This will be based on
     * the isProgressDeterminable flag of the now playing media's track.
     *
     * @return True if the player button is pause-able
     */
    public boolean isPauseable() {
        return isProgressDeterminable();
    }

    /**
     * Reads the manager's now-playing media, not this button's target. Returns false without a
     * manager or when nothing is now playing.
     */
    public final boolean isProgressDeterminable() {
        if (playerManager == null) {
            return false;
        }
        NowPlayingMedia nowPlayingMedia = playerManager.getNowPlayingMedia().getValue();
        return nowPlayingMedia != null && nowPlayingMedia.getTrack().isProgressDeterminable();
    }

    /**
     * When not playable the button keeps whatever it showed before.
     */
    public void showUninitializedState() {
        if (isPlayable()) {
            showPlayButton();
        }
    }

    /**
     * Unlike the other show methods this one checks button for null, which init relies on when no
     * layout was inflated.
     */
    public void showDisabled() {
        if (state == State.DISABLED) {
            return;
        }

        state = State.DISABLED;

        if (button != null) {
            button.clearAnimation();
            button.setImageDrawable(disabledDrawable);
        }

        hideOverlay(true);
    }

    /**
     * This and showPauseButton both set PLAYING, so once either has run the other returns early
     * and the image is not swapped until state leaves PLAYING. Like every show method except
     * showDisabled, it needs button to be non-null.
     */
    public void showStopButton() {
        if (state == State.PLAYING) {
            return;
        }

        state = State.PLAYING;

        button.clearAnimation();
        button.setImageDrawable(stopDrawable);
        showOverlay(true);
    }

    public void showPauseButton() {
        if (state == State.PLAYING) {
            return;
        }

        state = State.PLAYING;

        button.clearAnimation();
        button.setImageDrawable(pauseDrawable);
        showOverlay(true);
    }

    /**
     * Uses the idle image like showPlayButton; the difference is the PAUSED state and a visible
     * overlay.
     */
    public void showResumeButton() {
        if (state == State.PAUSED) {
            return;
        }

        state = State.PAUSED;

        button.clearAnimation();
        button.setImageDrawable(idleDrawable);
        showOverlay(true);
    }

    public void showPlayButton() {
        if (state == State.IDLE) {
            return;
        }

        state = State.IDLE;

        button.clearAnimation();
        button.setImageDrawable(idleDrawable);
        hideOverlay(true);
    }

    /**
     * Every show method clears the button's animation, so the buffering animation runs only while
     * the state is BUFFERING.
     */
    public void showBuffering() {
        if (state == State.BUFFERING) {
            return;
        }

        state = State.BUFFERING;

        button.clearAnimation();

        button.setImageDrawable(bufferingDrawable);
        if (bufferingAnim != null) {
            button.startAnimation(bufferingAnim);
        }
        showOverlay(true);
    }

    /**
     * Replaces the overlay used by showOverlay and hideOverlay, even after overlay_enabled dropped
     * the inflated one; the new view's visibility is left as it is.
     */
    public void setOverlay(View overlay) {
        this.overlay = overlay;
    }

    /**
     * Returns early with no overlay or one already visible, so repeated calls never restart the
     * fade-in.
     */
    public void showOverlay(boolean animated) {
        if (overlay == null) {
            return;
        }

        if (overlay.getVisibility() == View.VISIBLE) {
            return;
        }
        overlay.setVisibility(View.VISIBLE);
        if (animated) {
            overlay.startAnimation(fadeIn);
        }
    }

    /**
     * Returns early with no overlay or one already GONE, so the fade-out runs only on a real
     * change.
     */
    public void hideOverlay(boolean animated) {
        if (overlay == null) {
            return;
        }

        if (overlay.getVisibility() == View.GONE) {
            return;
        }
        overlay.setVisibility(View.GONE);
        if (animated) {
            overlay.startAnimation(fadeOut);
        }
    }

    public void setInteractionListener(InteractionListener<T> listener) {
        interactionListener = listener;
    }

    /**
     * Passing false detaches clickListener by installing a null click listener.
     */
    public void setClickEnabled(boolean enableClick) {
        isClickEnabled = enableClick;
        setOnClickListener(isClickEnabled ? clickListener : null);
    }

}
