/*
 * Plays a Youtube video inside a WebView by loading an HTML page that embeds the iframe API, then
 * talking to that page in both directions. Commands go out as javascript: URLs posted to the main
 * handler. Events come back through YoutubePlayerJsAdapter, registered as PlayerBridge, which
 * calls this view's YoutubePlayerEventListener methods on the main thread. Those callbacks keep
 * readiness, state, duration and position fields that the YoutubePlayer properties read, and they
 * forward events to the optional ready and state listeners. loadVideo must run before commands
 * have a player to act on. cleanup and loadVideo reset the fields, and onPlayerReady starts the
 * duration and position updates.
 */
package com.miderio.playerx.youtube.iframe

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.youtube.OnPlayerReadyListener
import com.miderio.playerx.youtube.PlayerStateChangeListener
import com.miderio.playerx.youtube.YoutubePlayer

import java.util.concurrent.TimeUnit

class YoutubeiFramePlayer : WebView, YoutubePlayer, YoutubePlayerEventListener {

    companion object {
        private val devLog = DevLog("YoutubeiFramePlayer")
    }

    /**
     * Gates onUpdateCurrentTime and onUpdateDuration, so polling results that arrive after a reset
     * are dropped until the next onPlayerReady.
     */
    private var playerReady = false
    /**
     * Milliseconds, derived from the page's duration in whole seconds.
     */
    private var videoDuration = 0L
    /**
     * Milliseconds, refreshed by the page's 500 ms timer once the player is ready.
     */
    private var currentPlayingPosition = 0
    private var currentState = YoutubeiFramePlayerState.UNSTARTED
    /**
     * Every command is posted here so that callers on any thread reach the WebView on the main
     * thread, in the order they were issued.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var playerReadyListener: OnPlayerReadyListener? = null
    private var stateChangeListener: PlayerStateChangeListener? = null

    /**
     * Each constructor applies the same setup; the name PlayerBridge must match the object the
     * page script calls.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(0xFF000000.toInt())
        setupWebSettings()

        webChromeClient = YoutubeWebChromeClient(this.context)
        webViewClient = YoutubeWebviewClient()
        addJavascriptInterface(YoutubePlayerJsAdapter(this), "PlayerBridge")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setBackgroundColor(0xFF000000.toInt())
        setupWebSettings()

        webChromeClient = YoutubeWebChromeClient(this.context)
        webViewClient = YoutubeWebviewClient()
        addJavascriptInterface(YoutubePlayerJsAdapter(this), "PlayerBridge")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(0xFF000000.toInt())
        setupWebSettings()

        webChromeClient = YoutubeWebChromeClient(this.context)
        webViewClient = YoutubeWebviewClient()
        addJavascriptInterface(YoutubePlayerJsAdapter(this), "PlayerBridge")
    }

    @SuppressLint("SetJavaScriptEnabled", "NewApi")
    private fun setupWebSettings() {
        // JavaScript is required for the iframe API. Lifting the user-gesture rule lets autoplay
        // and playVideo start without a tap. LOAD_NO_CACHE bypasses the HTTP cache.
        with(settings) {
            javaScriptEnabled = true
            allowFileAccess = false
            allowFileAccessFromFileURLs = false
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            cacheMode = WebSettings.LOAD_NO_CACHE

            // Replaces any custom user agent with the platform default for this context.
            userAgentString = WebSettings.getDefaultUserAgent(context)
        }
    }

    /**
     * The fields reset immediately, while the page commands run later. Because the handler runs
     * posts in order, stopVideo and stopUpdateCurrentTime reach the page before PlayerBridge is
     * removed and loading stops.
     */
    override fun cleanup() {
        stopVideo()
        mainHandler.post { loadUrl("javascript: stopUpdateCurrentTime()") }
        playerReady = false
        videoDuration = 0L
        currentPlayingPosition = 0
        currentState = YoutubeiFramePlayerState.UNSTARTED
        mainHandler.post {
            removeJavascriptInterface("PlayerBridge")
            stopLoading()
        }
    }

