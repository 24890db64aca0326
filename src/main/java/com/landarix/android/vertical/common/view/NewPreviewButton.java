/*
 * An image button that streams one audio clip from a URI and shows what the clip is doing. It
 * shows a play icon when idle or paused, a spinning loading icon while buffering, and a pause icon
 * with a fading overlay and a progress ring while playing. Taps go through onClickEvent, which
 * pauses when playing and otherwise calls play; play prepares the MediaPlayer asynchronously, and
 * the prepared callback starts the sound, takes transient audio focus and begins polling progress.
 * The state field decides what each call does, and stop, completion and detach all return the
 * button to idle through resetPreviewState. A local broadcast from stopAllPlayers stops every
 * attached button, and detaching releases the player, which the next attach recreates.
 */
package com.landarix.android.vertical.common.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.util.Logging;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NewPreviewButton extends ImageView {

    private static final String LOG_TAG = Logging.makeLogTag(PreviewButton.class);
    private static final int FADE_IN_DURATION_MS = 500;
    private static final int BUFFER_ROTATE_DURATION_MS = 750;
    private static final int ONE_SHOT_RING_DURATION_MS = 750;

    /**
     * Action of the local broadcast that stopAllPlayers sends and that stopReceiver on each
     * attached button handles.
     */
    private static final String ACTION_STOP_ALL = "preview_player_stop_all";

    private static final boolean LOG_DEBUG = false;

    /**
     * Being a set, it gives one callback per listener even if that listener is added twice; it is
     * cleared on detach, so listeners must be added again after a reattach.
     */
    private Set<Listener> listeners = new HashSet<Listener>();
    private ProgressBar progressBar;
    /**
     * Drives the endless rotation while buffering; it is null whenever no buffering animation is
     * running.
     */
    private ValueAnimator bufferingAnimator;
    private AudioManager audioManager;
    private Uri playbackUri;
    private MediaPlayer mediaPlayer;

    /**
     * Decides what play, pause, stop and the progress runnable do; each button starts at IDLE.
     */
    private State state = State.IDLE;

    private Style buttonStyle = Style.WITH_BACKGROUND_OVERLAY_SMALL;
    /**
     * Receives the overlay background while playing; this is the button itself until
     * setOnPlayOverlay names another view.
     */
    private View playingOverlayView = this;

    public NewPreviewButton(Context context) {
        super(context);
        setupResources(context, null);
    }

    public NewPreviewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupResources(context, attrs);
    }

    public NewPreviewButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupResources(context, attrs);
    }

    /**
     * Creates the player, attaches all four callbacks, reads the style attribute and shows the
     * play or disabled icon. In the layout editor it returns at once and leaves the player null.
     */
    private void setupResources(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnPreparedListener(prepareListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completeListener);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HoundPlayerButton);
            // Index 0 is the only HoundPlayerButton attribute read; its integer is matched to a
            // Style by attrValue, so 2 gives WITH_BACKGROUND_OVERLAY_MEDIUM.
            if (a.hasValue(0)) {
                buttonStyle = Style.valueOf(a.getInt(0,
                        Style.WITH_BACKGROUND_OVERLAY_SMALL.attrValue));
            }

            // The TypedArray is recycled as soon as the style has been read from it.
            a.recycle();
        }

        setImageDrawable(isEnabled() ? getPlayDrawable() : getDisabledDrawable());
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!isEnabled()) {
            setImageDrawable(getDisabledDrawable());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The scale type is set on every attach, in the layout editor too, so the icon is drawn
        // centred and unscaled.
        setScaleType(ScaleType.CENTER);

        if (isInEditMode()) {
            return;
        }

        if (mediaPlayer == null) {
            // The player was released when the button was last detached.
            setupResources(getContext(), null);
        }

        // The receiver is registered on each attach and unregistered on each detach, so only
        // buttons in a window hear stopAllPlayers.
        IntentFilter intentFilter = new IntentFilter(ACTION_STOP_ALL);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(stopReceiver, intentFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Returns the button to idle, gives up the audio focus and releases the player; attaching
        // again makes a new one.
        resetPreviewState();
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        mediaPlayer.release();
        mediaPlayer = null;

        if (bufferingAnimator != null) {
            bufferingAnimator.end();
            bufferingAnimator = null;
        }

        listeners.clear();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(stopReceiver);

        super.onDetachedFromWindow();
    }

    public void setPlaybackUri(Uri playbackUri) {
        this.playbackUri = playbackUri;
    }

    public void setProgressBar(ProgressBar p) {
        progressBar = p;
    }

    public void setOnPlayOverlay(View overlay) {
        playingOverlayView = overlay;
    }

    /**
     * Swaps in the new style's play icon at once, whatever the current state.
     */
    public void setButtonStyle(Style style) {
        buttonStyle = style;
        setImageDrawable(getPlayDrawable());
    }

    /**
     * Starts or resumes the playback.
     * If this player is already playing or buffering, the playback is restarted.
     */
    public void play() {

        // Without a URI there is nothing to load, so play fails at once with
        // IllegalStateException.
        if (playbackUri == null) {
            throw new IllegalStateException("You must set the playback uri to play something");
        }

        switch (state) {
            // Resuming reuses the prepared player: there is no buffering, only the pause icon,
            // focus, the start call, progress polling and the ring.
            case PAUSED:
                setImageDrawable(getPauseDrawable());
                // Asks again for the focus that pause gave up.
                audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                mediaPlayer.start();
                state = State.PLAYING;
                post(updateMediaProgressRunnable);
                showProgress(true);
                break;
            case BUFFERING:
            case PLAYING:
                // stop playing and start a new audio file
                stop();
                // stop has reset the player to its idle state, which setDataSource requires before
                // a new preparation.
                prepareForPlayback();
                break;
            // IDLE and any other state prepare from scratch.
            default:
                prepareForPlayback();
                break;
        }

    }

    /**
     * Toggles the play/pause of the audio player
     */
    public void onClickEvent() {

        // Only PLAYING pauses; a tap while BUFFERING goes to play, which stops and restarts
        // preparation.
        if (state == State.PLAYING) {
            pause();
        } else {
            play();
        }
    }

    /**
     * sendBroadcastSync runs every registered stopReceiver before it returns, so each attached
     * button, including the caller's own, is stopped by then.
     */
    public static void stopAllPlayers(Context context) {
        Intent intent = new Intent(ACTION_STOP_ALL);
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
    }

    /**
     * Returns early without a progress bar or when the bar is already visible, so repeated calls
     * from resume and prepare do not restart the ring animation.
     */
    public void showProgress(boolean animate) {
        if (progressBar == null || progressBar.getVisibility() == VISIBLE) {
            return;
        }

        logWhenDebug("showProgress");
        showRingOneShotBackground(true);
        progressBar.setVisibility(VISIBLE);
    }

    private void showRingOneShotBackground(boolean animate) {
        if (progressBar == null) {
            return;
        }

        // Expects a LayerDrawable whose background layer is a RotateDrawable wrapping a
        // GradientDrawable; any other structure throws ClassCastException here, because this
        // method does not catch it.
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        RotateDrawable ring = (RotateDrawable) layerDrawable.findDrawableByLayerId(android.R.id.background);
        GradientDrawable ringDrawable = (GradientDrawable) ring.getDrawable();
        // With setUseLevel on, the ring draws only the fraction given by its level, so animating
        // the level fills it gradually.
        ringDrawable.setUseLevel(true);

        if (animate) {
            // one shot the ring creating background from filling the ring with the dark
            // color
            ObjectAnimator animator = ObjectAnimator.ofInt(ringDrawable, "level", 0, 10000);
            // The level climbs from 0 to 10000, the full range of a drawable level, so halfway
            // through the 750 ms the ring is half drawn.
            animator.setDuration(ONE_SHOT_RING_DURATION_MS);
            animator.start();
        } else {
            ringDrawable.setLevel(10000);
        }
    }

    /**
     * Recolours the foreground ring, which is found as the app's progress layer inside the
     * platform progress layer. A drawable with another structure is logged and left unchanged.
     */
    public void setProgressColor(@ColorInt int color) {
        if (progressBar == null) {
            return;
        }

        try {
            LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            LayerDrawable progressDrawable = (LayerDrawable) layerDrawable.findDrawableByLayerId(
                    android.R.id.progress);
            RotateDrawable ring = (RotateDrawable) progressDrawable.findDrawableByLayerId(
                    com.landarix.android.app.R.id.progress);

            GradientDrawable drawable = (GradientDrawable) ring.getDrawable();
            drawable.setColor(color);
            progressBar.invalidate();
        } catch (ClassCastException e) {
            Log.e(LOG_TAG, "unable to change progress color", e);
        }
    }

    private void showBuffering() {
        // Stopping first means a second buffering start never leaves two rotation animators
        // running.
        stopBuffering();
        setImageDrawable(getBufferingDrawable());
        playingOverlayView.setBackgroundResource(0); // remove the overlay background

        // Turns one full circle every 750 ms at constant speed, repeating until stopBuffering ends
        // it.
        bufferingAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
        bufferingAnimator.setDuration(BUFFER_ROTATE_DURATION_MS);
        bufferingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        bufferingAnimator.setInterpolator(new LinearInterpolator());
        bufferingAnimator.start();
    }

    private void stopBuffering() {
        // clearAnimation handles view animations, and the ObjectAnimator is ended separately;
        // end() jumps rotation to 360, which looks the same as 0.
        clearAnimation();

        if (bufferingAnimator != null) {
            bufferingAnimator.end();
            bufferingAnimator = null;
        }
    }

    /**
     * The work to prepare for playback.
     */
    private void prepareForPlayback() {
        // Sets the source, shows buffering and starts asynchronous preparation, while playback
        // itself begins in prepareListener. Listeners hear onAudioStarted now, before any sound is
        // heard. If setDataSource throws IOException, the error is logged and the state stays as
        // it was.
        try {
            logWhenDebug("Attempting to play from " + playbackUri);
            mediaPlayer.setDataSource(playbackUri.toString());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            showBuffering();
            mediaPlayer.prepareAsync();
            state = State.BUFFERING;
            for (Listener listener : listeners) {
                listener.onAudioStarted();
            }
        } catch (IOException e) {
            Log.e(LOG_TAG, "Error can't play audio from " + playbackUri, e);
        }
    }

    /**
     * Pauses the playback
     */
    private void pause() {

        // Only a playing clip can pause; in any other state this does nothing and notifies no one.
        if (state != State.PLAYING) {
            return;
        }

        setImageDrawable(getPlayDrawable());
        mediaPlayer.pause();
        // Other apps' audio comes back while the clip is paused; play asks for the focus again.
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        state = State.PAUSED;

        for (Listener listener : listeners) {
            listener.onAudioPaused();
        }
    }

    /**
     * Stops the playback
     */
    private void stop() {

        // Stopping an idle button does nothing, so listeners hear onAudioStopped only when a clip
        // was buffering, playing or paused.
        if (state == State.IDLE) {
            return;
        }

        for (Listener listener : listeners) {
            listener.onAudioStopped();
        }

        resetPreviewState();
    }

    private void resetPreviewState() {
        // Returns the MediaPlayer to its idle state, ready for a new data source, then clears the
        // animation, progress bar, icon and overlay. This method does not give up audio focus or
        // notify listeners; its callers do that.
        mediaPlayer.reset();
        stopBuffering();
        hideProgress();
        state = State.IDLE;

        setImageDrawable(isEnabled() ? getPlayDrawable() : getDisabledDrawable());
        playingOverlayView.setBackgroundResource(0); // remove the overlay background

        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    private void hideProgress() {
        if (progressBar == null) {
            return;
        }

        logWhenDebug("hideProgress");
        progressBar.setVisibility(GONE);
    }

    private void updateProgress(int progress, int max) {
        if (progressBar == null) {
            return;
        }

        // Max is set before progress because setProgress clamps the value to the current max.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        progressBar.invalidate();
    }

    private void fadeInOverlay() {

        // Fades the overlay view's background from transparent to the style's overlay colour over
        // 500 ms.
        int overlayColor = Color.TRANSPARENT;

        ColorDrawable[] color = {new ColorDrawable(overlayColor),
                new ColorDrawable(getOverlayColor())};
        TransitionDrawable transition = new TransitionDrawable(color);
        playingOverlayView.setBackground(transition);
        transition.startTransition(FADE_IN_DURATION_MS);
    }

    @ColorInt
    private int getOverlayColor() {
        return ContextCompat.getColor(getContext(), buttonStyle.overlayColor);
    }

    private Drawable getBufferingDrawable() {
        return ContextCompat.getDrawable(getContext(), buttonStyle.loadDrawable);
    }

    private Drawable getPlayDrawable() {
        return ContextCompat.getDrawable(getContext(), buttonStyle.playDrawable);
    }

    private Drawable getPauseDrawable() {
        return ContextCompat.getDrawable(getContext(), buttonStyle.pauseDrawable);
    }

    private Drawable getDisabledDrawable() {
        // A disabled-drawable id of 0 means the button shows no image while disabled.
        return buttonStyle.disabledDrawable == 0 ? null : ContextCompat.getDrawable(getContext(), buttonStyle.disabledDrawable);
    }

    /**
     * Each style bundles the attribute value that selects it, the overlay colour and the loading,
     * play, pause and disabled icons.
     */
    public enum Style {
        NO_OVERLAY_SMALL(0,
                com.landarix.android.app.R.color.music_preview_button_no_background,
                com.landarix.android.app.R.drawable.ic_audio_loading_small,
                com.landarix.android.app.R.drawable.ic_btn_play_small,
                com.landarix.android.app.R.drawable.ic_btn_pause_small,
                com.landarix.android.app.R.drawable.ic_btn_no_preview_small),

        WITH_BACKGROUND_OVERLAY_SMALL(1,
                com.landarix.android.app.R.color.music_preview_button_overlay_background,
                com.landarix.android.app.R.drawable.ic_audio_loading_small,
                com.landarix.android.app.R.drawable.ic_audio_play_small,
                com.landarix.android.app.R.drawable.ic_audio_pause_small,
                com.landarix.android.app.R.drawable.ic_audio_no_preview_small),

        WITH_BACKGROUND_OVERLAY_MEDIUM(2,
                com.landarix.android.app.R.color.music_preview_button_overlay_background,
                com.landarix.android.app.R.drawable.ic_audio_loading_medium,
                com.landarix.android.app.R.drawable.ic_audio_play_medium,
                com.landarix.android.app.R.drawable.ic_audio_pause_medium,
                com.landarix.android.app.R.drawable.ic_audio_no_preview_medium);

        /**
         * Filled once from values() so that valueOf(int) can find a style by its attribute value;
         * a value that no style uses gives null.
         */
        private static Map<Integer, Style> map = new HashMap<>();

        static {
            for (Style legEnum : Style.values()) {
                map.put(legEnum.attrValue, legEnum);
            }
        }

        private int attrValue;

        @ColorRes
        private int overlayColor;

        @DrawableRes
        private int loadDrawable;

        @DrawableRes
        private int playDrawable;

        @DrawableRes
        private int pauseDrawable;

        @DrawableRes
        private int disabledDrawable;

        Style(int attrValue, int overlayColor, int loadDrawable, int playDrawable, int pauseDrawable,
              int disabledDrawable) {
            this.attrValue = attrValue;
            this.overlayColor = overlayColor;
            this.loadDrawable = loadDrawable;
            this.playDrawable = playDrawable;
            this.pauseDrawable = pauseDrawable;
            this.disabledDrawable = disabledDrawable;
        }

        /**
         * This overload takes the integer attribute; the enum's own valueOf(String) still matches
         * by name.
         */
        public static Style valueOf(int attrValue) {
            return map.get(attrValue);
        }
    }

    private enum State {
        DISABLED, IDLE, BUFFERING, PLAYING, PAUSED
    }

    /**
     * started fires when preparation begins, paused on a pause, stopped when a non-idle button
     * stops, and completed after the clip ends and the button has been reset.
     */
    public interface Listener {
        void onAudioStarted();

        void onAudioCompleted();

        void onAudioPaused();

        void onAudioStopped();
    }

    /**
     * Empty implementations, so a caller overrides only the callbacks it needs.
     */
    public static class ListenerAdapter implements Listener {

        @Override
        public void onAudioStarted() {
        }

        @Override
        public void onAudioCompleted() {
        }

        @Override
        public void onAudioPaused() {
        }

        @Override
        public void onAudioStopped() {
        }
    }

    /**
     * Stop Broadcast Receiver
     * <p/>
     * This receiver listens for the stop-all broadcast so that
     * two players don't play at once.
     */
    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stop();
            // Focus is given up on a stop-all broadcast, a detach, a pause, and when playback
            // completes.
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        }
    };

    /**
     * Any loss of focus, transient or permanent, stops playback instead of pausing it, so the next
     * play prepares the clip from the start; gains need no action.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_LOSS:
                            stop();
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                        case AudioManager.AUDIOFOCUS_GAIN:
                            break;
                    }
                }
            };

    /**
     * The Runnable updates the progress bar while playing
     */
    private final Runnable updateMediaProgressRunnable = new Runnable() {
        @Override
        public void run() {

            // Reposts itself while PLAYING, so updates run as often as the view's message queue
            // allows and end on their own once the state changes.
            if (state == State.PLAYING) {
                final int currentDuration = mediaPlayer.getCurrentPosition();
                final int totalDuration = mediaPlayer.getDuration();

                // Fraction played, scaled to 0–100; 15000 ms into a 60000 ms clip gives 0.25 and
                // progress 25 of 100.
                double scale = (double) currentDuration / (double) totalDuration;

                final int totalProgress = 100;
                updateProgress((int) (scale * totalProgress), totalProgress);
                post(updateMediaProgressRunnable);
            }
        }
    };

    private final MediaPlayer.OnPreparedListener prepareListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Sound starts only here: the loading animation stops, transient focus is requested,
            // the pause icon and overlay fade appear, and progress polling begins.
            stopBuffering();
            audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            setImageDrawable(getPauseDrawable());
            fadeInOverlay();
            mediaPlayer.start();
            state = State.PLAYING;
            // start the progress bar updates
            post(updateMediaProgressRunnable);
            showProgress(true);
        }
    };

    private final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {

            // A stall during playback brings back the spinning loading icon; when data arrives
            // again, the pause icon returns with a fresh overlay fade.
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    showBuffering();
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    stopBuffering();
                    setImageDrawable(getPauseDrawable());
                    fadeInOverlay();
                    break;
            }

            // Returning false reports the info as not handled.
            return false;
        }
    };

    private final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {

            Log.e(LOG_TAG, "Error playing media from " + playbackUri + " :: " + what + ", " + extra);
            // Returning false marks the error as not handled, which makes MediaPlayer call the
            // completion listener, so an error ends in the same reset as a finished clip.
            return false;
        }
    };

    /**
     * Notifies the listeners when the playback is complete
     */
    private final MediaPlayer.OnCompletionListener completeListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The state is reset and the audio focus given up before listeners are called, so
            // they see an idle button.
            resetPreviewState();
            audioManager.abandonAudioFocus(audioFocusChangeListener);

            for (Listener listener : listeners) {
                listener.onAudioCompleted();
            }
            Util.resetScreenTimeout();
        }
    };

    private static void logWhenDebug(String text) {
    }
}
