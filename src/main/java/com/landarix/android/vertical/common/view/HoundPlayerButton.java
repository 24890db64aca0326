/*
 * Drives a music preview button from the shared player's callbacks. A click reads the player state
 * and then plays, pauses or resumes through PlayerProxy. The player reports loading, load, play,
 * pause, stop, end and unload events to an inner listener, which acts only when the track involved
 * is the same object as the one set on the button. Each callback moves the private state and swaps
 * the icon, the buffering spin, the overlay fade, the progress ring and the screen-lock flag to
 * match. While the preview plays, a runnable that posts itself fills the progress ring.
 */
package com.landarix.android.vertical.common.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.player.TrackDetails;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.two.player.PlayerProxy;
import com.landarix.android.two.player.TrackInfo;
import com.landarix.android.vertical.common.util.Logging;
import com.landarix.core.model.music.HoundTrack;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.serviceapi.model.Track;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom Button for previewing music
 *
 * The track to preview is set via a TrackDetails or a TrackInfo object.
 *
 * When present, the button can also manipulate two accompanying Views: a
 * ProgressBar which displays preview state information (buffering and playback
 * progress) as well as a "Playing Overlay View" whose background color is
 * faded in while the preview is buffering.
 */
public class HoundPlayerButton extends AppCompatImageView {
    private static final String LOG_TAG = Logging.makeLogTag(HoundPlayerButton.class);
    private static final boolean LOG_DEBUG = false;
    private PlayerMgrListener playerMgrListener = new PlayerMgrListenerImpl();
    private PlayerProxy playerProxy = PlayerProxy.get();

    /**
     * Animation lengths in milliseconds: the overlay fade, one full buffering turn, the icon
     * cross-fade and the ring sweep.
     */
    private final static int FADE_IN_OVERLAY_DURATION_MS = 200;
    private final static int BUFFER_ROTATE_DURATION_MS = 750;
    private final static int FADE_IN_IMAGE_DURATION_MS = 150;
    private final static int ONE_SHOT_RING_DURATION_MS = 750;

    /**
     * styles for the preview button
     */
    public enum Style {
        NO_OVERLAY_SMALL(
                0,
                com.landarix.android.app.R.color.music_preview_button_no_background,
                com.landarix.android.app.R.drawable.ic_player_loading_small,
                com.landarix.android.app.R.drawable.ic_btn_play_small,
                com.landarix.android.app.R.drawable.ic_btn_pause_small,
                com.landarix.android.app.R.drawable.ic_btn_no_preview_small
        ),
        WITH_BACKGROUND_OVERLAY_SMALL(
                1,
                com.landarix.android.app.R.color.music_preview_button_overlay_background,
                com.landarix.android.app.R.drawable.ic_player_loading_small,
                com.landarix.android.app.R.drawable.ic_player_audio_play_small,
                com.landarix.android.app.R.drawable.ic_player_audio_pause_small,
                com.landarix.android.app.R.drawable.ic_player_audio_play_small_disabled
        ),
        WITH_BACKGROUND_OVERLAY_MEDIUM(
                2,
                com.landarix.android.app.R.color.music_preview_button_overlay_background,
                com.landarix.android.app.R.drawable.ic_audio_loading_medium,
                com.landarix.android.app.R.drawable.ic_audio_play_medium,
                com.landarix.android.app.R.drawable.ic_audio_pause_medium,
                com.landarix.android.app.R.drawable.ic_audio_no_preview_medium
        );

        // Here comes the lookup table
        private static Map<Integer, Style> map = new HashMap<>();

        // Now fill the lookup table.
        static {
            for (Style style : Style.values()) {
                map.put(style.attrValue, style);
            }
        }

        /**
         * attrValue is the integer the layout attribute carries, mapped back through valueOf; the
         * remaining fields are color and drawable resource ids.
         */
        private int attrValue;
        private int overlayColor;
        private int loadDrawable;
        private int disabledDrawable;
        private int playDrawable;
        private int pauseDrawable;

