/*
 * Streams audio from a URI through the button's own MediaPlayer and acts as a play/stop toggle.
 * play() first sends a synchronous stop-all broadcast so every attached button resets. It then
 * prepares the player asynchronously while a spinning load drawable shows. The prepared callback
 * takes transient audio focus, starts playback and swaps in the stop drawable, and, when progress
 * is enabled, starts a self-reposting runnable that sweeps a circular arc. stop(), focus loss, the
 * broadcast and completion all end in stopInternal, which resets the player and restores the play
 * drawable. The player is released on detach and recreated on the next attach.
 */
package com.landarix.android.vertical.common.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.common.util.Logging;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class PreviewButton extends ImageView {

    private static final String LOG_TAG = Logging.makeLogTag(PreviewButton.class);
    private static final boolean LOG_DEBUG = false;

    /**
     * Milliseconds for one full turn of the loading spinner.
     */
    private static final int ROTATE_DURATION = 750;

    /**
     * Every attached button registers for this local broadcast, and receiving it calls stop().
     */
    private static final String ACTION_STOP_ALL = "preview_player_stop_all";
    /**
     * Observers for start, user stop and completion; the set is cleared on detach, so callers must
     * add them again after a reattach.
     */
    private Set<Listener> listeners = new HashSet<Listener>();
    private Drawable playDrawable;
    private PreviewProgressDrawable stopProgressLayerDrawable;
    private Drawable stopBaseLayerDrawable;
    private LayerDrawable stopDrawable;
    private Drawable loadDrawable;
    private int overlayColor;
    private AudioManager audioManager;
    private ValueAnimator rotateAnimator;
    private MediaPlayer mediaPlayer;
    /**
     * Progress is measured as wall time since this elapsedRealtime stamp, not from the player's
     * reported position, so time spent rebuffering also advances the arc.
     */
    private long timePlayStarted;
    /**
     * Set as soon as prepareAsync is issued, not only once sound is audible, so stopping during
     * buffering still notifies listeners and resets the player.
     */
    private boolean isPlaying = false;
    /**
     * Only set from XML attributes; when false, stopProgressLayerDrawable stays null and the
     * progress runnable is never posted.
     */
    private boolean isShowingProgress;

    private Uri playbackUri;

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Because stopAllPlayers sends synchronously, this runs before the sender's play()
            // continues, and it also runs for the sending button itself.
            stop();
        }
    };

    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {

            switch (focusChange) {
                // Only loss of focus, transient or permanent, stops playback; other focus changes
                // are ignored.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS:
                    stop();
                    break;
            }
        }
    };


    private final MediaPlayer.OnPreparedListener prepareListener =
            new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer player) {
            stopBuffering();
            // Focus is requested only once the stream is ready, so a button that is still
            // buffering holds no focus.
            audioManager.requestAudioFocus(audioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            mediaPlayer.start();
            setImageDrawable(stopDrawable);
            setBackgroundColor(overlayColor);
            if (isShowingProgress) {
                timePlayStarted = SystemClock.elapsedRealtime();
                // The arc restarts from zero on each prepare, and the runnable keeps reposting
                // itself while isPlaying stays true.
                stopProgressLayerDrawable.setProgress(0);
                post(updateMediaProgressRunnable);
            }
        }
    };

    private final Runnable updateMediaProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying) {
                double elapsed = SystemClock.elapsedRealtime() - timePlayStarted;
                // For example, 15000 ms elapsed of a 30000 ms duration gives 0.5, which draws a
                // half circle.
                double percent = elapsed / (double)mediaPlayer.getDuration();
                stopProgressLayerDrawable.setProgress(percent);
                // The chain ends on the first run after isPlaying turns false.
                post(this);
            }
        }
    };

    private final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            switch(what) {
                // Mid-stream buffering swaps back to the spinner, and buffering end restores the
                // stop look and overlay.
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    showBuffering();
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    stopBuffering();
                    setImageDrawable(stopDrawable);
                    setBackgroundColor(overlayColor);
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    private final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            Log.e(LOG_TAG, "Error playing media from " + playbackUri + " :: " + what + ", " + extra);
            // Returning false makes MediaPlayer call the completion listener, so an error ends in
            // the same reset path as a normal finish.
            return false;
        }
    };

    private final MediaPlayer.OnCompletionListener completeListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // The reset runs only if still playing, while listeners always get onAudioCompleted
            // here and never onAudioStopped.
            if (isPlaying) {
                stopInternal();
            }
            for (Listener l : listeners) {
                l.onAudioCompleted();
            }
            // media finished playing - clear the timer.
            Util.resetScreenTimeout();
        }
    };

    private static final boolean DEFAULT_SHOW_PROGRESS = true;
    private static final int DEFAULT_STOP_DRAWABLE_ID = R.drawable.v_preview_stop_base;
    private static final int DEFAULT_LOAD_DRAWABLE_ID = R.drawable.v_preview_load_base;
    private static final int DEFAULT_PLAY_DRAWABLE_ID = R.drawable.v_preview_play_base;
    private static final int DEFAULT_OVERLAY_COLOR = 0xB7000000;

    /**
     * onAudioStarted fires when preparation begins, before any sound is heard.
     */
    public static interface Listener {

        public void onAudioStarted();

        public void onAudioStopped();

        public void onAudioCompleted();
    }

    /**
     * No-op base so callers override only the callbacks they need.
     */
    public static class ListenerAdapter implements Listener {

        @Override
        public void onAudioStarted() {
            // base class implementation is no-op
        }

        @Override
        public void onAudioStopped() {
            // base class implementation is no-op
        }

        @Override
        public void onAudioCompleted() {
            // base class implementation is no-op
        }
    }

    public PreviewButton(Context context) {
        super(context);

        setupResources(context, null);

    }

    public PreviewButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setupResources(context, attributeSet);
    }

    public PreviewButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        setupResources(context, attributeSet);
    }

    /**
     * Creates a fresh player and wires its four callbacks. Drawables, the progress layer and the
     * overlay color are read only when attrs is non-null. Reattach passes null, so those fields
     * keep whatever values they already had.
     */
    private void setupResources(Context context, AttributeSet attrs) {

        // if in the graphical layout editor - just leave things as they are.
        if (isInEditMode()) {
            return;
        }

        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

        // create a player during early initialization, and again when attached after a detach.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(prepareListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completeListener);

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs,
                    com.landarix.android.appcommon.R.styleable.PreviewButton);

            // Each drawable falls back to a default resource when its styleable index has no
            // value.
            playDrawable = attributes.hasValue(2)
                    ? attributes.getDrawable(2)
                    : ContextCompat.getDrawable(context, DEFAULT_PLAY_DRAWABLE_ID);

            stopBaseLayerDrawable = attributes.hasValue(7)
                    ? attributes.getDrawable(7)
                    : ContextCompat.getDrawable(context, DEFAULT_STOP_DRAWABLE_ID);

            isShowingProgress = attributes.getBoolean(6, DEFAULT_SHOW_PROGRESS);
            if (isShowingProgress) {

                // to represent progress
                int intrinsicWidth = stopBaseLayerDrawable.getIntrinsicWidth();
                int intrinsicHeight = stopBaseLayerDrawable.getIntrinsicHeight();
                stopProgressLayerDrawable = new PreviewProgressDrawable(getResources(), intrinsicWidth, intrinsicHeight);
                stopProgressLayerDrawable.parseAttrs(attributes);

                // progress drawable layered on top of the stop button drawable
                stopDrawable = new LayerDrawable(new Drawable[]{stopBaseLayerDrawable, stopProgressLayerDrawable});
            } else {
                stopDrawable = new LayerDrawable(new Drawable[]{stopBaseLayerDrawable});
            }

            loadDrawable = attributes.hasValue(0)
                    ? attributes.getDrawable(0)
                    : ContextCompat.getDrawable(context, DEFAULT_LOAD_DRAWABLE_ID);

            overlayColor = attributes.getColor(1,
                    DEFAULT_OVERLAY_COLOR);

            // Recycled only after parseAttrs has read its own indices from the same array.
            attributes.recycle();
        }
    }

    /**
     * Adds an observer to the {@link #listeners} set if it's not already added.
     *
     * @param listener instance to add
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Removes an observer from the {@link #listeners} set.
     *
     * @param listener instance to remove
     */
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Every attach starts in the idle play look, whatever state the view was in before.
        setScaleType(ScaleType.CENTER);
        setImageDrawable(playDrawable);
        setBackgroundResource(0);

        if (isInEditMode()) {
            return;
        }

        // Null only after onDetachedFromWindow released the player.
        if (mediaPlayer == null) {
            // the player was released when the button was last detached.
            setupResources(getContext(), null);
        }

        IntentFilter stopAllFilter = new IntentFilter(ACTION_STOP_ALL);
        // Registering here and unregistering on detach means only attached buttons answer the
        // stop-all broadcast.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(stopReceiver, stopAllFilter);

    }

    @Override
    protected void onDetachedFromWindow() {

        // stop the preview and release the media player resource; attaching again makes a new one.
        stopInternal();
        mediaPlayer.release();
        mediaPlayer = null;

        // make sure that any necessary animators are stopped.
        if (rotateAnimator != null) {
            // Ending the animator stops the rotation from continuing on a detached view.
            rotateAnimator.end();
            rotateAnimator = null;
        }

        listeners.clear();

        // no longer listen for the global stop intent.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(stopReceiver);

        super.onDetachedFromWindow();
    }

    public void setPlaybackUri(Uri uri) {
        playbackUri = uri;
    }

    public Uri getPlaybackUri() {
        return playbackUri;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void play() {

        if (playbackUri == null) {
            // A URI must be set before play; it is the only precondition checked.
            throw new IllegalStateException("You must set the playback uri to play something");
        }

        // stop any other previews from playing and update them.
        stopAllPlayers(getContext());

        // Only reached when this button missed the broadcast above, for example when it is not
        // attached, since the receiver otherwise resets it first.
        if (isPlaying) {
            // if this player is already playing - then stop it.
            mediaPlayer.reset();
            isPlaying=false;
        }

        try {
            // only one instance of the preview can be playing at once
            mediaPlayer.setDataSource(playbackUri.toString());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            showBuffering();
            mediaPlayer.prepareAsync();
            isPlaying = true;
            for (Listener l : listeners) {
                l.onAudioStarted();
            }
        } catch (IOException e) {
            Log.e(LOG_TAG, "Error can't play audio from " + playbackUri, e);
        }
    }

    /**
     * Listeners hear onAudioStopped only if playback was under way, but the reset and focus
     * release always run, even on an idle button.
     */
    public void stop() {
        if (isPlaying) {
            for (Listener l : listeners) {
                l.onAudioStopped();
            }
        }
        stopInternal();
    }

    private void stopInternal() {
        // stop listening for focus changes on the audio stream
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        resetState();
    }


    /**
     * Ends any running spinner first, so only one animator drives the rotation at a time.
     */
    private void showBuffering() {

        // stop and clear any existing animaton.
        stopBuffering();

        setImageDrawable(loadDrawable);

        setBackgroundResource(0);

        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0.0f, 360.0f);
        rotateAnimator.setDuration(ROTATE_DURATION);
        // Repeats forever with a linear interpolator, so the spin speed stays constant until
        // stopBuffering ends it.
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    private void stopBuffering() {

        // clear any previous animation
        clearAnimation();

        // stop and clear any existing animaton.
        if (rotateAnimator != null) {
            // end() jumps to the final 360 degrees, which leaves the view upright.
            rotateAnimator.end();
            rotateAnimator = null;
        }
    }

    private void resetState() {
        // Returns the player to its idle state so play() can set a new data source.
        mediaPlayer.reset();
        stopBuffering();
        isPlaying = false;
        setImageDrawable(playDrawable);
        setBackgroundResource(0);
    }

    /**
     * Toggles on the current state; the caller has to route clicks here.
     */
    public void onClickEvent() {
        if (isPlaying) {
            stop();
        } else {
            play();
        }
    }

    /**
     * Convenience method to globally pause/stop any playing views
     * @param context a valid context used to resolve global local broadcast manager
     */
    public static void stopAllPlayers(Context context) {
        final Intent stopAllIntent = new Intent(ACTION_STOP_ALL);
        // Receivers run before this returns, so every attached button has reset by the time play()
        // continues.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(stopAllIntent);
    }

    /**
     * Draws a stroked arc clockwise from the top whose sweep is progress times 360 degrees; it is
     * expected to stay in 0 to 1.
     */
    private static class PreviewProgressDrawable extends Drawable {

        // auxiliary
        private final Paint paint = new Paint();
        private final int width;
        private final int height;
        private RectF arcBounds;

        // attrs
        private int strokeColor;
        private int strokeWidth;
        private int strokePadding;

        // state
        private double progress = 0;
        private double nextProgress = 0;

        private PreviewProgressDrawable(Resources res, int width, int height) {

            this.width = width;
            this.height = height;

            strokeColor = res.getColor(R.color.v_preview_button_default_progress);
            strokePadding = res.getDimensionPixelSize(R.dimen.v_preview_button_progress_indicator_default_padding);
            strokeWidth = res.getDimensionPixelSize(R.dimen.v_preview_button_progress_indicator_default_width);

            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);

            // The bounds are inset by padding plus half the stroke so the stroke stays inside the
            // drawable. For example, width 100, padding 4 and stroke 6 give left 7 and right 93.
            arcBounds = new RectF(
                    strokePadding + (strokeWidth / 2),
                    strokePadding + (strokeWidth / 2),
                    width - strokePadding - (strokeWidth / 2),
                    height - strokePadding - (strokeWidth / 2));
        }

        /**
         * Overrides the resource defaults with any values set in XML, then rebuilds the paint and
         * bounds to match.
         */
        private void parseAttrs(TypedArray attributes) {

            strokeColor = attributes.getColor(
                    3,
                    strokeColor);

            strokePadding = attributes.getDimensionPixelSize(
                    4,
                    strokePadding);

            strokeWidth = attributes.getDimensionPixelSize(
                    5,
                    strokeWidth);

            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);

            arcBounds = new RectF(
                    strokePadding + (strokeWidth / 2),
                    strokePadding + (strokeWidth / 2),
                    width - strokePadding - (strokeWidth / 2),
                    height - strokePadding - (strokeWidth / 2));
        }

        @Override
        public void draw(Canvas canvas) {

            int saveCount = canvas.save();

            // Rotating by -90 about the center makes angle zero point straight up.
            canvas.rotate(-90, width / 2, height / 2);
            // For example, progress 0.25 gives a 90 degree sweep.
            float width = (float)(360 * progress);

            // draw arc that represents playback progress
            canvas.drawArc(arcBounds, 0, width, false, paint);

            canvas.restoreToCount(saveCount);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            return 1;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public int getMinimumWidth() {
            return width;
        }

        @Override
        public int getMinimumHeight() {
            return height;
        }

        public void setProgress(double progress) {
            // nextProgress steps by 0.1 on each crossing, so the screen timeout is reset roughly
            // once per tenth of playback, and at most once per call.
            if (progress >= nextProgress) {
                nextProgress += .1;
                // media is playing regularly - reset the screen timeout.
                Util.resetScreenTimeout();
            }
            this.progress = progress;
            invalidateSelf();
        }
    }
}
