/*
 * Shows lyrics for the current track inside a player panel: synced lyrics in a LiveLyricsView
 * driven by the shared LiveLyricsController, plain static lyrics, or, when nothing is available, a
 * web page from the track's lyricsUrl or a "no lyrics" message. Tracks arrive from the parent
 * fragment's HoundFullPlayerViewModel trackLd, which stores the track and asks
 * LyricsPanelViewModel to initLyricsState. Its lyricsStateLd then emits a
 * ModelResponse<PrefLyrics>, which sets the two availability flags before the status picks the
 * loading, content or error state. Controller callbacks are posted to the fragment's view and
 * dropped when the controller is on another track. The parent drives expanded, collapsed and
 * onSlide, and the chosen text size is kept in Config.
 */
package com.landarix.android.two.player.playerx

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.databinding.TwoHoundLyricsPanelBinding
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.player.TwoPlayerMgr
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.show
import com.miderio.android.components.livelyrics.LiveLyricsController
import com.miderio.android.components.livelyrics.LiveLyricsControllerSingleton
import com.miderio.android.components.logging.DevLog
import com.miderio.android.components.model.ModelResponse
import com.miderio.android.components.view.LiveLyricsView
import com.miderio.android.playerx_ui.lyrics.LyricsPanel
import com.miderio.java.utils.LogUtil
import com.miderio.platform.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.display
import com.miderio.platform.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.swipe
import com.miderio.platform.PlatformLogger.PlatformEventGroup.PlayerUIEventImpression.tap
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.playermgr.PlayerMgrListener
import com.miderio.serviceapi.model.Track

class HoundLyricsPanel: Fragment(), LyricsPanel {
    companion object {
        const val SMALL_TEXT_SIZE = "small"
        const val LARGE_TEXT_SIZE = "large"
        /**
         * Bottom margins for each lyric line, 8 for small text and 36 for large;
         * getLyricsTextBottomMargin picks one and it is passed unchanged to setLyricsLineLayout.
         */
        private const val LARGE_TEXT_VIEW_MARGIN = 36
        private const val SMALL_TEXT_VIEW_MARGIN = 8
        /**
         * Loaded by clearWebView to empty the web view; onPageStarted ignores this URL, so
         * clearing never shows the loading state.
         */
        private const val BLANK_URL = "about:blank"
        private const val LIVE_LYRICS_LOGGING = "liveLyrics"
        private const val STATIC_LYRICS_LOGGING = "staticLyrics"
        private const val NO_LYRICS_LOGGING = "noLyrics"
        private val devLog = DevLog(HoundLyricsPanel::class.java.simpleName)
    }

    private val playerMgr: TwoPlayerMgr = HoundApplication.getGraph2().twoPlayerMgr
    private var shFullViewModel: HoundFullPlayerViewModel? = null
    private var lyricsPanelViewModel: LyricsPanelViewModel? = null

    /**
     * Set both by the trackLd observer and by playerMgrListener; every render, seek check and log
     * below reads this field rather than the view model.
     */
    private var track: Track? = null
    /**
     * Public and also flipped by expanded and collapsed; it decides between loading the web lyrics
     * and showing the swipe hint, and gates the check in onPageFinished.
     */
    var expandedState = false

    //state
    private var viewStateDelegate: ViewStateDelegate? = null
    /**
     * Both flags are rewritten from each lyricsStateLd emission before its status is handled, so
     * populateLyricsView always sees values from the same state.
     */
    private var isLiveLyricsAvailable: Boolean = false
    private var isStaticLyricsAvailable: Boolean = false
    /**
     * Holds either SMALL_TEXT_SIZE or LARGE_TEXT_SIZE and is replaced by the stored Config value
     * in setupLyricsSizeSwitcher.
     */
    private var currentTextSize: String = SMALL_TEXT_SIZE

    //view ref
    private lateinit var binding: TwoHoundLyricsPanelBinding
    /**
     * Built in onCreateView only when a context is attached; stays null otherwise and is handed as
     * is to the lyrics view.
     */
    private var highlightProcessor: LiveLyricsView.HighlightProcessor? = null

