/*
 * Moves the player between display modes by adding, replacing or removing mode fragments in
 * player_container, and moves the playback UI into the slot the new fragment offers. transition
 * validates the request, then picks the add path when coming from HIDDEN, removal when going to
 * HIDDEN, or the replace path otherwise. replaceCurrent chooses a shared-element album art morph,
 * a fade or a plain replace, and reports animated transitions to the view model as started and
 * completed. Fragments are committed synchronously before getPlaybackUiAnimation runs, because it
 * needs the new fragment's view in order to lay it out and read the end geometry.
 */
package com.miderio.android.playerx_ui.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import com.miderio.android.playerx_ui.PlayerModeFragmentProvider
import com.miderio.android.playerx_ui.R
import com.miderio.android.playerx_ui.fragments.PlayerModeFragmentBase
import com.miderio.android.playerx_ui.model.PlayerConfig
import com.miderio.android.playerx_ui.model.PlayerMode
import com.miderio.android.playerx_ui.playback.PlaybackUIProvider
import com.miderio.android.playerx_ui.viewmodel.PlayerViewModel
import com.miderio.platform.PlatformHost
import com.miderio.playercore.playermgr.PlayerMgr

/**
 * Gates only the verbose logging; the unsupported-mode report in transition logs and reports
 * whatever this value is.
 */
const val LOG_DEBUG = true
private const val LOG_TAG = "PlayerModeTransition"

/**
 * A HIDDEN or null mode gives null, and so does a fragment found under the tag that is not a
 * PlayerModeFragmentBase.
 */
internal fun getCurrentFragment(currentMode: PlayerMode?,
                                fragmentManager: FragmentManager): PlayerModeFragmentBase? {

    when(currentMode) {

        PlayerMode.FLOATY -> fragmentManager.findFragmentByTag("floaty_player_fragment")
        PlayerMode.FULL -> fragmentManager.findFragmentByTag("full_player_fragment")
        PlayerMode.QUEUE -> fragmentManager.findFragmentByTag("queue_player_fragment")
        PlayerMode.LANDSCAPE -> fragmentManager.findFragmentByTag("landscape_player_fragment")
        else -> null
    }?.let {
        return it as? PlayerModeFragmentBase
    }

    return null

}

internal fun transition(
    currentMode: PlayerMode,
    targetMode: PlayerMode,
    config: PlayerConfig,
    userSwiped: Boolean,
    fm: FragmentManager,
    playbackUiContainer: ViewGroup?,
    playbackUI: PlaybackUIProvider?,
    playbackUiView: View?,
    provider: PlayerModeFragmentProvider,
    viewModel: PlayerViewModel?){

    // Equal modes return here, so a HIDDEN to HIDDEN request never reaches the add flow's
    // unsupported branch.
    if (currentMode == targetMode){
        if (LOG_DEBUG) Log.v(LOG_TAG, "playermode is the same ( $currentMode ) - Ignoring transition")
        return
    }
    else if ((targetMode != config.startMode)){
        if (LOG_DEBUG) Log.e(
            LOG_TAG,
            "target: $targetMode doesn't match config: $config; ignoring"
        )
        return
    }

    if (currentMode == PlayerMode.HIDDEN) {
        // Add flow

        when (targetMode) {

            // In the add flow the container itself, not playbackUiView, is handed to addNew as the
            // view to animate.
            PlayerMode.FLOATY -> addNew(fm, playbackUiContainer, provider.floatyPlayerFragment)
            PlayerMode.FULL -> addNew(fm, playbackUiContainer, provider.getFullPlayerFragment(config))
            PlayerMode.QUEUE -> addNew(fm, playbackUiContainer, provider.queuePlayerFragment)

            // Not supported
            PlayerMode.HIDDEN,
            PlayerMode.LANDSCAPE -> {

                val message = "Attempt to transition from $currentMode > $targetMode"
                Log.d(LOG_TAG, message)
                PlatformHost.getInstance().crashReporter.logException(Exception(message))
            }

        }
    }
    else {
        // Replace flow

        val videoPlaying = (PlayerMgr.getInstance()?.isYoutubeMediaPlayer ?: false)
                || (playbackUI?.isVideo ?: false)

        // Video counts as playing if either the player manager reports a YouTube player or the
        // playback UI reports video, with null sources counting as false.
        when (targetMode) {

            PlayerMode.FLOATY -> replaceCurrent(fm, playbackUiContainer,
                currentMode, targetMode, provider.floatyPlayerFragment, userSwiped, videoPlaying, viewModel)
            PlayerMode.FULL -> replaceCurrent(fm, playbackUiContainer,
                currentMode, targetMode, provider.getFullPlayerFragment(config), userSwiped, videoPlaying, viewModel)
            PlayerMode.QUEUE -> replaceCurrent(fm, playbackUiContainer,
                currentMode, targetMode, provider.queuePlayerFragment, userSwiped, videoPlaying, viewModel)
            PlayerMode.LANDSCAPE -> replaceCurrent(fm, playbackUiContainer,
                currentMode, targetMode, provider.landscapePlayerFragment, userSwiped, videoPlaying, viewModel)
            PlayerMode.HIDDEN -> {

                // The playback fragment and view are detached first, then the mode fragment is
                // removed; commitNowAllowingStateLoss runs the removal at once and does not throw
                // if state was already saved.
                playbackUI?.removePlayerFragment(fm)
                playbackUiContainer?.removeView(playbackUiView)

                getCurrentFragment(currentMode, fm)?.let {
                    fm.beginTransaction().run {
                        remove(it)
                        commitNowAllowingStateLoss()
                    }
                }
            }

        }
    }

}

