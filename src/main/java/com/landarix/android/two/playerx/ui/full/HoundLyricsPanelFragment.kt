/*
 * Shows lyrics in a sliding panel, using either a native live-lyrics view or a WebView. The view
 * model's LiveData drives everything the panel shows: container visibility, loading state, text
 * size, track info, lyrics content and the active lyric. The fragment sends user and page events
 * back to the view model: panel expand and collapse, text-size taps, WebView page start, finish
 * and error, and double-tapped lyrics. The host calls onSlide directly to cross-fade the header.
 * The `binding` field is the main shared state and is assigned only in initView. The active-lyric
 * index is always resolved against the current `lyricsLd` value.
 */
package com.landarix.android.two.playerx.ui.full

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoHoundLyricsPanelBinding
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.playerx.ui.getDp
import com.landarix.android.two.playerx.ui.full.lyrics.SimpleLiveLyricsHighlightProcessor
import com.miderio.playerx.timedlyrics.model.Lyric

const val enableLyricsLogging = false
const val enableDebugMode = false

class HoundLyricsPanelFragment : Fragment() {

    companion object {
        /**
         * Pairs each panel tag's text with its text appearance. bindLyricsLabel picks LIVE or
         * STATIC.
         */
        private enum class LyricsLabel(@StringRes val textResId: Int, @StyleRes val styleResId: Int) {
            STATIC(R.string.lyrics, R.style.LyricsPanelTagTextAppearance),
            LIVE(R.string.live_lyrics_tm, R.style.LyricsPanelTagTextAppearance_LiveLyrics)
        }
    }

    private lateinit var binding: TwoHoundLyricsPanelBinding

    /**
     * The factory is built from two application-wide graphs. `by viewModels` scopes the view model
     * to this fragment.
     */
    private val panelViewModel: HoundLyricsPanelViewModel by viewModels {
        with(HoundApplication.getGraph()) {
            with(HoundApplication.getGraph2()) {
                HoundLyricsPanelViewModel.Companion.Factory(
                    config,
                    houndPlayerX.platformConfig,
                    houndPlayerX,
                    playerXLogger
                )
            }
        }
    }

    /**
     * This returns only the root of a fresh inflation. The `binding` field is not set here;
     * initView binds the same view later.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout = TwoHoundLyricsPanelBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because it assigns `binding`, and every observer registered in
        // initViewModel writes to it.
        initView(view)
        initViewModel()
    }

    override fun onDestroy() {
        // This relies on `binding` having been set by initView during onViewCreated.
        binding.lyricsWebview.destroy()
        super.onDestroy()
    }

    private fun initView(view: View) {
        binding = TwoHoundLyricsPanelBinding.bind(view)

        panelViewModel.isNative().observe(viewLifecycleOwner) {
            binding.panelNativeContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        panelViewModel.isWeb().observe(viewLifecycleOwner) {
            binding.panelWebContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        panelViewModel.isLoadingLd().observe(viewLifecycleOwner) {
            binding.loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }

        // textSizeLd is observed twice: here to swap the button icon, and in initViewModel to
        // re-lay out the lyric lines.
        panelViewModel.textSizeLd.observe(viewLifecycleOwner) {
            binding.lyricsTextSizeButton.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), it.iconResId)
            )
        }

        panelViewModel.trackInfoLd.observe(viewLifecycleOwner) { binding.trackMetadata.text = it }

        binding.lyricsTextSizeButton.setOnClickListener {
            panelViewModel.onLyricsTextSizeClicked()
        }

        // The WebView's own visibility follows isNested, separately from the web container's
        // visibility.
        panelViewModel.isNested().observe(viewLifecycleOwner) {
            binding.lyricsWebview.visibility = if (it) View.VISIBLE else View.GONE
        }

        with(binding.liveLyricsView) {
            debugEnabled = false
            setIsMarkerVisible(false)
            setLyricsFadingEdgeEnabled(true)
            highlightProcessor = SimpleLiveLyricsHighlightProcessor(
                ContextCompat.getColor(requireContext(), R.color.lyrics_highlighting),
                ContextCompat.getColor(requireContext(), R.color.secondary_text_color)
            )
        }

        // JavaScript and DOM storage are enabled for the loaded lyrics pages. The client passes
        // each page start, finish and error on to the view model.
        with(binding.lyricsWebview) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    panelViewModel.onWebPageStarted()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    panelViewModel.onWebPageFinished()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    panelViewModel.onWebPageErrored()
                }
            }
        }
    }

    private fun initViewModel() {
        panelViewModel.isExpandedLd().observe(viewLifecycleOwner, ::onExpandedChanged)
        panelViewModel.toastLd.observe(viewLifecycleOwner, ::onToastChanged)
        panelViewModel.textSizeLd.observe(viewLifecycleOwner, ::onTextSizeChanged)
        panelViewModel.lyricsLd.observe(viewLifecycleOwner, ::onLyricsChanged)
        panelViewModel.activeLyricLd.observe(viewLifecycleOwner, ::onActiveLyricChanged)
    }

    fun onPanelExpanded() {
        panelViewModel.onPanelExpanded()
    }

    fun onPanelCollapsed() {
        panelViewModel.onPanelCollapsed()
    }

    /**
     * Cross-fades the header. At percent 0 the metadata is hidden and the tag is opaque; at 0.25
     * the metadata alpha is 0.25 and the tag alpha is 0.75; at 1 the two are reversed.
     */
    fun onSlide(percent: Float) {
        binding.trackMetadata.alpha = percent
        binding.lyricsTag.alpha = 1f - percent
    }