        private Style(int attrValue,int overlayColor, int loadDrawable, int playDrawable, int pauseDrawable, int disabledDrawable) {
            this.attrValue = attrValue;
            this.overlayColor = overlayColor;
            this.loadDrawable = loadDrawable;
            this.playDrawable = playDrawable;
            this.pauseDrawable = pauseDrawable;
            this.disabledDrawable = disabledDrawable;
        }

        /**
         * Returns null for an integer that no constant declares, for example 3.
         */
        public static Style valueOf(int attrValue) {
            return map.get(attrValue);
        }
    }

    /**
     * Set from listener callbacks and resetPreviewState; fadeInPauseDrawable, setTrackIdle and the
     * progress runnable read it.
     */
    private enum State {
        DISABLED,
        IDLE,
        BUFFERING,
        PLAYING,
        PAUSED
    };

    private State state = State.IDLE;
    private ProgressBar progressBar;
    private Style buttonStyle = Style.WITH_BACKGROUND_OVERLAY_SMALL;
    private ValueAnimator bufferingAnimator;
    private ValueAnimator fadeInAnimator;
    private View playingOverlayView;
    private Uri playbackUri;
    private Context ctx;
    private boolean showStreamingSourceDialog = true;
    /**
     * Matched by reference in isTargetTrack, so callbacks act only when the player holds this
     * exact Track instance.
     */
    private Track targetTrack;

    private PlayerMgr playerMgr;

