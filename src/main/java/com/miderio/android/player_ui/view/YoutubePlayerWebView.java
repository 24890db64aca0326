/*
 * Wraps a WebView around an embedded player page and exposes it through the YoutubePlayer
 * interface. Commands go out as "javascript:" URLs that call page functions. The page reports back
 * through the "android" bridge, whose calls are posted to a main-thread handler; the handler
 * caches state, duration and current time and forwards events to the listeners. Playback starts
 * with loadVideo, which resets the cached values, loads the template with the id and start time
 * filled in, and shows the loading view. The page's ready callback then requests the duration,
 * starts time updates and plays unless the ready listener declines.
 */
package com.miderio.android.player_ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.miderio.android.player_ui.R;
import com.miderio.playercore.mediaprovider.youtubemediaplayer.YoutubePlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class YoutubePlayerWebView extends WebView implements YoutubePlayer {

    private static final String LOG_TAG = "YoutubePlayerWebView";
    private static final boolean LOG_DEBUG = true;

    /**
     * Each bridge callback posts one of these as the message's what via ordinal(), and the handler
     * turns it back with values()[what].
     */
    private enum Event {
        READY,
        STATE_CHANGE,
        ERROR,
        UPDATE_DURATION,
        UPDATE_CURRENT_TIME
    }

    /**
     * The numbers the page sends for player state; onPlayerStateChange dispatches on them and
     * getState returns them as received.
     */
    public static final int STATE_UNSTARTED = -1;
    public static final int STATE_ENDED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_VIDEO_CUED = 5;

    /**
     * Placeholders in the raw player template, replaced in getEmbeddedPlayerHtml by the encoded
     * video id and the start time in whole seconds.
     */
    private static final String VIDEO_ID = "$VIDEO_ID$";
    private static final String START_TIME = "$START_TIME$";

    // Bridge for callbacks from the embedded player page; events are handled on the main thread.
    private class JavascriptInterface {

        /**
         * Bridge methods are invoked off the main thread, so they only parse and post, and all
         * field updates and listener calls happen here on the main looper.
         */
        private Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (LOG_DEBUG) Log.d(LOG_TAG, "Handle event: " + Event.values()[msg.what]);

                switch (Event.values()[msg.what]) {

                    case READY:
                        onPlayerReady();
                        break;

                    case STATE_CHANGE:
                        onPlayerStateChange(msg.arg1);
                        break;

                    case ERROR:
                        onPlayerError(msg.arg1);
                        break;

                    case UPDATE_DURATION:
                        // Updates that arrive before the ready event, or after reset cleared the
                        // flag, are dropped so values from a previous page are not stored.
                        if (isPlayerReady) {
                            if (LOG_DEBUG) Log.d(LOG_TAG, "updating duration: " + SystemClock.uptimeMillis());
                            // The page's seconds arrive truncated to whole seconds and this stores
                            // milliseconds, so 215 becomes 215000.
                            duration = msg.arg1 * 1000;
                        }
                        break;

                    case UPDATE_CURRENT_TIME:
                        if (isPlayerReady) {
                            // The boxed Float from updateCurrentTime is in seconds, so 12.5
                            // becomes 12500 milliseconds.
                            currentTime = (int) ((Float) msg.obj * 1000);
                        }
                        break;
                }
            }
        };

        @android.webkit.JavascriptInterface
        public void onReady() {
            if (LOG_DEBUG) Log.d(LOG_TAG, "onReady");
            handler.sendEmptyMessage(Event.READY.ordinal());
        }

        @android.webkit.JavascriptInterface
        public void onStateChange(final String state) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "onStateChange: " + state);
            // A non-integer string throws NumberFormatException here on the bridge thread, and no
            // message is posted.
            int s = Integer.parseInt(state);
            handler.obtainMessage(Event.STATE_CHANGE.ordinal(), s, 0).sendToTarget();
        }

        @android.webkit.JavascriptInterface
        public void onError(final String error) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "onError: " + error);
            int e = Integer.parseInt(error);
            handler.obtainMessage(Event.ERROR.ordinal(), e, 0).sendToTarget();
        }

        @android.webkit.JavascriptInterface
        public void updateDuration(final String duration) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "updateDuration: " + duration);
            if (LOG_DEBUG) Log.d(LOG_TAG, "receive duration: " + SystemClock.uptimeMillis());
            // The page may send fractional seconds; the cast truncates, so "215.7" posts 215.
            int d = (int) Double.parseDouble(duration);
            handler.obtainMessage(Event.UPDATE_DURATION.ordinal(), d, 0).sendToTarget();
        }

        @android.webkit.JavascriptInterface
        public void updateCurrentTime(final String time) {
            if (LOG_DEBUG) Log.d(LOG_TAG, "updateCurrentTime: " + time);
            float t = Float.parseFloat(time);
            // The float travels in obj rather than arg1 so fractions of a second survive until the
            // handler converts them to milliseconds.
            handler.obtainMessage(Event.UPDATE_CURRENT_TIME.ordinal(), t).sendToTarget();
        }

    }

    private YoutubePlayer.OnPlayerReadyListener onPlayerReadyListener;
    private YoutubePlayer.PlayerStateChangeListener playerStateChangeListener;
    private boolean isPlayerReady = false;
    /**
     * Shared by all instances: the template is read from the raw resource once and reused for
     * every later load.
     */
    private static String embeddedPlayerHtml;
    private int duration;
    private int currentState;
    /**
     * In milliseconds, like duration; both stay 0 until the page reports them after the ready
     * event.
     */
    private int currentTime;

    private View loadingView;

    public YoutubePlayerWebView(final Context context) {
        super(context);
    }

    public YoutubePlayerWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public YoutubePlayerWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs only when the view is inflated from layout XML, so JavaScript, file access, plugins and
     * the "android" bridge that the template calls into are set up only for inflated instances.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        addJavascriptInterface(new JavascriptInterface(), "android");
    }

    /**
     * Ties WebView resume and pause to window attachment, so the page's processing is paused while
     * the view is detached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onPause();
    }

    /**
     * The ready flag is set first so the handler accepts the duration and time updates triggered
     * next. With no listener the video plays at once; otherwise it plays only when the listener
     * returns true.
     */
    private void onPlayerReady() {
        isPlayerReady = true;
        updateDuration();
        startUpdateCurrentTime();

        if (onPlayerReadyListener == null) {
            playVideo();

        } else if (onPlayerReadyListener.onPlayerReady()) {
            playVideo();
        }
    }

    private void onPlayerStateChange(int state) {
        this.currentState = state;

        // States outside the six constants are still stored in currentState but fire no callback.
        switch (state) {
            case STATE_UNSTARTED:
                onUnstarted();
                break;

            case STATE_ENDED:
                onEnded();
                break;

            case STATE_PLAYING:
                onPlaying();
                break;

            case STATE_PAUSED:
                onPaused();
                break;

            case STATE_BUFFERING:
                onBuffering();
                break;

            case STATE_VIDEO_CUED:
                onVideoCued();
                break;
        }
    }

    private void onUnstarted() {
        if (playerStateChangeListener != null) {
            playerStateChangeListener.onUnstarted();
        }
    }

    private void onEnded() {
        if (playerStateChangeListener != null) {
            playerStateChangeListener.onEnded();
        }
    }

    /**
     * Playing is the only state that reveals the player, replacing the loading view shown by
     * loadVideo.
     */
    private void onPlaying() {
        if (playerStateChangeListener != null) {
            playerStateChangeListener.onPlaying();
        }

        showContent();
    }

    private void onPaused() {
        if (playerStateChangeListener != null) {
            playerStateChangeListener.onPaused();
        }
    }

    private void onBuffering() {
        if (playerStateChangeListener != null) {
            playerStateChangeListener.onBuffering();
        }
    }

    private void onVideoCued() {
        if (playerStateChangeListener != null) {
            playerStateChangeListener.onVideoCued();
        }
    }

    private void onPlayerError(int error) {

    }

    private String getEmbeddedPlayerHtml(String videoId) {
        return getEmbeddedPlayerHtml(videoId, 0);
    }

    // Loads the player page template once and fills in the video id and start time (seconds).
    private String getEmbeddedPlayerHtml(String videoId, int startTime) {
        // The cache is filled only on a successful read; after an IOException this returns null
        // and the next call tries again.
        if (embeddedPlayerHtml == null) {
            InputStream inputStream = getResources().openRawResource(R.raw.youtube_embedded_player);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
            } catch (IOException ignore) {
                return null;
            }
            embeddedPlayerHtml = sb.toString();
        }

        // startTime is in milliseconds and the template takes seconds, so 90500 becomes "90". Each
        // call returns a new string and leaves the cached template unchanged.
        return embeddedPlayerHtml.replace(VIDEO_ID, encodeVideoId(videoId)).replace(START_TIME, Integer.toString(startTime / 1000));
    }

    /**
     * URL-encodes the id before it goes into the page, so "a b&c" becomes "a+b%26c". UTF-8 is
     * always available, so the checked exception is rewrapped as unchecked.
     */
    private static String encodeVideoId(String videoId) {
        try {
            return URLEncoder.encode(videoId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Asks the page for its duration; the answer comes back asynchronously through the bridge's
     * updateDuration.
     */
    private void updateDuration() {
        if (LOG_DEBUG) Log.d(LOG_TAG, "reading duration: " + SystemClock.uptimeMillis());
        loadUrl("javascript: updateDuration()");
    }

    /**
     * Stops playback and time updates on the current page, then clears the cached values. Until a
     * new page reports ready, the getters return 0 and the unstarted state.
     */
    public void reset() {
        stopVideo();
        stopUpdateCurrentTime();
        isPlayerReady = false;
        duration = 0;
        currentTime = 0;
        currentState = STATE_UNSTARTED;
    }

    @Override
    public boolean isPlayerReady() {
        return isPlayerReady;
    }

    @Override
    public void loadVideo(String videoId) {
        loadVideo(videoId, 0);
    }

    @Override
    public void loadVideo(String videoId, int startTime) {
        // Resetting first makes the handler ignore updates from the old page until the new one
        // reports ready.
        reset();
        loadDataWithBaseURL("https://www.mediaplayer.example", getEmbeddedPlayerHtml(videoId, startTime), "text/html", null, "https://www.mediaplayer.example");

        showLoading();
    }

    /**
     * Without a loading view, the WebView itself fades in from transparent. With one, the WebView
     * is made invisible but keeps its layout space while the loading view fades in, until
     * showContent swaps them on playback.
     */
    private void showLoading() {

        if (loadingView == null) {
            setVisibility(View.VISIBLE);
            setAlpha(0f);
            animate().alpha(1f);

        } else {
            setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setAlpha(0f);
            loadingView.animate().alpha(1f);
        }
    }

    private void showContent() {
        // The visibility checks make the swap happen once per load, since later playing states
        // find the loading view already gone and the WebView already visible.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
            loadingView.animate().alpha(0f);
        }

        if (this.getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            setAlpha(0f);
            animate().alpha(1f);
        }
    }

    @Override
    public void setPlayerStateChangeListener(final PlayerStateChangeListener playerStateChangeListener) {
        this.playerStateChangeListener = playerStateChangeListener;
    }

    @Override
    public void setOnPlayerReadyListener(OnPlayerReadyListener onPlayerReadyListener) {
        this.onPlayerReadyListener = onPlayerReadyListener;
    }

    @Override
    public void playVideo() {
        loadUrl("javascript: playVideo()");
    }

    @Override
    public void pauseVideo() {
        loadUrl("javascript: pauseVideo()");
    }

    @Override
    public void stopVideo() {
        loadUrl("javascript: stopVideo()");
    }

    @Override
    public void seekTo(int time) {
        // Integer division turns milliseconds into whole seconds, so 61999 seeks to 61.
        loadUrl("javascript: seekTo(" + time / 1000 + ")");
    }

    @Override
    public int getState() {
        return currentState;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * Asks the page to start sending current-time updates through the bridge; reset stops them
     * before another video loads.
     */
    private void startUpdateCurrentTime() {
        loadUrl("javascript: startUpdateCurrentTime()");
    }

    private void stopUpdateCurrentTime() {
        loadUrl("javascript: stopUpdateCurrentTime()");
    }

    /**
     * A null view makes showLoading fade in the WebView itself instead.
     */
    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

}
