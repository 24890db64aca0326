/*
 * Shows the compact floaty player mode. It inflates a themed layout, fills the track title,
 * subtitle, album art and loading bar from the host view model's now-playing media and player
 * state, and sends taps and swipes back to that view model. Album art is loaded from a URL, or
 * else taken from a default drawable that the theme resolves; that drawable is drawn into a bitmap
 * once and cached for the blurred background. onCreateView must run first because it creates the
 * binding and sets defaultImageRes, and onViewCreated then sets the background size and attaches
 * the click and swipe listeners. Tapping or swiping up expands to full mode, while swiping left,
 * right or down hides the player.
 */
package com.miderio.playerx.ui.fragments.floaty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.miderio.dogpark.treats.util.CommonUtil
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.miderio.playerx.mediaplayer.MediaPlayerState
import com.miderio.playerx.ui.R
import com.miderio.playerx.ui.databinding.FloatyFragmentXBinding
import com.miderio.playerx.ui.extensions.isVideo
import com.miderio.playerx.ui.fragments.PlayerXFragment
import com.miderio.playerx.ui.fragments.PlayerXModeFragment
import com.miderio.playerx.ui.logging.logFloatyDisplay
import com.miderio.playerx.ui.logging.logFloatyTap
import com.miderio.playerx.ui.logging.logSwipeEvent
import com.miderio.playerx.ui.loadAlbumArt
import com.miderio.playerx.ui.model.PlayerMode
import com.miderio.playerx.ui.view.SwipeInteractionListener
import com.miderio.playerx.ui.view.SwipeMultiDirectionTouchListener

/**
 * This fragment is the floaty view of the Player X. It provides track information and basic playback controls. Swiping
 * upward will bring the user to the full player.
 *
 * The lower part of the layout is an invisible spacer used to tag the region so that on touch we know to expand out to full
 * mode.
 *
 * The playback container itself lives in [PlayerXFragment], which is the host fragment for this one.
 */
open class FloatyPlayerFragment : PlayerXModeFragment() {
    /**
     * Assigned in onCreateView; every other member reads it, so using them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FloatyFragmentXBinding
    private var swipeMultiDirectionTouchListener: SwipeMultiDirectionTouchListener? = null
    /**
     * Stays 0 until onViewCreated; bindImageArt uses half of it as the edge length for background
     * bitmaps.
     */
    private var backgroundImageSize = 0
    /**
     * Holds the default drawable drawn at half the background size, built on first need and reused
     * afterwards.
     */
    private var defaultBackgroundBitmap: Bitmap? = null
    /**
     * A value of -1 means no default cover was resolved, which happens when themedContext was null
     * in onCreateView.
     */
    private var defaultImageRes = -1

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates with themedContext so that the layout's theme attributes resolve against it.
        binding = FloatyFragmentXBinding.inflate(LayoutInflater.from(themedContext), container, false);
        themedContext?.let { context ->
            val outValue = TypedValue()
            // resolveAttribute with resolveRefs set to true follows references down to a resource
            // id; if the theme lacks the attribute, the bundled placeholder is used.
            defaultImageRes = if (context.theme.resolveAttribute(
                    R.attr.playerDefaultAlbumCoverDrawable,
                    outValue,
                    true
                )
            ) {
                outValue.resourceId
            } else {
                R.drawable.ic_album_art_placeholder
            }
        }

