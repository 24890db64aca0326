/*
 * Shows a track's lyrics in one of four modes: synced to live playback, a short static excerpt, a
 * "no lyrics" message, or hidden until track info is complete. setTargetTrack and PlayerMgr's
 * onTrackInfoUpdated both feed populateLyricsView, which picks the mode, sets the line layout,
 * padding and sticky zone, and records the choice in displayMode. Each population ends in
 * updateLiveLyricsListener. That call, with the attach and detach callbacks, keeps one listener on
 * the shared LiveLyricsController only while a track is set and the view is attached. Live-lyrics
 * events change the view only when the controller's current track equals the target track.
 */
package com.miderio.android.player_ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderio.android.components.livelyrics.LiveLyricsController;
import com.miderio.android.components.livelyrics.LiveLyricsControllerSingleton;
import com.miderio.android.components.util.CommonUtil;
import com.miderio.android.components.view.CardLiveLyricsHighlightProcessor;
import com.miderio.android.components.view.LandscapeLiveLyricsHighlightProcessor;
import com.miderio.android.components.view.LiveLyricsView;
import com.miderio.android.player_ui.R;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.playercore.playermgr.PlayerMgrListener;
import com.miderio.serviceapi.model.Track;

import java.util.Arrays;

public class PlayerLyricsView extends LiveLyricsView {
    private static final String LOG_TAG = PlayerLyricsView.class.getSimpleName();
    private static final boolean LOG_DEBUG = true;

    /**
     * Values passed to setMarkerStickyZoneCenterPercentage by populateLyricsView; the live and
     * static modes both use 0.375.
     */
    private static final float STICKY_ZONE_CENTER_LIVE_LYRICS = 0.375f;
    private static final float STICKY_ZONE_CENTER_STATIC_LYRICS = 0.375f;
    private static final float STICKY_ZONE_CENTER_NO_LYRICS = 0.5f;

    /**
     * True only while liveLyricsListener is registered with the controller.
     * updateLiveLyricsListener and onDetachedFromWindow keep it in step so the listener is never
     * added twice or removed when absent.
     */
    private boolean isListeningToLiveLyricsUpdates;
    /**
     * Set to true only by the live branch of populateLyricsView; onTrackInfoUpdated checks it so a
     * view already showing live lyrics is not repopulated by later track-info updates.
     */
    private boolean isDisplayingLiveLyrics = false;

    private Track targetTrack;
    private LiveLyricsController liveLyricsController;
    private View noLyricsView;
    private View lyricsView;
    private int liveLyricsPadding;
    private int staticLyricsPadding;
    private int largePadding;
    /**
     * Last mode chosen by populateLyricsView; stays HIDDEN until a track with completed info
     * arrives.
     */
    private DisplayMode displayMode = DisplayMode.HIDDEN;

    public PlayerLyricsView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PlayerLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PlayerLyricsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Shared setup for all three constructors: configures the marker, converts paddings to
     * density-dependent sizes, picks a highlight processor and adds the hidden "no lyrics" text
     * view as an extra child.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        liveLyricsController = LiveLyricsControllerSingleton.getInstance();

        // Lyrics view.
        setLyricLineLayoutFullRes(R.layout.player_lyrics_single_line);
        // The marker starts sticky and marking but invisible; updateLiveLyricsView and the live
        // lyrics listener later stop or restart marking depending on whose track is playing.
        setMarkerStickyZoneSizePercentage(0.4f);
        makeMarkerSticky(true);
        startMarkingLyrics();
        setIsMarkerVisible(false);

        // Sizes are converted once here; populateLyricsView applies them when it switches between
        // the live and static layouts.
        liveLyricsPadding = CommonUtil.getDensityDependentSize(getContext(), 27);
        staticLyricsPadding = CommonUtil.getDensityDependentSize(getContext(), 2);
        largePadding = CommonUtil.getDensityDependentSize(getContext(), 100);