private fun addNew(fm: FragmentManager, playbackUiView: View?, modeFragment: PlayerModeFragmentBase) {

    // commitNow is synchronous, so the fragment's view exists by the time the layout listener
    // below fires.
    fm.beginTransaction().run {
        add(R.id.player_container, modeFragment, modeFragment.fragmentTag)
        commitNow()
    }

    // Transition the playbackUi if there is a shared view to transform to
    playbackUiView?.viewTreeObserver?.let {
        it.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the animation is built only once, on the
                // first layout pass after the add.
                playbackUiView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Passing 1.0 applies the end state directly, without animating over time.
                getPlaybackUiAnimation(playbackUiView, modeFragment)?.animate(1.0f)
            }
        })
    }
}

private fun replaceCurrent(fm: FragmentManager, playbackUiView: View?,
                           currentMode: PlayerMode, targetMode: PlayerMode,
                           targetModeFragment: PlayerModeFragmentBase,
                           userSwiped: Boolean, isVideo: Boolean, viewModel: PlayerViewModel?){

    val currentFragment = getCurrentFragment(currentMode, fm)
    val currentFragmentAlbumArt = currentFragment?.albumArtView

    fm.beginTransaction().apply {

        // The morph needs a visible album art view on the current fragment and is skipped when the
        // user swiped or video is playing.
        val performSharedElementTransition = !userSwiped &&
                (currentFragmentAlbumArt != null && currentFragmentAlbumArt.visibility == View.VISIBLE)
                && !isVideo

        if (performSharedElementTransition){

            // Build transition
            // Album art morph and change bounds run together
            val transitionSet = TransitionSet()
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
                .setDuration(400)
                .addTransition(AlbumArtTransition())
                .addTransition(ChangeBounds())

            // Started is reported before the transition runs, and completed is reported from its
            // end callback, so the two calls stay paired.
            viewModel?.playerModeTransitionStarted()
            transitionSet.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    viewModel?.playerModeTransitionCompleted()
                }
            })

            // The same set serves as return transition, so going back runs the same morph.
            targetModeFragment.sharedElementEnterTransition = transitionSet
            targetModeFragment.sharedElementReturnTransition = transitionSet

            // FLOATY always fades in after 266 ms, FULL does so only when coming from FLOATY, and
            // QUEUE instead gets a 100 ms fade for when it later exits.
            when (targetMode) {

                PlayerMode.FLOATY -> targetModeFragment.enterTransition = Fade(Fade.IN).apply { startDelay = 266 }

                PlayerMode.FULL -> {

                    if (currentMode == PlayerMode.FLOATY) {
                        targetModeFragment.enterTransition = Fade(Fade.IN).apply { startDelay = 266 }
                    }
                }

                PlayerMode.QUEUE -> targetModeFragment.exitTransition = Fade(Fade.OUT).apply { duration = 100 }

                else -> {
                }
            }

            // Shared element transitions between fragments need a reordered transaction; the
            // target fragment must give its view the same transition name for the two to be
            // matched.
            setReorderingAllowed( true )
            addSharedElement(currentFragmentAlbumArt!!, currentFragmentAlbumArt!!.context.getString(R.string.transition_album_art))
        }

        // If the transition is going to FLOATY and the current playback mode is
        // Video then fade in the mode fragment.
        else if (targetMode == PlayerMode.FLOATY && isVideo){
            // Video going to FLOATY skips the morph and only fades the new fragment in after 200
            // ms.
            targetModeFragment.enterTransition = Fade(Fade.IN).apply { startDelay = 200 }
        }

        // commitNow inside apply runs the replace immediately, so the target fragment's view is
        // ready for getPlaybackUiAnimation just after.
        replace(R.id.player_container, targetModeFragment, targetModeFragment.fragmentTag)
        commitNow()

        // Transition the playbackUi if there is a shared view to transform to
        getPlaybackUiAnimation(playbackUiView, targetModeFragment)?.let {

            // Without video the playback UI jumps straight to its end state; with video a 0 to 1
            // ValueAnimator feeds each frame's fraction over 400 ms and reports completion when it
            // ends.
            if (!isVideo)
                it.animate(1.0f)
            else {

                // If the playback mode is video the playback UI is
                // animated over time instead of jumping to the end state
                viewModel?.playerModeTransitionStarted()
                ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                    duration = 400
                    addUpdateListener { animation -> it.animate(animation.animatedValue as Float ) }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            viewModel?.playerModeTransitionCompleted()
                        }
                    })
                }.start()
            }
        }
    }
}

/**
 * Returns null when the fragment has no view, its view is not a ViewGroup, it has no playback UI
 * container, or playbackUiView is null.
 */
internal fun getPlaybackUiAnimation(playbackUiView: View?, modeFragment: PlayerModeFragmentBase) : PlaybackUiAnimation? {

    return  modeFragment.view?.let {

        // The fragment view must be a view group.
        it as? ViewGroup ?: return null

        modeFragment.playbackUIContainer?.let {

            val finalResizedViewContainer = it

            // The end position is computed before the null check on playbackUiView, so the target
            // fragment is measured and laid out even when no animation results.
            val endPosition = TransitionPack.PlaybackUiResize.extractEndPosition(finalResizedViewContainer, modeFragment.view as ViewGroup)

            playbackUiView?.let {

                // The start comes from the playback view's current size and margins, so it must be
                // read before the animation changes them.
                val startPosition = TransitionPack.PlaybackUiResize.extractStartPosition(playbackUiView)

                val transitionPack = TransitionPack.PlaybackUiResize(playbackUiView, startPosition, endPosition)
                PlaybackUiAnimation(transitionPack)
            }
        }
    }
}