    public HoundPlayerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupResources(context, attrs);
    }

    public HoundPlayerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupResources(context, attrs);
    }

    public HoundPlayerButton(Context context) {
        super(context);
        setupResources(context, null);
    }

    private void setupResources(Context context, AttributeSet attrs) {
        // In the layout editor this returns before PlayerMgr is touched, so ctx and playerMgr stay
        // null and the default icon is not set.
        if (isInEditMode()) return;
        ctx = context;
        playerMgr = PlayerMgr.getInstance();
        // The listener is registered at construction, removed on detach and registered again when
        // the button is attached again.
        playerMgr.addListener(playerMgrListener);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HoundPlayerButton);
            // Index 0 is the style attribute; its int selects a Style, so 2 gives
            // WITH_BACKGROUND_OVERLAY_MEDIUM.
            if (typedArray.hasValue(0)) {
                int styleInt = typedArray.getInt(0, 1);
                buttonStyle = Style.valueOf(styleInt);
            }
            typedArray.recycle();
        }

        // A button that starts disabled shows the disabled icon; otherwise it shows the play icon
        // of the chosen style.
        Drawable initialDrawable = isEnabled() ? getPlayDrawable() : getDisabledDrawable();
        setImageDrawable(initialDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While the button is disabled, each draw sets the disabled icon again, replacing any icon
        // a callback has set.
        if (!isEnabled()) {
            setImageDrawable(getDisabledDrawable());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setScaleType(ScaleType.CENTER);
        // A null listener marks a detach; on the first attach the listener from construction is
        // still set, so it is not added twice.
        if (playerMgrListener == null) {
            playerMgrListener = new PlayerMgrListenerImpl();
            playerMgr.addListener(playerMgrListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The endless rotation is ended before detaching, so it does not keep running on a view
        // that is off screen.
        if (bufferingAnimator != null) {
            bufferingAnimator.end();
            bufferingAnimator = null;
        }
        playerMgr.removeListener(playerMgrListener);
        playerMgrListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * A stopped, unloaded or uninitialized player starts playback. A paused player resumes only if
     * it holds this button's track, and otherwise starts playback. In any other state the player
     * pauses if it holds this button's track, and otherwise starts playback. startPointLPS is
     * passed through unchanged.
     */
    public void onClicked(int startPointLPS) {
        switch (playerMgr.getState()) {
            case UNINITIALIZED:
            case UNLOAD:
            case STOP:
                playerProxyPlay(startPointLPS);
                break;
            case PAUSE:
                if (isTargetTrackLoaded()) {
                    playerProxy.resume(getContext());
                } else {
                    playerProxyPlay(startPointLPS);
                }
                break;
            default:
                if (isTargetTrackLoaded()) {
                    playerProxy.pause();
                } else {
                    playerProxyPlay(startPointLPS);
                }
                break;
        }
    }

    private void playerProxyPlay(int startPointLPS) {
        // The flag chooses between playAt, which is given a Context, and the variant that skips
        // the dialog check.
        if (showStreamingSourceDialog) {
            playerProxy.playAt(getContext(), startPointLPS);
        } else {
            playerProxy.playAtNoDialogCheck(startPointLPS);
        }
    }

    public void setTrackDetails(TrackDetails trackDetails) {
        HoundTrack houndTrack = trackDetails.getHoundTrack();
        Track track = trackDetails.getTrack();
        this.playbackUri = Uri.parse(houndTrack.getAudioPreviewURL());
        this.targetTrack = track;
    }

    public void setTrackInfo(TrackInfo trackInfo) {
        HoundTrack houndTrack = trackInfo.getHoundTrack();
        Track track = trackInfo.getTrack();
        this.playbackUri = Uri.parse(houndTrack.getAudioPreviewURL());
        this.targetTrack = track;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setOnPlayOverlay(View playingOverlayView) {
        this.playingOverlayView = playingOverlayView;
    }
    /**
     * Sets the style of the button.
     * @param style
     */
    public void setButtonStyle(Style style) {
        buttonStyle = style;
        setImageDrawable(getPlayDrawable());
    }

    public void setShowStreamingSourceDialog(boolean showStreamingSourceDialog) {
        this.showStreamingSourceDialog = showStreamingSourceDialog;
    }

    public void switchCacheMediaProvider(String mediaProvider) {
        playerProxy.switchCacheMediaProvider(mediaProvider);
    }

    /**
     * Both checks are needed: with no loaded track, the answer is false even if targetTrack is
     * null.
     */
    private boolean isTargetTrackLoaded() {
        return playerMgr.getLoadedTrack() != null && isTargetTrack(playerMgr.getLoadedTrack());
    }

    private boolean isTargetTrack(Track track) {
        return targetTrack == track;
    }

    private void setState(State state) {
        this.state = state;
    }

    private static void logWhenDebug(String msg) {
        if (LOG_DEBUG) {
            Log.d(LOG_TAG, msg);
        }
    }

    private void showProgress() {
        // Returns early when the bar is already visible, so the ring sweep runs once for each
        // showing.
        if (progressBar == null || progressBar.getVisibility() == View.VISIBLE) return;
        logWhenDebug("showProgress");
        showRingOneShotBackground(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showRingOneShotBackground(boolean visible) {
        if (progressBar == null) {
            return;
        }
        // Expects a layer list whose background layer is a RotateDrawable around a
        // GradientDrawable; any other structure throws ClassCastException here.
        LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        RotateDrawable backgroundDrawable = (RotateDrawable) progressDrawable
                .findDrawableByLayerId(android.R.id.background);
        GradientDrawable ball = (GradientDrawable) backgroundDrawable.getDrawable();

        if (ball != null) {
            // use level to show the visibility of the ring
            ball.setUseLevel(true);
        }

        if (visible) {
            // The level runs from 0 to 10000 over 750 ms, so with useLevel the ring draws from
            // empty to full.
            ObjectAnimator ringOneShotOpenAnimator = ObjectAnimator.ofInt(ball, "level", 0,
                    10000);
            ringOneShotOpenAnimator.setDuration(ONE_SHOT_RING_DURATION_MS);
            ringOneShotOpenAnimator.start();
        } else if (ball != null) {
            // Without animation the ring is set straight to its full level.
            ball.setLevel(10000);
        }
    }

    /**
     * Sets the color to tint the progress bar.
     * @param color
     */
    public void setProgressColor(@ColorInt int color) {
        if (progressBar == null) {
            return;
        }

        try {
            // Walks progress layer, then the inner layer with the app's progress id, then the
            // RotateDrawable, and tints the GradientDrawable inside.
            LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            LayerDrawable clockSweepDrawable = (LayerDrawable) progressDrawable
                    .findDrawableByLayerId(android.R.id.progress);
            RotateDrawable rotateDrawable = (RotateDrawable) clockSweepDrawable
                    .findDrawableByLayerId(com.landarix.android.app.R.id.progress);

            if (rotateDrawable.getDrawable() != null) {
                ((GradientDrawable) rotateDrawable.getDrawable()).setColor(color);
            }

            progressBar.invalidate();
        } catch (ClassCastException cce) {
            Log.e(LOG_TAG, "unable to change progress color", cce);
        }
    }

    private void showBuffering() {
        // A live rotation animator means buffering is already shown, so repeated onLoading calls
        // do not restart it.
        if (bufferingAnimator != null) return;
        fadeInBufferingDrawable();
        animateOverlay();
        animateDrawableRotation();
    }

    private void stopBuffering() {
        clearAnimation();
        if (bufferingAnimator != null) {
            // The repeat count is cleared and end() jumps to the final value, so the view rests at
            // 360 degrees, which looks the same as 0.
            bufferingAnimator.setRepeatCount(0);
            bufferingAnimator.end();
            bufferingAnimator = null;
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.end();
            fadeInAnimator = null;
        }
    }

    private void animateOverlay() {
        if (playingOverlayView == null) {
            return;
        }
        // ArgbEvaluator blends each color channel; plain int interpolation of the packed values
        // would pass through unrelated colors.
        fadeInAnimator = ObjectAnimator.ofInt(playingOverlayView, "backgroundColor", 0x00000000, getOverlayColor());
        fadeInAnimator.setDuration(FADE_IN_OVERLAY_DURATION_MS);
        fadeInAnimator.setEvaluator(new ArgbEvaluator());
        fadeInAnimator.start();
    }

    private void animateDrawableRotation() {
        // Rotates the whole button view, not just its drawable, through one turn every 750 ms,
        // with no easing and no end.
        bufferingAnimator = ObjectAnimator.ofFloat(HoundPlayerButton.this, "rotation", 0, 360f);
        bufferingAnimator.setDuration(BUFFER_ROTATE_DURATION_MS);
        bufferingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        bufferingAnimator.setInterpolator(new LinearInterpolator());
        bufferingAnimator.start();
    }

    private void resetPreviewState() {
        hideProgress();
        stopBuffering();
        state = State.IDLE;
        // Resets the icon to play, or to disabled when the button is disabled, after the buffering
        // and pause images.
        setImageDrawable(isEnabled() ? getPlayDrawable() : getDisabledDrawable());
        if (playingOverlayView != null) {
            // Resource 0 clears the overlay background that animateOverlay faded in.
            playingOverlayView.setBackgroundResource(0);
        }
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    private void hideProgress() {
        if (progressBar == null) return;
        logWhenDebug("hideProgress");
        progressBar.setVisibility(View.GONE);
    }

    private void updateProgress(int progress, int max) {
        if (progressBar == null) {
            return;
        }
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        progressBar.invalidate();
    }

    /**
     * While the state is PLAYING, this sets the progress as a percentage of the duration and posts
     * itself again, so it runs on each pass of the UI queue until the state changes. For example,
     * position 45000 of 60000 gives 75.
     */
    final private Runnable updateMediaProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (state == State.PLAYING) {
                double percent = (double) playerMgr.getPlayPosition()
                        / (double) playerMgr.getDuration();
                updateProgress((int) (percent * 100), 100);
                post(updateMediaProgressRunnable);
            }
        }
    };

    private int getOverlayColor() {
        return ContextCompat.getColor(getContext(), buttonStyle.overlayColor);
    }

    private Drawable getBufferingDrawable() { return ContextCompat.getDrawable(getContext(), buttonStyle.loadDrawable); }
    private Drawable getPlayDrawable()      { return ContextCompat.getDrawable(getContext(), buttonStyle.playDrawable); }
    private Drawable getPauseDrawable()     { return ContextCompat.getDrawable(getContext(), buttonStyle.pauseDrawable); }
    private Drawable getDisabledDrawable()  {
        // A zero resource id yields null, which clears the image.
        return buttonStyle.disabledDrawable == 0 ? null :
                ContextCompat.getDrawable(getContext(), buttonStyle.disabledDrawable);
    }

    private void fadeInPlayDrawable() {
        // Cross-fades from pause to play over 150 ms when playback pauses.
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[] {
                getPauseDrawable(),
                getPlayDrawable()
        });
        drawable.setCrossFadeEnabled(true);
        setImageDrawable(drawable);
        drawable.startTransition(FADE_IN_IMAGE_DURATION_MS);
    }

    private void fadeInPauseDrawable() {
        // onPlay calls this before setState(PLAYING), so after buffering the state is still
        // BUFFERING and the fade starts from the loading icon rather than the play icon.
        Drawable bottomDrawable = state == State.BUFFERING ? getBufferingDrawable() : getPlayDrawable();
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[] {
                bottomDrawable,
                getPauseDrawable()
        });
        drawable.setCrossFadeEnabled(true);
        setImageDrawable(drawable);
        drawable.startTransition(FADE_IN_IMAGE_DURATION_MS);
    }

    private void fadeInBufferingDrawable() {
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[] {
                getPlayDrawable(),
                getBufferingDrawable()
        });
        drawable.setCrossFadeEnabled(true);
        setImageDrawable(drawable);
        drawable.startTransition(FADE_IN_IMAGE_DURATION_MS);
    }


    /**
     * Each callback except onError and onUnload first checks that the player's loaded track is
     * this button's track, so buttons for other tracks ignore the event.
     */
    private class PlayerMgrListenerImpl extends PlayerMgrListener {

        @Override
        public void onLoading(Track track) {
            if (!isTargetTrackLoaded()) return;
            logWhenDebug("Track buffering: " + playbackUri);
            showBuffering();
            setState(State.BUFFERING);
        }

        @Override
        public void onLoad(Track track) {
            if (!isTargetTrackLoaded()) return;
            logWhenDebug("Track loaded" + playbackUri);
            stopBuffering();
            // After loading, the progress ring takes the tint color the player reports.
            setProgressColor(playerMgr.getTintColor());
        }

        @Override
        public void onError() {
            Log.e(LOG_TAG, "Error playing media from " + playbackUri);
        }

        @Override
        public void onPlay() {
            if (!isTargetTrackLoaded()) return;
            logWhenDebug("Track playing: " + playbackUri);
            fadeInPauseDrawable();
            // The screen stays on while this preview plays; pause, stop, end and unload release it
            // through setTrackIdle or allowScreenLock.
            keepScreenOn();
            setState(State.PLAYING);
            // Starts the progress loop; it stops by itself once the state is no longer PLAYING.
            post(updateMediaProgressRunnable);
            showProgress();
        }

        @Override
        public void onPause() {
            if (!isTargetTrackLoaded()) return;
            fadeInPlayDrawable();
            allowScreenLock();
            setState(State.PAUSED);
        }

        @Override
        public void onStop() {
            if (!isTargetTrackLoaded()) return;
            setTrackIdle();
        }

        @Override
        public void onEndOfTrack() {
            if (!isTargetTrackLoaded()) return;
            setTrackIdle();
            Util.resetScreenTimeout();
        }

        @Override
        public void onUnload(Track track) {
            // Checks the track passed in rather than the player's loaded track.
            if (!isTargetTrack(track)) return;
            setTrackIdle();
        }

        void setTrackIdle() {
            // An idle button is left alone, so repeated stop, end or unload events do not reset it
            // again.
            if (state == State.IDLE) return;
            allowScreenLock();
            setState(State.IDLE);
            resetPreviewState();
        }
    }

    private void keepScreenOn() {
        Util.keepScreenOn(ctx);
    }

    private void allowScreenLock() {
        Util.allowScreenLock(ctx);
    }
}