        // Theme colors.
        TypedArray a2 = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.PlayerTheme, defStyle, R.style.PlayerTheme);
        final int liveLyricsToHighlightColor = a2.getColor(
                R.styleable.PlayerTheme_playerLyricsLiveTextColorNormal,
                getResources().getColor(R.color.live_lyrics_unhighlight));
        final int liveLyricsHighlightColor = a2.getColor(
                R.styleable.PlayerTheme_playerLyricsLiveTextColorHighlighted,
                getResources().getColor(R.color.live_lyrics_highlight));

        // Orientation is read only here, so the highlight processor stays fixed for the view's
        // lifetime: landscape uses fixed resource colours, portrait uses the themed colours and
        // the lyric animation duration.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setHighlightProcessor(new LandscapeLiveLyricsHighlightProcessor(
                    getResources().getColor(R.color.sh_orange),
                    getResources().getColor(R.color.card_text_color_secondary)));
        } else {
            setHighlightProcessor(new CardLiveLyricsHighlightProcessor(
                    liveLyricsHighlightColor, liveLyricsToHighlightColor, getLyricAnimationDuration()));
        }

        // Create no lyrics view.
        lyricsView = getChildAt(0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this view as root but without attaching gives the text view layout params
        // generated by this view, which the cast below expects to be RelativeLayout.LayoutParams.
        TextView noLyricsTextView = (TextView) inflater.inflate(
                R.layout.player_lyrics_single_line_static, this, false);
        noLyricsTextView.setText(R.string.no_lyrics_available);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) noLyricsTextView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // Added after lyricsView was read from index 0, so lyricsView keeps referring to the child
        // that was there before this text view.
        addView(noLyricsTextView);

        noLyricsView = noLyricsTextView;
        // Stays hidden until populateLyricsView finds neither aligned nor plain lyrics.
        noLyricsView.setVisibility(View.GONE);
    }

    /**
     * Setting the track rebuilds the view at once; passing null hides both views and removes the
     * live lyrics listener.
     */
    public void setTargetTrack(Track track) {
        Log.d(LOG_TAG, "setTargetTrack: track=" + track);
        targetTrack = track;
        populateLyricsView();
    }

    public Track getTargetTrack() {
        return targetTrack;
    }

    @Override
    protected void onAttachedToWindow() {
        Log.d(LOG_TAG, "onAttachedToWindow");

        super.onAttachedToWindow();

        // Register player listener.
        PlayerMgr.getInstance().addListener(playerMgrListener);

        // Registers the live lyrics listener if a target track was set before the view was
        // attached.
        updateLiveLyricsListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.d(LOG_TAG, "onDetachedFromWindow");

        super.onDetachedFromWindow();

        // Unregister player listener.
        PlayerMgr.getInstance().removeListener(playerMgrListener);

        // The view still reports itself attached during this callback, so the listener is
        // removed here directly rather than through updateLiveLyricsListener.
        removeLiveLyricsListener();
    }

    /**
     * Chooses a mode in priority order: incomplete track info hides both views; non-empty aligned
     * lyrics show live lyrics when PlayerMgr reports them and a static excerpt of the aligned
     * lines otherwise; a plain lyrics string gives a static excerpt; anything else shows the
     * no-lyrics message. Each branch sets isDisplayingLiveLyrics and displayMode together.
     */
    private void populateLyricsView() {
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (targetTrack == null || !targetTrack.isGetTrackInfoCompleted()) {
            Log.d(LOG_TAG, "No complete track");
            lyricsView.setVisibility(View.GONE);
            noLyricsView.setVisibility(View.GONE);
            isDisplayingLiveLyrics = false;
            displayMode = DisplayMode.HIDDEN;
        } else if (targetTrack.getAlignedLyrics() != null
                && !targetTrack.getAlignedLyrics().getLyrics().isEmpty()) {
            // Aligned lyrics alone do not select live mode; PlayerMgr must also report live
            // lyrics, or else the aligned lines are shown statically.
            if (PlayerMgr.getInstance().hasLiveLyrics()) {
                Log.d(LOG_TAG, "Display live lyrics");

                // Make the lyrics view visible and the no lyrics view invisible.
                lyricsView.setVisibility(View.VISIBLE);
                noLyricsView.setVisibility(View.GONE);

                // Set parameters.
                setLyricLineLayoutFullRes(R.layout.player_lyrics_single_line);
                setLyricsPadding(liveLyricsPadding, liveLyricsPadding);
                setMarkerStickyZoneCenterPercentage(STICKY_ZONE_CENTER_LIVE_LYRICS);

                // Populate lyrics and make sure the highlight begins correctly.
                setLyrics(targetTrack.getAlignedLyrics());
                // Live mode starts at position -1 rather than the first line; the posted runnable
                // below then copies the controller's position if the controller is playing this
                // track.
                jumpToLyric(-1);

                // Set fading edge enabled at the top and bottom of the list.
                setLyricsFadingEdgeEnabled(true);

                // Sync the view's lyric position with live lyrics once laid out.
                post(new Runnable() {
                    @Override
                    public void run() {
                        updateLiveLyricsView();
                    }
                });

                isDisplayingLiveLyrics = true;
                displayMode = DisplayMode.LIVE_LYRICS;
            } else {
                Log.d(LOG_TAG, "Display static lyrics using live lyrics");

                // Make the lyrics view visible and the no lyrics view invisible.
                lyricsView.setVisibility(View.VISIBLE);
                noLyricsView.setVisibility(View.GONE);

                // Set parameters.
                if (isLandscape) {
                    setLyricLineLayoutFullRes(R.layout.player_lyrics_single_line);
                } else {
                    setLyricLineLayoutFullRes(R.layout.player_lyrics_single_line_static);
                }
                setLyricsPadding(staticLyricsPadding, 0);
                setMarkerStickyZoneCenterPercentage(STICKY_ZONE_CENTER_STATIC_LYRICS);

                // Get the first four lines in portrait, all lines in landscape.
                int linesToGet = targetTrack.getAlignedLyrics().getLyrics().size();
                if (!isLandscape) {
                    linesToGet = Math.min(4, linesToGet);
                }
                String[] staticLyrics = new String[linesToGet];
                for (int i = 0; i < linesToGet; ++i) {
                    staticLyrics[i] = targetTrack.getAlignedLyrics().getLyrics().get(i).getText();
                }

                // Populate lyrics and make sure the highlight begins correctly.
                setStaticLyrics(staticLyrics);
                jumpToLyric(0);

                // Static excerpts fade at the top and bottom only in landscape, where every line
                // is listed.
                setLyricsFadingEdgeEnabled(isLandscape);

                isDisplayingLiveLyrics = false;
                displayMode = DisplayMode.STATIC_LYRICS;
            }
        } else if (targetTrack.getLyrics() != null) {
            Log.d(LOG_TAG, "Display static lyrics");

            // Make the lyrics view visible and the no lyrics view invisible.
            lyricsView.setVisibility(View.VISIBLE);
            noLyricsView.setVisibility(View.GONE);

            // Set parameters.
            if (isLandscape) {
                setLyricLineLayoutFullRes(R.layout.player_lyrics_single_line);
            } else {
                setLyricLineLayoutFullRes(R.layout.player_lyrics_single_line_static);
            }
            setLyricsPadding(staticLyricsPadding, 0);
            setMarkerStickyZoneCenterPercentage(STICKY_ZONE_CENTER_STATIC_LYRICS);

            // Get the first four lines in portrait, all lines in landscape.
            String[] staticLyrics = TextUtils.split(targetTrack.getLyrics(), "\\n");
            if (!isLandscape) {
                // Keeps only the first four entries for the portrait excerpt.
                staticLyrics = Arrays.copyOf(staticLyrics, 4);
            }

            // Populate lyrics and make sure the highlight begins correctly.
            setStaticLyrics(staticLyrics);
            jumpToLyric(0);

            setLyricsFadingEdgeEnabled(isLandscape);

            isDisplayingLiveLyrics = false;
            displayMode = DisplayMode.STATIC_LYRICS;
        } else {
            // Reached when the track info is complete but there are no non-empty aligned lyrics
            // and no plain lyrics string.
            Log.d(LOG_TAG, "No lyrics found");

            // Make the lyrics view invisible and the no lyrics view visible.
            lyricsView.setVisibility(View.GONE);
            noLyricsView.setVisibility(View.VISIBLE);

            isDisplayingLiveLyrics = false;
            displayMode = DisplayMode.NO_LYRICS;
        }

        // Runs after every branch, so each track change also registers or drops the live lyrics
        // listener.
        updateLiveLyricsListener();
    }

    /***
     * Add or remove the live lyrics listener depending on whether there is a
     * target track and the view is attached to a window.
     */
    private void updateLiveLyricsListener() {
        // Both a track and attachment are required. onAttachedToWindow and populateLyricsView
        // call this, so whichever changes last decides; detach removes the listener itself.
        if (targetTrack != null && ViewCompat.isAttachedToWindow(this)) {
            // The flag prevents a second registration when both attachment and population call
            // this method.
            if (!isListeningToLiveLyricsUpdates) {
                Log.d(LOG_TAG, "addLiveLyricsListener");
                liveLyricsController.addLiveLyricsListener(liveLyricsListener);
                isListeningToLiveLyricsUpdates = true;
            }
        } else {
            removeLiveLyricsListener();
        }
    }

    /**
     * Does nothing when the listener is not registered, so detach and updateLiveLyricsListener can
     * both call it in any order.
     */
    private void removeLiveLyricsListener() {
        if (isListeningToLiveLyricsUpdates) {
            Log.d(LOG_TAG, "removeLiveLyricsListener");
            liveLyricsController.removeLiveLyricsListener(liveLyricsListener);
            isListeningToLiveLyricsUpdates = false;
        }
    }

    /**
     * Runs once after live population and again on the controller's onStart; it resumes marking at
     * the controller's position for this track and stops marking for any other track.
     */
    private void updateLiveLyricsView() {
        Log.d(LOG_TAG, "updateLiveLyricsView");
        if (isLiveLyricsMe()) {
            // Make sure the marked lyric position matches that of live lyrics.
            if (getCurrentLyricPosition() != liveLyricsController.getCurrentLyricPosition()) {
                Log.d(LOG_TAG, "set current lyric position=" + liveLyricsController.getCurrentLyricPosition());
                setCurrentLyricPosition(liveLyricsController.getCurrentLyricPosition());
            }
            makeMarkerSticky(true);
            startMarkingLyrics();
        } else {
            stopMarkingLyrics();
        }
    }

    /**
     * False when the controller has no current track; otherwise Track.equals decides whether live
     * events belong to this view's track.
     */
    private boolean isLiveLyricsMe() {
        return liveLyricsController.getCurrentTrack() != null
                && liveLyricsController.getCurrentTrack().equals(targetTrack);
    }

    /**
     * onStart passes its check to updateLiveLyricsView; every other callback checks isLiveLyricsMe
     * itself, so a view whose target is not the controller's track ignores position, suspend,
     * restart and complete events.
     */
    private final LiveLyricsController.LiveLyricsListener liveLyricsListener = new LiveLyricsController.LiveLyricsListenerBase() {
        @Override
        public void onStart() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "LiveLyricsListener.onStart");
            updateLiveLyricsView();
        }

        @Override
        public void onCurrentLyricChanged(int position) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "LiveLyricsListener.onCurrentLyricChanged: " + position);
            if (isLiveLyricsMe()) {
                // Moves the marker to the line position the controller reports.
                cueLyricSmooth(position);
            }
        }

        @Override
        public void onSuspend() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "LiveLyricsListener.onSuspend");
            if (isLiveLyricsMe()) {
                stopMarkingLyrics();
            }
        }

        @Override
        public void onRestart() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "LiveLyricsListener.onRestart");
            if (isLiveLyricsMe()) {
                startMarkingLyrics();
                makeMarkerSticky(true);
            }
        }

        @Override
        public void onComplete() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "LiveLyricsListener.onComplete");
            if (isLiveLyricsMe()) {
                stopMarkingLyrics();
            }
        }
    };

    /**
     * Only onTrackInfoUpdated acts; the other callbacks only log.
     */
    private PlayerMgrListener playerMgrListener = new PlayerMgrListener() {
        @Override
        public void onLoading(Track track) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onLoading");
        }

        @Override
        public void onLoad(Track track) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onLoad");
        }

        @Override
        public void onError() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onError");
        }

        @Override
        public void onPlay() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onPlay");
        }

        @Override
        public void onSeek() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onSeek");
        }

        @Override
        public void onPause() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onPause");
        }

        @Override
        public void onStop() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onStop");
        }

        @Override
        public void onTrackInfoUpdated(Track loadingTrack, Track retrievedTrack) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onTrackInfoUpdated");
            if (targetTrack == null) {
                return;
            }
            if (isDisplayingLiveLyrics) {
                Log.d(LOG_TAG, "already displaying live lyrics");
                return;
            }
            // The retrieved instance replaces the target because it carries the newly fetched
            // info; repopulating can, for example, move a HIDDEN view to a lyrics mode once
            // isGetTrackInfoCompleted becomes true.
            if (retrievedTrack != null && targetTrack.equals(retrievedTrack)) {
                targetTrack = retrievedTrack;
                populateLyricsView();
            }
        }

        @Override
        public void onUnload(Track track) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "PlayerMgrListener:onUnload");
        }
    };

    /**
     * Reports the mode last chosen by populateLyricsView.
     */
    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public enum DisplayMode {
        LIVE_LYRICS,
        STATIC_LYRICS,
        NO_LYRICS,
        HIDDEN,
    }
}