    override val durationMs: Long
        get() = videoDuration

    override val playPositionMs: Long get() = currentPlayingPosition.toLong()
    /**
     * Exposes the numeric value of the last state the page reported.
     */
    override val state: Int
        get() = currentState.value
    override val isPlayerReady: Boolean
        get() = playerReady

    override fun onPlayerError(error: YoutubePlayerError) {
        devLog.logD("onPlayerError($error)")
        // Listeners receive the enum's name, e.g. UNKNOWN, rather than the numeric code.
        stateChangeListener?.onError(error.name)
    }

    override fun onPlayerReady() {
        playerReady = true

        //start querying and updating the duration or position of the video
        mainHandler.post { loadUrl("javascript: updateDuration()") }
        mainHandler.post {  loadUrl("javascript: startUpdateCurrentTime()") }

        // When a listener is set, playback starts only if it returns true. The if has no else, so
        // let yields Unit and never null. The elvis branch therefore runs only when no listener is
        // set, and then playback always starts.
        playerReadyListener?.let {
            if (it.onPlayerReady()) {
                playVideo()
            }
        } ?: playVideo()
    }

    override fun onPlayerStateChange(state: YoutubeiFramePlayerState) {
        // Stored before dispatch so that state returns the new value inside listener callbacks.
        currentState = state
        devLog.logD("onPlayerStateChange(): $state")
        when (state) {
            YoutubeiFramePlayerState.UNSTARTED -> stateChangeListener?.onUnstarted()
            YoutubeiFramePlayerState.ENDED -> stateChangeListener?.onEnded()
            YoutubeiFramePlayerState.PLAYING -> stateChangeListener?.onPlaying()
            YoutubeiFramePlayerState.PAUSED -> stateChangeListener?.onPaused()
            YoutubeiFramePlayerState.BUFFERING -> stateChangeListener?.onBuffering()
            YoutubeiFramePlayerState.VIDEO_CUED -> stateChangeListener?.onVideoCued()
        }
    }

    /**
     * Update the playing position of the video.
     *
     * @param currentTimestamp the current playing position in seconds
     */
    override fun onUpdateCurrentTime(currentTimestamp: Float?) {
        if (playerReady) {
            devLog.logD("updating current time: $currentTimestamp")
            currentTimestamp?.let {
                // Seconds become milliseconds as a float and are then truncated: 12.5 s → 12500
                // ms. A null timestamp keeps the previous position.
                currentPlayingPosition = (it * TimeUnit.SECONDS.toMillis(1)).toInt()
            }
        }
    }

    /**
     * Update the known duration of the loaded video.
     *
     * @param duration the duration of the video in seconds
     */
    override fun onUpdateDuration(duration: Int) {
        if (playerReady) {
            devLog.logD("updating duration: $duration")
            // Int seconds times a Long gives a Long, e.g. 212 → 212000 ms.
            videoDuration = duration * TimeUnit.SECONDS.toMillis(1)
        }
    }

    override fun pauseVideo() {
        devLog.logD("pauseVideo()")
        mainHandler.post {
            // A javascript: URL runs the page's function of that name against the current player.
            loadUrl("javascript: pauseVideo()")
        }
    }

    override fun playVideo() {
        devLog.logD("playVideo()")
        mainHandler.post {
            loadUrl("javascript: playVideo()")
        }
    }

    override fun release() {
        // Reports PAUSED to the state listener while it is still attached. cleanup then sets the
        // stored state back to UNSTARTED before both listeners are dropped.
        onPlayerStateChange(YoutubeiFramePlayerState.PAUSED)
        cleanup()
        playerReadyListener = null
        stateChangeListener = null
    }

    override fun seekTo(seekTimeMs: Long) {
        // toSeconds truncates, so 90500 ms seeks to 90 s; the page passes true as the
        // allow-seek-ahead argument.
        val command = "seekTo(${TimeUnit.MILLISECONDS.toSeconds(seekTimeMs)})"
        mainHandler.post { loadUrl("javascript: $command") }

    }