    //listeners
    private var liveLyricsController: LiveLyricsController = LiveLyricsControllerSingleton.getInstance()

    /**
     * Registered only between onResume and onPause; it only replaces track and triggers no redraw.
     */
    private val playerMgrListener: PlayerMgrListener = object : PlayerMgrListener() {
        override fun onTrackInfoUpdated(oldTrack: EnrichedTrack?, updatedTrack: Track?) {
            track = updatedTrack
        }
    }

    /**
     * Every callback posts its work to the fragment's view, so it runs on the main thread after
     * pending layout; when the view is null, view?.post does nothing and the event is dropped.
     */
    private val liveLyricsListener = object : LiveLyricsController.LiveLyricsListenerBase() {
        override fun onStart() {
            view?.post {
                // Compares whole track objects for equality, while the other callbacks compare
                // only ids through isLiveLyricsControllerTrackSame.
                if (liveLyricsController.currentTrack != track) return@post
                populateLyricsView()
            }
        }

        override fun onCurrentLyricChanged(position: Int) {
            view?.post {
                if (!isLiveLyricsControllerTrackSame()) return@post
                binding.liveLyricsView.cueLyricSmooth(position)
            }
        }

        override fun onSuspend() {
            view?.post {
                if (!isLiveLyricsControllerTrackSame()) return@post
                binding.liveLyricsView.stopMarkingLyrics()
            }
        }

        override fun onRestart() {
            view?.post {
                if (!isLiveLyricsControllerTrackSame()) return@post
                binding.liveLyricsView.run {
                    startMarkingLyrics()
                    makeMarkerSticky(true)
                }
            }
        }

        // Checks only that the fragment is still added, so the view is repopulated whatever track
        // the controller had finished.
        override fun onComplete() {
            view?.post {
                if (!isAdded) return@post

                populateLyricsView()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment machinery adds the returned root
        // itself.
        binding = TwoHoundLyricsPanelBinding.inflate(inflater, container, false)

        context?.let {context ->
            highlightProcessor = SimpleLiveLyricsHighlightProcessor(
                ContextCompat.getColor(context, R.color.lyrics_highlighting),
                ContextCompat.getColor(context, R.color.secondary_text_color)
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate must exist before the web view client and lyrics observer run, since they
        // call showLoading and showError on it; before that, the null-safe calls are no-ops.
        viewStateDelegate = ViewStateDelegate().apply {
            setLoadingView(binding.loadingIndicator)
            setContentView(binding.contentContainer)
            setErrorView(binding.errorContainer)
            setVisibilityListener(object: ViewStateDelegate.OnVisibilityChangeListener {
                override fun onContentVisibilityChanged(isVisible: Boolean) {
                    // A text-size display event is logged each time the content view turns
                    // visible, unless isYoutubePlayerFullScreen reports true for the activity.
                    if(isVisible && !isYoutubePlayerFullScreen(activity))
                        logLyricsTextSizeChangeEvent(currentTextSize, display)
                }
            })
        }

        // Order matters: setupLyricsSizeSwitcher loads currentTextSize from Config before
        // setupLiveLyricsView uses it to build the line layout.
        setupLyricsSizeSwitcher()
        setupLiveLyricsView()
        setupWebView()
    }

    private fun setupLiveLyricsView() {
        binding.liveLyricsView.run {
            setIsMarkerVisible(false)
            setLyricsFadingEdgeEnabled(true)
            setLyricsLineLayout(
                R.layout.two_layout_lyrics_panel_line,
                getLyricsTextSize(currentTextSize),
                getLyricsTextBottomMargin(currentTextSize)
            )

            setHighlightProcessor(this@HoundLyricsPanel.highlightProcessor)
        }


        // The listener stays registered until onDestroy, so callbacks can arrive while the view is
        // gone; the view?.post calls above absorb that case.
        liveLyricsController.addLiveLyricsListener(liveLyricsListener)
    }

    private fun setupLyricsSizeSwitcher() {
        currentTextSize = Config.get().getLyricsTextSize(SMALL_TEXT_SIZE)

        (if (currentTextSize == SMALL_TEXT_SIZE) {
            R.drawable.two_ic_lyrics_size_small_light
        } else {
            R.drawable.two_ic_lyrics_size_large_light
        }).let { drawableResId -> binding.lyricsTextSizeButton.setImageResource(drawableResId) }

        binding.lyricsTextSizeButton.setOnClickListener {
            // Logged before toggling, so the tap event carries the size the user is leaving.
            logLyricsTextSizeChangeEvent(currentTextSize, tap)

            if (currentTextSize == SMALL_TEXT_SIZE) {
                currentTextSize = LARGE_TEXT_SIZE
                binding.lyricsTextSizeButton.setImageResource(R.drawable.two_ic_lyrics_size_large_light)
            } else if (currentTextSize == LARGE_TEXT_SIZE) {
                currentTextSize = SMALL_TEXT_SIZE
                binding.lyricsTextSizeButton.setImageResource(R.drawable.two_ic_lyrics_size_small_light)
            }

            // Reapplies the line layout with the new size and margin, then updateLyricsView
            // rebuilds the lines and restores the position.
            binding.liveLyricsView.setLyricsLineLayout(
                R.layout.two_layout_lyrics_panel_line,
                getLyricsTextSize(currentTextSize),
                getLyricsTextBottomMargin(currentTextSize))
            updateLyricsView()

            // Stored so the next panel created starts with the same size.
            Config.get().setLyricsTextSize(currentTextSize)
        }
    }

    private fun setupWebView() {
        val webView = binding.lyricsWebview
        webView.settings.run {
            // JavaScript and DOM storage are turned on for the page loaded from track.lyricsUrl.
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (url == BLANK_URL) return

                viewStateDelegate?.showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // When expanded and the finished page is the track's lyrics URL, the delegate is
                // moved to its error view, the state in which populateErrorView shows the web
                // view, and the web view is made visible if it is hidden.
                if (expandedState && track?.lyricsUrl?.toString() == url) {
                    viewStateDelegate?.showError()
                    if (view?.isShown == false) {
                        view.show()
                    }
                }
            }

            // Called for each failed request the page makes, so one page load can raise several
            // toasts.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                ToastAlert.Builder()
                    .addMessage(R.string.couldnt_connect_to_the_internet)
                    .build()
                    .showShort(webView.context)
            }
        }
    }

    /**
     * The view exists by now, so viewLifecycleOwner is valid; the panel view model is subscribed
     * before trackLd is observed, so the state that initLyricsState produces is not missed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the parent fragment so the panel shares its track; without a parent,
        // shFullViewModel stays null and no track is ever observed here.
        parentFragment?.let { parent ->
            shFullViewModel = ViewModelProvider(parent).get(HoundFullPlayerViewModel::class.java)
        }

        lyricsPanelViewModel = ViewModelProvider(this).get(LyricsPanelViewModel::class.java)
            .apply { subscribeToViewModel(this) }

        shFullViewModel?.trackLd?.observe(viewLifecycleOwner, Observer { track ->
            this.track = track
            lyricsPanelViewModel?.initLyricsState(track)
        })
    }

    private fun subscribeToViewModel(viewModel: LyricsPanelViewModel) {
        // Both PrefLyrics cases copy the same two fields; any other data, including null, clears
        // both flags.
        viewModel.lyricsStateLd.observe(viewLifecycleOwner, Observer<ModelResponse<PrefLyrics>> { state ->
            when(state.data) {
                is PrefLyrics.Live -> {
                    isLiveLyricsAvailable = (state.data as PrefLyrics).hasLiveLyrics
                    isStaticLyricsAvailable = (state.data as PrefLyrics).hasStaticLyrics
                }

                is PrefLyrics.Static -> {
                    isLiveLyricsAvailable = (state.data as PrefLyrics).hasLiveLyrics
                    isStaticLyricsAvailable = (state.data as PrefLyrics).hasStaticLyrics
                }

                else -> {
                    isLiveLyricsAvailable = false
                    isStaticLyricsAvailable = false
                }
            }

            // LOADING shows the spinner; SUCCESS fills the title and lyrics and logs; ERROR calls
            // populateErrorView(false), which may load web lyrics when expanded; any other status
            // is treated as definitely no lyrics.
            when(state.status) {
                ModelResponse.Status.LOADING -> {
                    viewStateDelegate?.showLoading()
                }

                ModelResponse.Status.SUCCESS -> {
                    setTrackName()
                    populateLyricsView()
                    logLyricsPanelEvents()
                }

                ModelResponse.Status.ERROR -> {
                    logLyricsEvent(display, NO_LYRICS_LOGGING)
                    populateErrorView()
                }

                else -> {
                    populateErrorView(true)
                }
            }
        })
    }

    /**
     * Three outcomes: expanded with isNoLyrics false loads the web page, or shows "no lyrics" if
     * there is no URL; expanded with isNoLyrics true shows only "no lyrics"; collapsed always adds
     * the swipe hint. For example, expanded with a lyricsUrl set hides both texts and loads the
     * URL, so onPageStarted shows loading and onPageFinished shows the error state holding the
     * page.
     */
    private fun populateErrorView(isNoLyrics: Boolean = false) {
        if (expandedState) {
            if (!isNoLyrics) {
                binding.errorTitle.hide()
                binding.errorMessage.hide()
                binding.lyricsWebview.run {
                    if (track?.lyricsUrl != null) {
                        loadUrl(track?.lyricsUrl.toString())
                    } else {
                        viewStateDelegate?.showError()
                        hide()
                        binding.errorTitle.show()
                        binding.errorTitle.setText(R.string.no_lyrics_available)
                    }
                }
            } else {
                viewStateDelegate?.showError()
                clearWebView()
                binding.lyricsWebview.hide()
                binding.run {
                    errorTitle.show()
                    errorTitle.setText(R.string.no_lyrics_available)
                }
            }
        } else {
            viewStateDelegate?.showError()
            clearWebView()
            binding.lyricsWebview.hide()
            binding.run {
                errorTitle.show()
                errorTitle.setText(R.string.no_lyrics_available)
                errorMessage.show()
                errorMessage.setText(R.string.swipe_for_web_lyrics)
            }
        }
    }

    private fun populateLyricsView() {
        // Blanks any earlier web page first so it cannot stay behind newly shown lyrics.
        clearWebView()

        // Local copy so the null check smart-casts for the rest of the method.
        val track = this.track
        if (track == null) {
            populateErrorView(true)
            return
        }

        if (isLiveLyricsAvailable) {
            viewStateDelegate?.showContent()
            setTitle()

            binding.liveLyricsView.run {
                setLyrics(track.alignedLyrics)

                // Moves the view to the controller's current line so marking starts where playback
                // is.
                if (currentLyricPosition != liveLyricsController.currentLyricPosition) {
                    currentLyricPosition = liveLyricsController.currentLyricPosition
                }
                makeMarkerSticky(true)
                startMarkingLyrics()
                stickLyricToTop = true
                additionalScrollOffset = getDp(64)

                // Double-tap seeks only when the lyric is not flagged ignore and the controller is
                // on this panel's track.
                setOnLyricDoubleTapListener { lyric ->
                    logLyricsDoubleTapEvent()
                    if (!lyric.ignore && isLiveLyricsControllerTrackSame()) {
                        try {
                            // Seconds become milliseconds with truncation; a start of 12.345999
                            // gives 12.346999 after the offset and 12346 ms, where without it
                            // toInt would give 12345.
                            playerMgr.seek(((lyric.start + 0.001f) * 1000).toInt()) //fix teeny tiny floating point glitches
                            makeMarkerSticky(true)
                        } catch (e: Exception) {
                            LogUtil.getInstance().logErr(HoundLyricsPanel::class.java.simpleName, e, "unable to jump to lyric")
                        }
                    }
                }

                //opening on updated layout is important
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?,
                                                left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        removeOnLayoutChangeListener(this)
                        setLyricsPadding(expandedState)
                    }
                })
            }
        } else if (isStaticLyricsAvailable) {
            viewStateDelegate?.showContent()
            setTitle()

            binding.liveLyricsView.run {
                stopMarkingLyrics()
                setOnLyricDoubleTapListener(null)

                if (isLiveLyricsAvailable) {
                    setLyrics(track.alignedLyrics)
                } else {
                    setStaticLyrics(track.lyrics)
                }
            }
        } else {
            populateErrorView()
        }
    }

    private fun setTitle() {
        // The tag reads as live lyrics or plain lyrics depending on shouldDisplayLiveLyrics, given
        // whether the controller is STARTED on this track.
        if (shouldDisplayLiveLyrics(track, omrLiveLyricsInProgress())) {
            setLyricsTagText(getString(R.string.live_lyrics_tm), R.style.LyricsPanelTagTextAppearance_LiveLyrics)
        } else {
            setLyricsTagText(getString(R.string.lyrics), R.style.LyricsPanelTagTextAppearance)
        }
    }

    /**
     * True only when the controller's track id matches this panel's track and the controller state
     * is STARTED.
     */
    private fun omrLiveLyricsInProgress(): Boolean {
        return isLiveLyricsControllerTrackSame() && liveLyricsController.state == LiveLyricsController.State.STARTED
    }

    /**
     * Used after a text-size change: setting the lyrics again rebuilds the lines in the new
     * layout, and the saved line is cued in a post to the fragment's view so the rebuild happens
     * first.
     */
    private fun updateLyricsView() {
        if (isLiveLyricsAvailable) {
            binding.liveLyricsView.run {
                val currLyricPos = currentLyricPosition
                setLyrics(track?.alignedLyrics)
                view?.post {
                    cueLyric(currLyricPos)
                }
            }
        } else if (isStaticLyricsAvailable) {
            if (isLiveLyricsAvailable) {
                binding.liveLyricsView.setLyrics(track?.alignedLyrics)
            } else {
                binding.liveLyricsView.setStaticLyrics(track?.lyrics)
            }
        }

        // A display event with the new size is logged on every call, whichever branch ran.
        logLyricsTextSizeChangeEvent(currentTextSize, display)
    }

    /**
     * Logs a swipe up or down with the kind of lyrics shown; with no lyrics, it acts only once
     * track info is complete, and then repopulates the error view so the swipe hint and web
     * fallback follow the new state.
     */
    override fun updateView(expandedState: Boolean) {
        val direction = if (expandedState) "up" else "down"

        if (isLiveLyricsAvailable) {
            scrollToCurrentLiveLyricsPosition(expandedState)
            val value = if (shouldDisplayLiveLyrics(track, omrLiveLyricsInProgress())) LIVE_LYRICS_LOGGING else STATIC_LYRICS_LOGGING
            logLyricsEvent(swipe, value, direction)
        } else if (isStaticLyricsAvailable) {
            logLyricsEvent(swipe, STATIC_LYRICS_LOGGING, direction)
        } else if (track != null && track!!.isGetTrackInfoCompleted) {
            logLyricsEvent(swipe, NO_LYRICS_LOGGING, direction)
            populateErrorView()
        }
    }

    override fun onResume() {
        super.onResume()

        // Paired with onPause, so track changes while paused reach the panel only through trackLd.
        playerMgr.addListener(playerMgrListener)
    }

    override fun onPause() {
        super.onPause()

        playerMgr.removeListener(playerMgrListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is set in onCreateView, and the web view is torn down here together with the
        // controller listener.
        binding.lyricsWebview.destroy()
        liveLyricsController.removeLiveLyricsListener(liveLyricsListener)
    }

    /**
     * The early return keeps a repeated expand from logging a second swipe; the view is updated
     * before padding is reset.
     */
    fun expanded() {
        if (expandedState) return // nothing to do

        expandedState = true
        updateView(expandedState)

        setLyricsPadding(expandedState)
    }

    fun collapsed() {
        if (!expandedState) return // nothing to do

        expandedState = false
        updateView(expandedState)

        setLyricsPadding(expandedState)
    }

    /**
     * Cross-fades metadata and tag so their alphas add up to 1; at 0.25 the metadata is 0.25 and
     * the tag 0.75.
     */
    fun onSlide(percent: Float) {
        binding.trackMetadata.alpha = percent
        binding.lyricsTag.alpha = 1 - percent
    }

    /**
     * Resolves the small or large dimension to whole pixels; any value other than SMALL_TEXT_SIZE
     * gets the large size.
     */
    private fun getLyricsTextSize(textSize: String) = resources.getDimensionPixelSize(
        if (textSize == SMALL_TEXT_SIZE) R.dimen.lyrics_text_size_small else R.dimen.lyrics_text_size_large)
    private fun getLyricsTextBottomMargin(currentTextSize: String) = if (SMALL_TEXT_SIZE == currentTextSize) SMALL_TEXT_VIEW_MARGIN else LARGE_TEXT_VIEW_MARGIN
    /**
     * Compares ids through safe calls, so when both the controller track and this track are null
     * the result is true.
     */
    private fun isLiveLyricsControllerTrackSame() = liveLyricsController.currentTrack?.id == track?.id

    private fun setLyricsTagText(text: String, textAppearance: Int) {
        binding.lyricsTag.run {
            this.text = text
            // The text appearance is applied only while the fragment has a context; the text
            // itself is always set.
            this@HoundLyricsPanel.context?.let {
                TextViewCompat.setTextAppearance(binding.lyricsTag, textAppearance)
            }
        }
    }

    private fun setTrackName() {
        track?.let {
            val artistName = it.artistDisplayName ?: it.artistName
            // Builds "trackName delimiter artist", for example "Song by Artist", preferring
            // artistDisplayName over artistName.
            binding.trackMetadata.text = String.format("%s %s %s", it.trackName, getString(R.string.by_delimiter), artistName)
        }
    }

    private fun clearWebView() {
        binding.lyricsWebview.loadUrl(BLANK_URL)
    }

    /**
     * Public and also called from the layout listener in populateLyricsView, since the view height
     * is only known after layout.
     */
    fun setLyricsPadding(expandedState: Boolean) {
        //no padding when expanded; the full view height as padding when collapsed
        binding.liveLyricsView.setLyricsPadding(0, if (expandedState) 0 else binding.liveLyricsView.height)
    }

    /**
     * Acts only when collapsing, and only if a line is already cued, that is the position is zero
     * or more.
     */
    private fun scrollToCurrentLiveLyricsPosition(expandedState: Boolean) {
        if (expandedState) return

        if (binding.liveLyricsView.currentLyricPosition >= 0) {
            binding.liveLyricsView.makeMarkerSticky(true)
        }
    }

    private fun logLyricsPanelEvents() {
        if(isYoutubePlayerFullScreen(activity)) return; // skip for fullScreen playback Lyrics logging

        // Uses the same live test as setTitle; static lyrics are logged only when flagged, and
        // otherwise nothing is logged.
        if (shouldDisplayLiveLyrics(track, omrLiveLyricsInProgress())) {
            devLog.logD("Logging $LIVE_LYRICS_LOGGING")
            logLyricsEvent(display, LIVE_LYRICS_LOGGING)
        } else if (isStaticLyricsAvailable) {
            devLog.logD("Logging $STATIC_LYRICS_LOGGING")
            logLyricsEvent(display, STATIC_LYRICS_LOGGING)
        } else {
            devLog.logD("No logging for lyrics panel")
        }
    }
}
