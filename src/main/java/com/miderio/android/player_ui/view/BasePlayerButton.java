/*
 * An abstract playback button that shows one of five states and turns taps into play, resume,
 * pause or stop calls on the shared PlayerMgr. Subclasses supply the target-specific parts:
 * whether the target is the loaded one, whether it can play, its id and how to load it. State
 * arrives from two directions. updateState polls PlayerMgr when the target is set or the view
 * attaches, and a PlayerMgrListener, registered only while attached, reacts to later events for
 * the loaded target. Taps go through onClickAction, which also logs a UI event and notifies the
 * added Listeners.
 */
package com.miderio.android.player_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miderio.android.player_ui.R;
import com.miderio.platform.PlatformLogger;
import com.miderio.platform.PlatformUiEventBuilder;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.serviceapi.model.Track;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Superclass for buttons that will be bound to target(s) and control playback.
 */
public abstract class BasePlayerButton<T> extends FrameLayout {

    private static final String LOG_TAG = "BasePlayerButton";
    private static final boolean LOG_DEBUG = false;

    /**
     * Consulted only on a tap while IDLE with the target not loaded; returning true consumes the
     * tap, so nothing is loaded or played.
     */
    public interface InteractionListener<T> {
        boolean onClickPlay(BasePlayerButton playerButton, T target);
    }

    /**
     * PLAYING is set by both showStopButton and showPauseButton, and PAUSED reuses the idle image;
     * the states differ from the images.
     */
    protected enum State {
        DISABLED,   // Unable to load/play
        IDLE,       // Can load/play
        BUFFERING,  // Is loading (can transition to PLAYING)
        PLAYING,    // Is playing
        PAUSED,     // Is paused
    }

    /**
     * Each drawable is null when its attribute is missing or no attributes were given, and
     * setImageDrawable(null) then shows no image.
     */
    private Drawable idleDrawable;
    private Drawable bufferingDrawable;
    private Animation bufferingAnim;
    private Drawable stopDrawable;
    private Drawable disabledDrawable;
    private Drawable pauseDrawable;

    protected T target;
    protected State state;

    /**
     * Null when the layout has no overlay view or overlay_enabled is false; showOverlay and
     * hideOverlay then do nothing.
     */
    private View overlay;
    private ImageView button;
    /**
     * Optional; every use is null-checked.
     */
    private PlayerProgressRing progressBar;

    private InteractionListener interactionListener;

    private boolean showProgress = true;
    private boolean isClickEnabled = true;

    protected final HashMap<String, String> logExtras = new HashMap<>();
    private boolean loggingEnabled = true;

    /**
     * A set, so a listener added twice is notified once; iteration order is unspecified.
     */
    private final HashSet<Listener> listeners = new HashSet<>();
    protected final PlayerMgr playerMgr = PlayerMgr.getInstance();

    public interface Listener {
        void onPlay(String targetID, boolean edgeEventFromUser);
        void onResume(String targetID, boolean edgeEventFromUser);
        void onPause(String targetID, boolean edgeEventFromUser);
        void onStop(String targetID, boolean edgeEventFromUser);
    }

    /**
     * Every callback except onUnload returns early unless this button's target is the loaded
     * track, so many buttons can share one PlayerMgr and only the matching one changes.
     */
    private PlayerMgrListener playerMgrListener = new PlayerMgrListener() {
        @Override
        public void onLoading(Track track) {
            if (!isTargetLoaded()) return;
            showBuffering();
        }

        @Override
        public void onUnload(Track track) {
            // Here the subclass's checkUnload filters on the unloaded track instead; a true result
            // leaves the button unchanged.
            if (checkUnload(track)) return;
            showPlayButton();
        }

        @Override
        public void onPlay() {
            if (!isTargetLoaded()) return;
            showPauseButton();
        }

        @Override
        public void onPause() {
            if (!isTargetLoaded()) return;
            showResumeButton();
        }

        @Override
        public void onStop() {
            if (!isTargetLoaded()) return;
            showPlayButton();
        }

        @Override
        public void onError() {
            if (!isTargetLoaded()) return;
            showDisabled();
        }

        @Override
        public void onTrackInfoUpdated(Track oldTrack, Track track) {}

        @Override
        public void onLoad(Track track) {}
    };

    public BasePlayerButton(Context context) {
        this(context, null);
    }

    public BasePlayerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlayerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attributes the default layout is inflated, with the overlay kept.
        int layout = R.layout.player_button;
        boolean overlayEnabled = true;
        if (attrs != null) {
            // Extract the xml attributes from layout
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlayerButton, defStyle, 0);