    @VisibleForTesting
    internal fun onExpandedChanged(isExpanded: Boolean) {
        with(binding) {
            group.visibility = if (isExpanded) View.GONE else View.VISIBLE

            val liveLyricsView = binding.liveLyricsView

            // The bottom padding is the view's full height when collapsed and 0 when expanded.
            liveLyricsView.setLyricsPadding(0, if (isExpanded) 0 else liveLyricsView.height)

            // When collapsed, the marker is made sticky only if the active lyric appears in the
            // current timed lyrics at the view's current position. For example, index 3 with
            // currentLyricPosition 3 makes it sticky. Index -1, or any other mismatch, leaves it
            // unchanged.
            if (!isExpanded) {
                liveLyricsView
                    .takeIf {
                        val activeLyric = panelViewModel.activeLyricLd.value
                        if (activeLyric == null) {
                            false
                        } else {
                            val position = findLyricPosition(activeLyric)
                            position >= 0 && position == it.currentLyricPosition
                        }
                    }
                    ?.makeMarkerSticky(true)
            }
        }
    }

    @VisibleForTesting
    internal fun onToastChanged(@StringRes textResId: Int) {
        // Shows a short toast for each string resource the view model emits.
        ToastAlert.Builder().addMessage(textResId).build().showShort(context)
    }