    override fun setOnPlayerReadyListener(listener: OnPlayerReadyListener?) {
        playerReadyListener = listener
    }

    override fun setPlayerStateChangeListener(listener: PlayerStateChangeListener?) {
        stateChangeListener = listener
    }

    override fun stopVideo() {
        devLog.logD("stopVideo()")
        // The page's stopVideo also clears the video and stops the position timer.
        mainHandler.post {
            loadUrl("javascript: stopVideo()")
        }
    }

    override fun loadVideo(videoId: String?, startTimeMs: Long) {
        // make sure the player has been stopped
        stopVideo()
        // Same reset as cleanup, except PlayerBridge is not removed, so the new page can still
        // call back.
        mainHandler.post { loadUrl("javascript: stopUpdateCurrentTime()") }
        playerReady = false
        videoDuration = 0L
        currentPlayingPosition = 0
        currentState = YoutubeiFramePlayerState.UNSTARTED

        // String.format fills the template: %s takes the video id and %d the start second, and
        // each %% becomes a literal percent sign. For example, 75999 ms starts playback at 75 s,
        // and a null id is formatted as the text null. The page autoplays with controls hidden and
        // forwards onReady, onStateChange and onError to PlayerBridge. It also defines the
        // functions the javascript: commands call; startUpdateCurrentTime reports getCurrentTime
        // every 500 ms.
        val html = "<!DOCTYPE html><html>    <head>        <style type=\"text/css\">            html { width:100%%; height:100%%; background-color:#000000; }            body { margin: 0; width:100%%; height:100%%;  background-color:#000000; }            .embed-container iframe,            .embed-container object,            .embed-container embed {                   position: absolute;                   top: 0;                   left: 0;                   width: 100%% !important;                   height: 100%% !important;            }            *, :before, :after {                  transition-property: none !important;                  transform: none !important;                  animation: none !important;            }        </style>    </head>    <body>        <div class='embed-container'>           <div id='player'/>        </div>        <script src=\"https://www.youtube.com/iframe_api\"></script>        <script>            var player;            YT.ready(function() {                player = new YT.Player(                    'player',                    {                        width:'100%%',                        height:'100%%',                        videoId:'%s',                        playerVars: {                            'controls': 0,                            'rel': 0,                            'iv_load_policy': 3,                            'modestbranding': 0,                            'cc_load_policy': 0,                            'playsinline': 1,                            'autohide': 1,                            'autoplay': 1,                            'start': %d                        },                    events: {                        'onReady': onPlayerReady,                        'onStateChange': onPlayerStateChange,                        'onError': onPlayerError                    }                });                player.setSize(window.innerWidth, window.innerHeight);            });            function onPlayerReady(event) {                PlayerBridge.onPlayerReady();            }            function onPlayerStateChange(event) {                PlayerBridge.onPlayerStateChange(event.data);            }            function onPlayerError(event) {                PlayerBridge.onPlayerError(event.data);            }            function playVideo() {                player.playVideo();            }            function pauseVideo() {                player.pauseVideo();            }            function stopVideo() {                player.stopVideo();                player.clearVideo();                stopUpdateCurrentTime();            }            function seekTo(seconds) {                player.seekTo(seconds, true);            }            function updateDuration() {                PlayerBridge.updateDuration(player.getDuration());            }            function updateCurrentTime() {                PlayerBridge.updateCurrentTime(player.getCurrentTime());            }            function startUpdateCurrentTime() {                currentTimeUpdateTimer = setInterval(updateCurrentTime, 500);            }            function stopUpdateCurrentTime() {                clearInterval(currentTimeUpdateTimer);            }            window.onresize = function() {                player.setSize(window.innerWidth, window.innerHeight);            }        </script>    </body></html>"
            .format(videoId, TimeUnit.MILLISECONDS.toSeconds(startTimeMs))

        // The base URL gives the page an origin from which it loads the iframe API script; the
        // last argument is the history URL.
        loadDataWithBaseURL("https://www.player-host.example", html, "text/html", "UTF-8", "https://youtube.com")
    }
}
