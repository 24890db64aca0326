/*
 * Binds a SeekArc to the shared PlayerMgr so that it shows and controls the playback position.
 * While attached, a runnable that reposts itself copies PlayerMgr's duration and position into the
 * arc unless the user is dragging. PlayerMgr load and unload events animate the arc in and out. A
 * wrapper change listener, installed on the superclass once, forwards events to the caller's
 * listener, tracks dragging and seeks PlayerMgr on release. Progress is treated as milliseconds
 * and is mirrored as elapsed time into an optional TextView.
 */
package com.miderio.android.player_ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.miderio.android.components.util.CommonUtil;
import com.miderio.android.components.view.SeekArc;
import com.miderio.android.player_ui.R;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.serviceapi.model.Track;

public class PlayerSeekArc extends SeekArc {
    private static final String LOG_TAG = PlayerSeekArc.class.getSimpleName();
    private static final boolean LOG_DEBUG = false;

    // Track object.
    private Track track;

    // State.
    private boolean isAttachedToWindow;
    /**
     * Set from PlayerMgr on attach and changed by load and unload events; updateProgress resets
     * the arc to zero while it is false.
     */
    private boolean isTrackLoaded;

    // Arc change listeners.
    private OnSeekArcChangeListener onSeekArcChangeListener;
    /**
     * Installed on the superclass in init; the overridden setOnSeekArcChangeListener only stores
     * the caller's listener, so this wrapper always stays in place.
     */
    private OnSeekArcChangeListener internalOnSeekArcChangeListener;
    /**
     * True between touch start and touch stop; the polling runnable skips updateProgress meanwhile
     * so it does not move the thumb while the user drags it.
     */
    private boolean isUserSeeking;
    private PlayerMgr playerMgr;

    // TextViews.
    private TextView elapsedTimeTextView;

    public PlayerSeekArc(Context context) {
        super(context);
        init();
    }

    public PlayerSeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PlayerSeekArc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        isTrackLoaded = false;
        isUserSeeking = false;

        playerMgr = PlayerMgr.getInstance();

        internalOnSeekArcChangeListener = new OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onProgressChanged(seekArc, progress, fromUser);
                }

                // Only user drags update the text here; the polling loop refreshes it through
                // updateProgress for other progress changes.
                if (fromUser) {
                    updateElapsedTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekArc seekArc) {
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStartTrackingTouch(seekArc);
                }
                isUserSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekArc seekArc) {
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStopTrackingTouch(seekArc);
                }

                // Cleared before seeking so that polling resumes even when the seek throws.
                isUserSeeking = false;
                // A failed seek is logged rather than propagated.
                try {
                    playerMgr.seek(getProgress());
                }
                catch (Exception e) {
                    Log.e(LOG_TAG, "Seek failed with: " + e.toString());
                }
            }
        };
        super.setOnSeekArcChangeListener(internalOnSeekArcChangeListener);

        Context context = getContext();

        // Tint the thumb white.
        Drawable thumbDrawable = DrawableCompat.wrap(context.getResources().getDrawable(R.drawable.scrubber_control_material));
        DrawableCompat.setTint(thumbDrawable, Color.WHITE);
        setThumb(thumbDrawable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        isAttachedToWindow = true;

        // The arc is set at once from the current player state; only later load and unload events
        // animate it.
        isTrackLoaded =  playerMgr.getLoadedTrack() != null;

        if (isTrackLoaded) {
            setArcAlpha(1.0f);
            setArcProgress(getArcMax());
        }
        else {
            setArcAlpha(0.0f);
            setArcProgress(0);
        }

        playerMgr.addListener(playerMgrListener);

        // Starts the polling loop; updateInfoRunnable keeps reposting itself while attached.
        post(updateInfoRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        isAttachedToWindow = false;

        playerMgr.removeListener(playerMgrListener);

        // Drops any queued poll, and the isAttachedToWindow check stops a run already under way
        // from reposting.
        removeCallbacks(updateInfoRunnable);

    }

    public Track getTrack() {
        return track;
    }

    public void setTrack(Track track) {
        this.track = track;
    }

    private PlayerMgrListener playerMgrListener = new PlayerMgrListener() {

        @Override
        public void onLoad(Track newTrack) {
            isTrackLoaded = true;

            setArcAlpha(1.0f);
                    setProgressAlpha(1.0f);
                    // The arc is reset to 0 so the animation below always sweeps from 0 up to
                    // getArcMax().
                    setArcProgress(0);

                    final int start = getArcProgress();
                    final int dist = getArcMax() - start;

                    Animation anim = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            final int value = start + (int) (dist * interpolatedTime);
                            setArcProgress(value);
                        }
                    };
                    // The sweep lasts 10 ms per arc unit, so with a getArcMax() of 360 it takes
                    // 3600 ms.
                    anim.setDuration(10 * dist);
                    startAnimation(anim);
        }

        @Override
        public void onUnload(Track removedTrack) {
            isTrackLoaded = false;

            // Fades progress and arc alpha from 1 to 0 over 500 ms; the arc progress value itself
            // is left unchanged.
            Animation anim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    setProgressAlpha(1.0f - interpolatedTime);
                    setArcAlpha(1.0f - interpolatedTime);
                }
            };
            anim.setDuration(500);
            startAnimation(anim);
        }

        @Override
        public void onPlay() {

        }

        @Override
        public void onStop() {

        }
    };

    private Runnable updateInfoRunnable = new Runnable() {
        @Override
        public void run() {
            if(isAttachedToWindow){

                if (!isUserSeeking) {
                    // if user is in the middle of a seek, don't move progress

                    updateProgress();
                }

                // Polls once per thousandth of the track length, so a 180000 ms track gives 180
                // ms; a duration of 0 or less falls back to 500 ms.
                int interval = 500;
                long duration = playerMgr.getDuration();
                if(duration>0){
                    interval = (int)(duration/1000);
                }
                postDelayed(this, interval);
            }
        }
    };

    private void updateProgress(){
        if (!isTrackLoaded) {
            resetProgress();
            return;
        }

        // Duration and position are cast from long to int, so the arc's range equals the track
        // duration in the player's units.
        setMax((int)playerMgr.getDuration());
        setProgress((int) playerMgr.getPlayPosition());

        updateElapsedTime(getProgress());
    }

    private void resetProgress() {
        setProgress(0);
        updateElapsedTime(0);
    }

    @Override
    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        onSeekArcChangeListener = listener;
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
    }

    @Override
    public void setMax(int max) {
        super.setMax(max);
    }

    private void updateElapsedTime(int progress) {
        if(null == elapsedTimeTextView) return;
        // progress / 1000 converts milliseconds to whole seconds, so 65400 becomes 65.
        elapsedTimeTextView.setText(CommonUtil.secondsToTime(progress / 1000));
    }

    public TextView getElapsedTimeTextView() {
        return elapsedTimeTextView;
    }

    public void setElapsedTimeTextView(TextView elapsedTimeTextView) {
        this.elapsedTimeTextView = elapsedTimeTextView;
    }
}