    @VisibleForTesting
    internal fun onTextSizeChanged(textSize: LyricsPanelTextSize) {
        // Applies the new text size and bottom margin to the line layout, then rebinds any current
        // lyrics content.
        with(binding.liveLyricsView) {
            setLyricsLineLayout(
                R.layout.two_layout_lyrics_panel_line,
                resources.getDimensionPixelSize(textSize.textSizeResId),
                textSize.textBottomMarginDp
            )

            panelViewModel.lyricsLd.value?.let {
                // The current position is captured before bindLyricsContent runs, because that
                // call clears the content and jumps back to lyric 0.
                val position = currentLyricPosition

                bindLyricsContent(it)

                // This is deferred with post so the highlight runs after the rebind. The highlight
                // is restored only when the active lyric's index equals the position held before
                // the rebind.
                post {
                    val activeLyric = panelViewModel.activeLyricLd.value
                    if (activeLyric != null) {
                        val lyricPosition = findLyricPosition(activeLyric)
                        if (lyricPosition >= 0 && lyricPosition == position) {
                            highlightLyricPosition(lyricPosition)
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun onLyricsChanged(lyrics: LyricsPanelLyrics) {
        bindLyricsLabel(lyrics)
        bindLyricsContent(lyrics)
    }

    @VisibleForTesting
    internal fun onActiveLyricChanged(activeLyric: Lyric?) {
        // A null or unmatched lyric resolves to -1, which stops marking.
        highlightLyricPosition(findLyricPosition(activeLyric))
    }

    private fun applyLabel(label: LyricsLabel) {
        with(binding.lyricsTag) {
            text = getString(label.textResId)
            TextViewCompat.setTextAppearance(this, label.styleResId)
        }
    }

    private fun bindLyricsLabel(lyrics: LyricsPanelLyrics) {
        // The LIVE label is used only for timed lyrics with a non-null offset. Every other case,
        // timed lyrics without an offset included, gets STATIC.
        when (lyrics) {
            LyricsPanelLyrics.NoLyrics,
            is LyricsPanelLyrics.WebLyrics,
            is LyricsPanelLyrics.StaticLyrics -> applyLabel(LyricsLabel.STATIC)

            is LyricsPanelLyrics.TimedLyrics -> {
                if (lyrics.offset == null) {
                    applyLabel(LyricsLabel.STATIC)
                } else {
                    applyLabel(LyricsLabel.LIVE)
                }
            }
        }
    }

    /**
     * Both views are always reset first: the WebView is blanked, and the double-tap listener,
     * marking and content are cleared. Only then is the view matching the lyrics type filled, so
     * nothing from the previous lyrics carries over.
     */
    private fun bindLyricsContent(lyrics: LyricsPanelLyrics) {
        with(binding.lyricsWebview) {
            loadBlank()
        }

        with(binding.liveLyricsView) {
            setOnLyricDoubleTapListener(null)
            stopMarkingLyrics()
            clearContent()

            when (lyrics) {
                LyricsPanelLyrics.NoLyrics -> {
                    // do nothing
                }

                is LyricsPanelLyrics.WebLyrics -> {
                    with(binding.lyricsWebview) {
                        // With a null URL the WebView stays blank and the view model is not told
                        // of a URL change.
                        lyrics.url?.let {
                            loadUrl(it)
                            panelViewModel.onWebPageUrlChanged()
                        }
                    }
                }

                is LyricsPanelLyrics.StaticLyrics -> {
                    setStaticLyrics(lyrics.lyrics)
                    jumpToLyric(0)
                }

                is LyricsPanelLyrics.TimedLyrics -> {
                    setLyrics(lyrics.lyrics)
                    // Only non-null tapped lyrics are passed to the view model.
                    setOnLyricDoubleTapListener {
                        if (it != null) {
                            panelViewModel.onLyricDoubleTapped(it)
                        }
                    }
                    stickLyricToTop = true
                    // Adds 64 dp, converted with getDp, to the scroll offset used when scrolling
                    // to a lyric.
                    additionalScrollOffset = 64.getDp()
                    jumpToLyric(0)
                }
            }
        }
    }

    /**
     * If marking is already running, the view scrolls smoothly to the new position. Otherwise it
     * sets the position, makes the marker sticky and starts marking. A negative position stops
     * marking.
     */
    private fun highlightLyricPosition(position: Int) {
        with(binding.liveLyricsView) {
            if (position >= 0) {
                if (isMarkingLyrics) {
                    cueLyricSmooth(position)
                } else {
                    currentLyricPosition = position
                    makeMarkerSticky(true)
                    startMarkingLyrics()
                }
            } else {
                stopMarkingLyrics()
            }
        }
    }

    /**
     * An index is found only when the current lyrics are TimedLyrics. indexOf compares with
     * equals, and any other lyrics type, a null list or a missing lyric gives -1.
     */
    private fun findLyricPosition(lyric: Lyric?): Int {
        return (panelViewModel.lyricsLd.value as? LyricsPanelLyrics.TimedLyrics)
            ?.lyrics
            ?.lyrics
            ?.indexOf(lyric)
            ?: -1
    }

    /**
     * Loading a blank page clears whatever the WebView showed before.
     */
    private fun WebView.loadBlank() {
        loadUrl("about:blank")
    }
}