        //wire up page flow ui logging
        setPageFlowLogger()
        return binding.root
    }

    /**
     * Hook for subclasses, called once the binding exists; the base version does nothing.
     */
    open fun setPageFlowLogger() {

    }

    override val fragmentTag: String
        get() = FRAGMENT_TAG

    // /////////////////////////////////////////////////////////////////////////////////////////////
    // UI Events
    // /////////////////////////////////////////////////////////////////////////////////////////////

    open fun onPlaybackUiContainerClicked() {
        // Logs the tap before asking the view model to switch to full mode.
        uiEventLogger.logFloatyTap()
        playerXFragmentVm.showFull()
    }

    // /////////////////////////////////////////////////////////////////////////////////////////////
    // View Model Observers
    // /////////////////////////////////////////////////////////////////////////////////////////////
    @CallSuper
    override fun initBasePlayerViewModelObservers() {
        // Update UI when playback starts again: new track title, subtitle, album art etc.
        playerXFragmentVm.nowPlayingLd.observe(getViewLifecycleOwner(), Observer { media ->
            if (media == null || media.isVideo)
                // Null or video media is skipped, so the last audio track's text and art stay on
                // screen.
                return@Observer

            val trackDetails = media.track
            val dynamicDisplayData = media.dynamicDisplayData
            // Dynamic data wins field by field: with a null dynamic title and the track name
            // "Song", the view shows "Song"; if both are null, the text is set to null.
            val trackTitle = dynamicDisplayData?.title ?: trackDetails?.trackName
            devLog.logD("Evaluated title = $trackTitle")
            binding.trackName.setText(trackTitle)
            val trackSubTitle = dynamicDisplayData?.subTitle ?: trackDetails?.artistName
            devLog.logD("Evaluated subtitle = $trackSubTitle")
            binding.artistName.setText(trackSubTitle)
            if (dynamicDisplayData != null) {
                val dynamicImage = dynamicDisplayData.imageUrl
                val dynamicImageSourceTrack = dynamicDisplayData.sourceTrack.imageUrl
                // Takes the first non-empty URL among the dynamic image and the source track's
                // image; if both are empty it passes null, which bindImageArt treats as a request
                // for the default art.
                val picToUse: String? =
                    if (dynamicImage != null && !dynamicImage.isEmpty()) dynamicImage else if (dynamicImageSourceTrack != null &&
                        !dynamicImageSourceTrack.isEmpty()
                    ) dynamicImageSourceTrack else null
                bindImageArt(picToUse)
            } else if (trackDetails != null) {
                // Reached only when there is no dynamic data; if there is no track either, the art
                // is left unchanged.
                bindImageArt(trackDetails.imageUrl)
            }
        })
        // Update UI with the playerState changes: show the loading bar while loading or loaded, hide it otherwise.
        playerXFragmentVm.playerStateLd
            .observe(getViewLifecycleOwner(), Observer { playerState: MediaPlayerState ->

                val isLoading = playerState is MediaPlayerState.Loading || playerState is MediaPlayerState.Loaded

                // Loading and Loaded both show the bar; any other state hides it with GONE, which
                // also frees its layout space.
                if (isLoading) {
                    binding.loadingBar.visibility = View.VISIBLE
                } else {
                    binding.loadingBar.visibility = View.GONE
                }
            })
    }




    /**
     * Sets both the foreground album image and the blurred background; a null or empty URL selects
     * the default resource, and any other URL is loaded through loadAlbumArt.
     */
    fun bindImageArt(artUrl: String?) {

        // Clears the background first so that the previous track's image does not stay visible
        // during the switch.
        binding.blurredBackgroundImage.setImageBitmap(null)

        // track art
        if (artUrl == null || artUrl.isEmpty()) {
            if (defaultImageRes == -1) {
                binding.blurredBackgroundImage.setImageBitmap(null)
            } else {
                // Reuses the cached bitmap, so the default drawable is drawn only once per
                // fragment instance.
                if (defaultBackgroundBitmap != null) {
                    binding.blurredBackgroundImage.setBitmap(defaultBackgroundBitmap)
                } else {
                    // draw that into a bitmap
                    try {
                        context?.let { context ->
                            val drawable = AppCompatResources.getDrawable(
                                context,
                                defaultImageRes
                            )
                            drawable?.let {
                                // Draws at the drawable's intrinsic size; a drawable with no
                                // intrinsic size reports -1, createBitmap then throws, and the
                                // catch below handles it.
                                val intrinsicDrawable = Bitmap.createBitmap(
                                    drawable.intrinsicWidth,
                                    drawable.intrinsicHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                val canvas = Canvas(intrinsicDrawable)
                                drawable.setBounds(0, 0, canvas.width, canvas.height)
                                drawable.draw(canvas)
                                // scale
                                val scaledBitmap = Bitmap.createScaledBitmap(
                                    intrinsicDrawable,
                                    backgroundImageSize / 2,
                                    backgroundImageSize / 2,
                                    false
                                )
                                // The scaled size is half the background size, so a 600 px
                                // background gives a 300x300 bitmap; it is cached only if the
                                // cache is still empty.
                                if (defaultBackgroundBitmap == null) {
                                    defaultBackgroundBitmap = scaledBitmap
                                }
                                binding.blurredBackgroundImage.setBitmap(defaultBackgroundBitmap)
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while looking up, drawing or scaling the drawable leaves the
                        // background empty.
                        e.printStackTrace()
                        binding.blurredBackgroundImage.setImageBitmap(null)
                    }
                }
            }
            // The foreground always gets the default resource directly, whichever background path
            // ran.
            binding.realAlbumImage.setImageResource(defaultImageRes)
        } else {
            // Without an attached context nothing is loaded, and the background stays cleared.
            context?.let { context ->
                loadAlbumArt(
                    artUrl, binding.realAlbumImage,
                    context,
                    backgroundImageSize / 2, 0.0f, false, false,
                    0
                ) {
                    // Called back by the loader with a bitmap, which becomes the blurred
                    // background.
                    binding.blurredBackgroundImage.setBitmap(it, true)
                }
            }
        }

    }

    /**
     * Supplies the foreground album image for the base class property.
     */
    override val albumArtView: ImageView
        get() = binding.realAlbumImage

    // /////////////////////////////////////////////////////////////////////////////////////////////
    // Life cycle
    // /////////////////////////////////////////////////////////////////////////////////////////////

    override val playbackContainer: FrameLayout
        get() {
            // The invisible spacer serves as the playback container; onViewCreated attaches its
            // tap and touch handling.
            return binding.playbackContainerSpacer
        }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Derived from the full player's cover size; art bound before this line runs would be
        // scaled with a size of 0.
        backgroundImageSize = CommonUtil.getDensityDependentSize(
            context,
            resources.getDimensionPixelSize(R.dimen.full_player_album_cover_size)
        )
        val radius = resources.getDimensionPixelSize(R.dimen.floaty_player_album_image_corner_radius)

        // set player mode
        binding.loadingBar.activeMode = PlayerMode.FLOATY

        binding.blurredBackgroundImage.scaleImage = true

        // a tap on the spacer expands to the full player
        binding.playbackContainerSpacer.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                onPlaybackUiContainerClicked()
            }
        })

        // Updating time seek bar
        binding.seekBar.playerMgr = playerManager

        // Create swipe listener on the Control UI, but also allow swipe on playback container, swipe on the Album Art to "pull" the playback
        // container.
        swipeMultiDirectionTouchListener =
            SwipeMultiDirectionTouchListener(
                binding.playbackUiHost,
                null,
                interactionListener,
                swipeReference,
                (parentFragment as? PlayerXFragment)?.playbackContainer,
                binding.realAlbumImage
            );

        // The spacer gets both this touch listener and the click listener, so whether a tap still
        // reaches onClick depends on what the touch listener's onTouch returns.
        binding.playbackContainerSpacer
            .setOnTouchListener(swipeMultiDirectionTouchListener);

        // log floaty display
        uiEventLogger.logFloatyDisplay()

    }

    // /////////////////////////////////////////////////////////////////////////////////////////////
    // Swipe support
    // /////////////////////////////////////////////////////////////////////////////////////////////
    private val swipeReference = object : SwipeMultiDirectionTouchListener.SwipeReference {
        // Swipe bounds reach one spacer width or height in each direction and are read on each
        // call, so they follow layout changes; before layout they are 0.
        override fun getLeftEnd(): Int {
            return -binding.playbackContainerSpacer.getWidth()
        }

        override fun getRightEnd(): Int {
            return binding.playbackContainerSpacer.getWidth()
        }

        override fun getTopEnd(): Int {
            return -binding.playbackContainerSpacer.getHeight()
        }

        override fun getBottomEnd(): Int {
            return binding.playbackContainerSpacer.getHeight()
        }
    }
    /**
     * Left, right and down all hide the player, while up expands it just as a tap does.
     */
    private val interactionListener = object : SwipeInteractionListener() {
        override fun onSwipeLeft(view: View, swipeParamsToken: Any?) {
            uiEventLogger.logSwipeEvent("left")

            //left and right throw away the player and UI
            playerXFragmentVm.hidePlayer()
            // Hides this root at once, and hides the host container only when the parent is a
            // PlayerXFragment.
            binding.root.visibility = View.GONE
            (parentFragment as? PlayerXFragment)?.playbackContainer?.visibility = View.GONE
        }

        override fun onSwipeUp(view: View, swipeParamsToken: Any?) {
            uiEventLogger.logSwipeEvent("up")

            //swipe up to reveal full player view
            playerXFragmentVm.showFull()
        }

        override fun onSwipeRight(view: View, swipeParamsToken: Any?) {
            uiEventLogger.logSwipeEvent("right")

            //left and right throw away the player and UI
            playerXFragmentVm.hidePlayer()
            binding.root.visibility = View.GONE
            (parentFragment as? PlayerXFragment)?.playbackContainer?.visibility = View.GONE
        }

        override fun onSwipeDown(view: View, swipeParamsToken: Any?) {
            uiEventLogger.logSwipeEvent("down")

            //swipe down to close
            playerXFragmentVm.hidePlayer()
            binding.root.visibility = View.GONE
            (parentFragment as? PlayerXFragment)?.playbackContainer?.visibility = View.GONE
        }
    }



    companion object {
        const val FRAGMENT_TAG = "floaty_player_fragment"
        /**
         * A single logger kept in the companion object and shared by every instance.
         */
        val devLog = DevLog("FloatyPlayerFragment")

        /**
         * Always creates the base class, so a subclass needs its own factory.
         */
        fun newInstance(): FloatyPlayerFragment {
            return FloatyPlayerFragment()
        }
    }
}