            // A resource id of 0 means the attribute is missing, which leaves the drawable null.
            int resource = ta.getResourceId(R.styleable.PlayerButton_idle_image, 0);
            idleDrawable = resource != 0 ? context.getResources().getDrawable(resource) : null;

            resource = ta.getResourceId(R.styleable.PlayerButton_buffering_image, 0);
            bufferingDrawable = resource != 0 ? context.getResources().getDrawable(resource) : null;

            resource = ta.getResourceId(R.styleable.PlayerButton_buffering_anim, 0);
            bufferingAnim = resource != 0 ? AnimationUtils.loadAnimation(context, resource) : null;

            resource = ta.getResourceId(R.styleable.PlayerButton_stop_image, 0);
            stopDrawable = resource != 0 ? context.getResources().getDrawable(resource) : null;

            resource = ta.getResourceId(R.styleable.PlayerButton_disabled_image, 0);
            disabledDrawable = resource != 0 ? context.getResources().getDrawable(resource) : null;

            resource = ta.getResourceId(R.styleable.PlayerButton_pause_image, 0);
            pauseDrawable = resource != 0 ? context.getResources().getDrawable(resource) : null;

            // The field initializers act as defaults, so clicks and progress stay enabled unless
            // the xml turns them off.
            isClickEnabled = ta.getBoolean(R.styleable.PlayerButton_click_enabled, isClickEnabled);
            showProgress = ta.getBoolean(R.styleable.PlayerButton_show_progress, showProgress);

            overlayEnabled = ta.getBoolean(R.styleable.PlayerButton_overlay_enabled, true);

            // A custom layout must contain an ImageView with id button, which is used unchecked;
            // overlay and progress_bar may be absent, and progress_bar, when present, must be a
            // PlayerProgressRing.
            layout = ta.getResourceId(R.styleable.PlayerButton_player_button_layout, R.layout.player_button);

            ta.recycle();

        } else {
            idleDrawable = null;
            bufferingDrawable = null;
            bufferingAnim = null;
            stopDrawable = null;
            disabledDrawable = null;
            pauseDrawable = null;
        }

        LayoutInflater.from(context).inflate(layout, this);

        button = (ImageView) findViewById(R.id.button);
        overlay = findViewById(R.id.overlay);
        progressBar = (PlayerProgressRing) findViewById(R.id.progress_bar);

        if (progressBar != null) {
            progressBar.setShowProgress(showProgress);
        }

        // The xml could either keep or remove the overlay
        if (!overlayEnabled) {
            // Only the reference is dropped: the overlay view stays in the layout with its xml
            // visibility, and later overlay calls no longer touch it.
            overlay = null;
        }

        // State starts as null so that showDisabled below does not skip its work because the state
        // already matches. The button views are inflated above, so it finds them.
        state = null;
        showDisabled();

        // 500 ms fades, used only when showOverlay or hideOverlay is called with animate true.
        fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(500);

        fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(500);

        // With click_enabled false no click listener is installed; setClickEnabled can add it
        // later.
        if (isClickEnabled) {
            setOnClickListener(clickListener);
        }
    }

    public void setTarget(T target) {
        this.target = target;
        updateState();
    }

    public boolean isPlayable() {
        return isPlayable(target);
    }

    public boolean isActive() {
        return state == State.BUFFERING || state == State.PLAYING || state == State.PAUSED;
    }

    public boolean isPaused() {
        return state == State.PAUSED;
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    private final Animation fadeIn;
    private final Animation fadeOut;

    /**
     * Returns early if the overlay is already visible, so the fade runs only on a real change.
     */
    public void showOverlay(boolean animate) {
        if (overlay == null) return;
        if (overlay.getVisibility() == View.VISIBLE) return;

        overlay.setVisibility(View.VISIBLE);
        if (animate) {
            overlay.startAnimation(fadeIn);
        }
    }

    public void hideOverlay(boolean animate) {
        if (overlay == null) return;
        if (overlay.getVisibility() == View.GONE) return;

        overlay.setVisibility(View.GONE);
        if (animate) {
            overlay.startAnimation(fadeOut);
        }
    }

    /**
     * Every show* method is guarded on state, so repeated events do not restart animations or
     * progress updates. Here the button shows the idle image, the overlay fades out, and the ring
     * is hidden and stops updating.
     */
    public void showPlayButton() {
        if (state != State.IDLE) {
            state = State.IDLE;
            button.clearAnimation();
            button.setImageDrawable(idleDrawable);
            hideOverlay(true);
            if (progressBar != null) {
                progressBar.hideProgress();
                progressBar.stopUpdateProgress();
            }
        }
    }

    /**
     * The ring stays visible, but its pulse is paused and its updates stop.
     */
    public void showResumeButton() {
        if (state != State.PAUSED) {
            state = State.PAUSED;
            button.clearAnimation();
            button.setImageDrawable(idleDrawable);
            showOverlay(true);
            if (progressBar != null) {
                progressBar.showProgress(true);
                progressBar.pauseProgressPulseAnimation();
                progressBar.stopUpdateProgress();
            }
        }
    }

    /**
     * clearAnimation runs first so an earlier animation does not linger before bufferingAnim, if
     * any, starts.
     */
    public void showBuffering() {
        if (state != State.BUFFERING) {
            state = State.BUFFERING;
            button.clearAnimation();
            button.setImageDrawable(bufferingDrawable);
            if (bufferingAnim != null) {
                button.startAnimation(bufferingAnim);
            }
            showOverlay(true);
            if (progressBar != null) {
                progressBar.hideProgress();
                progressBar.stopUpdateProgress();
            }
        }
    }

    /**
     * Shares PLAYING with showPauseButton, so once either has run the other does nothing until the
     * state changes. They differ in image and in whether the ring keeps updating.
     */
    public void showStopButton() {
        if (state != State.PLAYING) {
            state = State.PLAYING;
            button.clearAnimation();
            button.setImageDrawable(stopDrawable);
            showOverlay(true);
            if (progressBar != null) {
                progressBar.showProgress(true);
                progressBar.stopUpdateProgress();
            }
        }
    }

    public void showPauseButton() {
        if (state != State.PLAYING) {
            state = State.PLAYING;
            button.clearAnimation();
            button.setImageDrawable(pauseDrawable);
            showOverlay(true);
            if (progressBar != null) {
                progressBar.showProgress(true);
                progressBar.startUpdateProgress();
            }
        }
    }

    public void showDisabled() {
        if (state != State.DISABLED) {
            state = State.DISABLED;
            button.clearAnimation();
            button.setImageDrawable(disabledDrawable);
            hideOverlay(true);
            if (progressBar != null) {
                progressBar.hideProgress();
                progressBar.stopUpdateProgress();
            }

        }
    }

    public void stop() {
        playerMgr.stop();
    }

    /**
     * Unlike stop, failures from the player are caught and printed.
     */
    public void pause() {
        try {
            playerMgr.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resume() {
        play();
    }

    public abstract boolean play();

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Listeners
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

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
     * Each listener receives the id from a separate getTargetID call.
     */
    private void notifyOnPlay(boolean edgeEventFromUser) {
        for (Listener listener : listeners) {
            listener.onPlay(getTargetID(), edgeEventFromUser);
        }
    }

    private void notifyOnPause(boolean edgeEventFromUser) {
        for (Listener listener : listeners) {
            listener.onPause(getTargetID(), edgeEventFromUser);
        }
    }

    private void notifyOnResume(boolean edgeEventFromUser) {
        for (Listener listener : listeners) {
            listener.onResume(getTargetID(), edgeEventFromUser);
        }
    }

    private void notifyOnStop(boolean edgeEventFromUser) {
        for (Listener listener : listeners) {
            listener.onStop(getTargetID(), edgeEventFromUser);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Logging
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void addLogExtra(String key, String value) {
        logExtras.put(key, value);
    }

    /**
     * Hooks for subclasses; onClickAction calls them after taps.
     */
    public void logPlay() {
        // default implementation does nothing
    }

    public void logPause() {
        // default implementation does nothing
    }

    public void logStop() {
        // default implementation does nothing
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Internals
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void updateState() {
        // Syncs with PlayerMgr without fades. For the loaded target, the first switch sets overlay
        // and ring visibility, and the second picks the state. In most states the overlay is
        // already placed before the show* call, so that method's own overlay call returns early
        // and no fade plays. Example: STOP shows the overlay and then the resume image; LOADED,
        // STOP and PAUSE all land on PAUSED.
        if (isTargetLoaded()) {
            switch (playerMgr.getState()) {
                case LOADED:
                case PLAY:
                case PAUSE:
                case SEEK:
                case STOP:
                    showOverlay(false);
                    if (progressBar != null) {
                        progressBar.showProgress(false);
                    }
                    break;
                case LOADING:
                    showOverlay(false);
                    if (progressBar != null) {
                        progressBar.hideProgress();
                    }
                    break;
                case UNINITIALIZED:
                case UNLOAD:
                case ERROR:
                    hideOverlay(false);
                    if (progressBar != null ) {
                        progressBar.hideProgress();
                    }
                    break;
            }
            switch (playerMgr.getState()) {
                case LOADED:
                case STOP:
                    showResumeButton();
                    break;

                case PLAY:
                case SEEK:
                    showPauseButton();
                    break;

                case PAUSE:
                    showResumeButton();
                    break;

                case LOADING:
                case UNINITIALIZED:
                    showBuffering();
                    break;

                case UNLOAD:
                case ERROR:
                    showPlayButton();
                    break;
            }

        } else {
            hideOverlay(false);
            if (progressBar != null) {
                progressBar.hideProgress();
            }
            // When another target is loaded, a playable target returns to idle; a target that
            // cannot play is shown as disabled.
            if (isPlayable()) {
                showPlayButton();
            } else {
                showDisabled();
            }
        }
    }

    /**
     * The state is refreshed on attach because events are received only while the listener is
     * registered.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateState();
        playerMgr.addListener(playerMgrListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        playerMgr.removeListener(playerMgrListener);
    }

    private final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            onClickAction();
        }
    };

    /**
     * IDLE or PAUSED: an unloaded target is loaded and listeners get onPlay; a loaded one gets
     * play and onResume. BUFFERING or PLAYING: pauses when isPauseable, otherwise stops. DISABLED
     * matches no case, so the tap does nothing. The button's own state is not changed here; it
     * follows the PlayerMgr callbacks.
     */
    public void onClickAction() {

        if (!isTargetLoaded() && interactionListener != null && state == State.IDLE) {
            if (interactionListener.onClickPlay(this, target)) return;
        }

        switch(state) {

            case IDLE:
            case PAUSED:

                if (loggingEnabled) {
                    logPlay();
                }

                try {
                    new PlatformUiEventBuilder()
                            .setPlayerScreen(PlatformLogger.PlatformEventGroup.PlayerScreen.queue)
                            .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.play)
                            .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                            .log();

                    // Listeners are notified after the player call, so if that call throws, the
                    // catch skips the notification.
                    if (!isTargetLoaded()) {
                        loadTarget();
                        notifyOnPlay(true);
                    } else {
                        playerMgr.play();
                        notifyOnResume(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case BUFFERING:
            case PLAYING:
                try {
                    if (isPauseable()) {
                        new PlatformUiEventBuilder()
                                .setPlayerScreen(PlatformLogger.PlatformEventGroup.PlayerScreen.queue)
                                .setUiElement(PlatformLogger.PlatformEventGroup.PlayerUIElement.pause)
                                .setUiEventImpression(PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap)
                                .log();

                        playerMgr.pause();
                        notifyOnPause(true);
                        logPause();
                    } else {
                        playerMgr.stop();
                        notifyOnStop(true);
                        logStop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    public void setProgressUpdateEnabled(Boolean flag) {
        if (progressBar != null) {
            progressBar.setProgressUpdateEnabled(flag);
        }
    }

    /**
     * Example: a hashCode of 1000 gives 1000 % 255 = 235, so the tag is "[eb] "; a negative
     * hashCode gives an eight-digit hex value.
     */
    private String getInstanceTag() {
        return "[" + Integer.toHexString(this.hashCode() % 255) + "] ";
    }

    /**
     * Applies the show_progress setting to the new ring; the previous ring is left as it was.
     */
    public void setProgressBar(PlayerProgressRing progressBar) {
        this.progressBar = progressBar;
        if (this.progressBar != null) {
            progressBar.setShowProgress(showProgress);
        }
    }

    /**
     * Replaces the overlay found in the layout, including one dropped by overlay_enabled false;
     * null turns overlay changes off.
     */
    public void setOverlay(View overlay) {
        this.overlay = overlay;
    }

    @SuppressWarnings("unused")
    public void setClickEnabled(boolean isClickEnabled) {
        this.isClickEnabled = isClickEnabled;
        // Passing null removes the click handling.
        setOnClickListener(this.isClickEnabled ? clickListener : null);
    }

    public void setInteractionListener(InteractionListener interactionListener){
        this.interactionListener = interactionListener;
    }

    /**
     * isTargetLoaded filters the callbacks and picks the branch in updateState and onClickAction,
     * isPlayable chooses IDLE or DISABLED for an unloaded target, and loadTarget starts an
     * unloaded target from a tap.
     */
    protected abstract boolean isTarget(T t);
    protected abstract boolean checkUnload(Track track);
    public abstract boolean isPlayable(T t);
    protected abstract boolean isTargetLoaded();
    protected abstract String getTargetID();
    protected abstract void loadTarget();

    /**
     * Default true; when false, a tap while buffering or playing stops playback instead of pausing
     * it.
     */
    public boolean isPauseable() {
        return true;
    }
}
