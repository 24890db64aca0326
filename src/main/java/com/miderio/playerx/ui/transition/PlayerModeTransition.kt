/*
 * Switches the player between its display modes by adding, replacing or removing the mode fragment
 * in the player container, then moving the shared playback UI into the new fragment's placeholder.
 * transition is the entry point: it drops repeated or config-mismatched requests, adds a fragment
 * when leaving HIDDEN, and otherwise hands off to replaceCurrent. replaceCurrent sets up an
 * album-art shared-element transition or fades, commits synchronously, and drives a
 * PlaybackUiAnimation from getPlaybackUiAnimation. getCurrentModeFragment finds the outgoing
 * fragment by fixed tag. Callers learn of progress only through modeTransitionStarted and
 * modeTransitionCompleted, which fire either synchronously or when an animation or transition
 * ends.
 */
package com.miderio.playerx.ui.transition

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
import com.miderio.playerx.ui.PlayerProvider
import com.miderio.playerx.ui.PlayerXModeFragmentProvider
import com.miderio.playerx.ui.R
import com.landarix.android.two.util.TransitionListenerAdapter
import com.miderio.playerx.ui.extensions.isVideo
import com.miderio.playerx.ui.fragments.PlayerXModeFragment
import com.miderio.playerx.ui.fragments.landscape.LandscapeOverlayFragment
import com.miderio.playerx.ui.model.PlayerConfig
import com.miderio.playerx.ui.model.PlayerMode

/**
 * Maps each visible mode to a fixed fragment tag. HIDDEN or a null mode gives null. The as? cast
 * also gives null if the tag holds a fragment that is not a PlayerXModeFragment.
 */
fun getCurrentModeFragment(currentMode: PlayerMode?, fragmentManager: FragmentManager): PlayerXModeFragment? {
    val fragment = when (currentMode) {
        PlayerMode.FLOATY -> fragmentManager.findFragmentByTag("floaty_player_fragment")
        PlayerMode.FULL -> fragmentManager.findFragmentByTag("full_player_fragment")
        PlayerMode.QUEUE -> fragmentManager.findFragmentByTag("queue_player_fragment")
        PlayerMode.LANDSCAPE -> fragmentManager.findFragmentByTag("landscape_player_fragment")
        else -> null
    }
    return fragment as? PlayerXModeFragment?
}

/**
 * Builds an animation that carries the playback UI from where it sits now to the new fragment's
 * playbackContainer placeholder. It returns null if the fragment has no view yet, has no
 * placeholder, has a root that is not a ViewGroup, or if playbackUiView is null. Both slots are
 * read at call time, so the fragment must already be laid out; this is why the HIDDEN paths call
 * it from a global layout listener.
 */
fun getPlaybackUiAnimation(playbackUiView: View?, modeFragment: PlayerXModeFragment): PlaybackUiAnimation? {
    val modeFragmentView = modeFragment.view ?: return null
    val placeholder = modeFragment.playbackContainer ?: return null
    val parentContainer = modeFragmentView as? ViewGroup ?: return null
    // The end slot is the placeholder's position measured against the fragment's root, and it is
    // computed before the null check on playbackUiView.
    val endSlot = TransitionPack.PlaybackUiResize.extractEndPosition(placeholder, parentContainer)
    if (playbackUiView != null) {
        val startSlot = TransitionPack.PlaybackUiResize.extractStartPosition(playbackUiView)
        return PlaybackUiAnimation(TransitionPack.PlaybackUiResize(playbackUiView, startSlot, endSlot))
    } else {
        return null
    }
}


/**
 * Replaces the current mode fragment with newFragment. Either the album-art shared-element set
 * reports start and end, or the playback UI animation below does. relaunchPlaybackAnimation forces
 * the animated 0 to 1 path instead of an instant jump.
 */
fun replaceCurrent(
    manager: FragmentManager,
    group: ViewGroup?,
    currentMode: PlayerMode?,
    newMode: PlayerMode,
    newFragment: PlayerXModeFragment,
    userSwiped: Boolean,
    relaunchPlaybackAnimation: Boolean,
    modeTransitionStarted: () -> Unit,
    modeTransitionCompleted: (accurateMode: PlayerMode) -> Unit
) {
    val activePlayerFragment = getCurrentModeFragment(currentMode, manager)
    val activeArtView = activePlayerFragment?.albumArtView

    val trx = manager.beginTransaction()

    // The shared element runs only when the change was not swiped, the outgoing fragment has a
    // visible album art view, and no relaunch is requested. For example, userSwiped=true skips it,
    // and the fragment is replaced with no enter or exit transitions unless the target is FLOATY
    // with relaunch.
    val sharedElementRunning = !userSwiped && activeArtView != null &&
        activeArtView.visibility == View.VISIBLE && !relaunchPlaybackAnimation
    if (sharedElementRunning) {
        val transitionSet = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 400L
            addTransition(AlbumArtTransition())
            addTransition(ChangeBounds())
            // Runs while the set is being built, before the transaction commits, not when the
            // transition actually begins. Completion comes later from onTransitionEnd.
            modeTransitionStarted()
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    modeTransitionCompleted(newMode)
                }
            })
        }

        // The same set object serves both directions, so the 400 ms duration and the completion
        // listener also apply when the fragment is popped back.
        newFragment.sharedElementEnterTransition = transitionSet
        newFragment.sharedElementReturnTransition = transitionSet

        when (newMode) {
            PlayerMode.FLOATY -> {
                val enterTransition = Fade(Fade.IN)
                // The fade waits 266 ms, so it starts near the end of the 400 ms shared-element
                // set.
                enterTransition.startDelay = 200 + 50 + 16L
                newFragment.enterTransition = enterTransition
            }
            PlayerMode.FULL -> {
                // FULL fades in only when coming from FLOATY; from QUEUE or LANDSCAPE it gets no
                // enter transition.
                if (currentMode == PlayerMode.FLOATY) {
                    val enterTransition = Fade(Fade.IN)
                    enterTransition.startDelay = 200 + 50 + 16L
                    newFragment.enterTransition = enterTransition
                }
            }
            PlayerMode.QUEUE -> {
                /**
                 * This allows it to animate out
                 */
                val exitTransition = Fade(Fade.OUT)
                exitTransition.duration = 100L
                // This is set on the incoming fragment, so it only takes effect when that QUEUE
                // fragment is later replaced.
                newFragment.exitTransition = exitTransition
            }
            else -> { /* Do nothing */ }
        }

        // Reordering lets the fragment manager run the outgoing and incoming fragments'
        // transitions together, which shared-element fragment transitions rely on. The name comes
        // from the string resource, so the target view must carry the same transition name.
        trx.setReorderingAllowed(true)
            .addSharedElement(
                activeArtView,
                activeArtView.context.getString(R.string.transition_album_art)
            )
    } else if (newMode == PlayerMode.FLOATY) {
        // Without a shared element, FLOATY fades in only on relaunch, after a fixed 200 ms delay.
        if (relaunchPlaybackAnimation) {
            val enterTransition = Fade(Fade.IN)
            enterTransition.startDelay = 200
            newFragment.enterTransition = enterTransition
        }
    }

    // commitNow runs the replace synchronously, so newFragment.view and its placeholder exist when
    // getPlaybackUiAnimation is called next.
    trx.replace(R.id.player_container, newFragment, newFragment.fragmentTag)
        .commitNow()

    // If no animation can be built, this block fires no callback. Without a shared element,
    // neither callback fires at all.
    val anim = getPlaybackUiAnimation(group, newFragment)
    if (anim != null) {
        if (!relaunchPlaybackAnimation) {
            if (!sharedElementRunning) modeTransitionStarted()
            // Without relaunch the playback UI jumps straight to its end slot, so started and
            // completed fire back to back unless the shared-element transition reports them.
            anim.animate(1f)
            if (!sharedElementRunning) modeTransitionCompleted(newMode)
        } else {
            modeTransitionStarted()
            // On relaunch, sharedElementRunning is always false, so this is the only start call.
            // Completion waits for the 400 ms animator to end.
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 400L
            valueAnimator.addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                anim.animate(fraction)
            }

            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    modeTransitionCompleted(newMode)
                }
            })

            valueAnimator.start()
        }
    }
}

/**
 * Entry point for mode changes. It returns early, without calling either callback, when the mode
 * is unchanged or targetMode differs from config.startMode.
 */
fun transition(
    currentMode: PlayerMode,
    targetMode: PlayerMode,
    config: PlayerConfig,
    userSwiped: Boolean,
    fm: FragmentManager,
    playerProvider: PlayerProvider,
    provider: PlayerXModeFragmentProvider,
    playbackUiContainer: ViewGroup?,
    overlayContainer: ViewGroup?,
    removePlaybackUi: () -> Unit,
    modeTransitionStarted: () -> Unit,
    modeTransitionCompleted: (accurateMode: PlayerMode) -> Unit
) {
    // playerManager is read only to decide whether current media is video; playerLogger only
    // reports the unsupported HIDDEN to LANDSCAPE or HIDDEN case.
    val playerManager = playerProvider.playerManager
    val playerLogger = playerProvider.playerLogger

    if (currentMode == targetMode) {
        Log.d("PlayerModeTransition", "target PlayerMode is same as current: $currentMode - Ignoring transition")
        return
    }

    // The config must already name the target. For example, startMode FULL with targetMode QUEUE
    // is logged and ignored.
    if (targetMode != config.startMode) {
        Log.e("PlayerModeTransition", "target: $targetMode doesn't match config: $config; ignoring")
        return
    }

    when (currentMode) {
        PlayerMode.HIDDEN -> {
            // From HIDDEN, started and completed fire synchronously around the add. Completed
            // fires before the layout listener has positioned the playback UI.
            modeTransitionStarted()
            /**
             * Moving from hidden into any mode
             */
            when (targetMode) {
                PlayerMode.FLOATY -> {
                    val fragment = provider.createFloatyPlayerFragment()
                    fm.beginTransaction()
                        .add(R.id.player_container, fragment, fragment.fragmentTag)
                        .commitNow()

                    // Waits for a layout pass so the new fragment's placeholder has real bounds.
                    // The listener removes itself first so it runs once, then jumps straight to
                    // the end slot with animate(1f).
                    playbackUiContainer?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                playbackUiContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val anim = getPlaybackUiAnimation(playbackUiContainer, fragment)
                                anim?.animate(1f)
                            }
                        }
                    )
                }
                PlayerMode.FULL -> {
                    val fragment = provider.createFullPlayerFragment(config)
                    fm.beginTransaction()
                        .add(R.id.player_container, fragment, fragment.fragmentTag)
                        .commitNow()

                    playbackUiContainer?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                playbackUiContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val anim = getPlaybackUiAnimation(playbackUiContainer, fragment)
                                anim?.animate(1f)
                            }
                        }
                    )
                }
                PlayerMode.QUEUE -> {
                    val fragment = provider.createQueuePlayerFragment()
                    fm.beginTransaction()
                        .add(R.id.player_container, fragment, fragment.fragmentTag)
                        .commitNow()

                    playbackUiContainer?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                playbackUiContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val anim = getPlaybackUiAnimation(playbackUiContainer, fragment)
                                anim?.animate(1f)
                            }
                        }
                    )
                }
                // These targets are not reachable from HIDDEN. They are logged and reported, yet
                // modeTransitionCompleted below still receives targetMode.
                PlayerMode.LANDSCAPE,
                PlayerMode.HIDDEN -> {
                    val message = "Attempt to transition from $currentMode > $targetMode"
                    Log.e("PlayerModeTransition", message)
                    playerLogger.logException(Exception(message))
                }
            }
            modeTransitionCompleted(targetMode)
        }

        else -> {
            /**
             * Moving from Floaty, Full, Queue or Landscape into any other mode
             */

            if (currentMode == PlayerMode.LANDSCAPE) {
                // We need to remove landscapeOverlayFragment
                val overlay = fm.findFragmentByTag("landscape_overlay_fragment")
                // The overlay is removed synchronously before the mode fragment is replaced, so it
                // never outlives LANDSCAPE.
                if (overlay != null) {
                    fm.beginTransaction()
                        .remove(overlay)
                        .commitNow()
                }
            }

            // Video media is passed as relaunchPlaybackAnimation, so video always uses the
            // animated playback UI path and never the album-art shared element. No current media
            // counts as not video.
            val isVideo = playerManager.nowPlayingMedia.value?.isVideo ?: false

            when (targetMode) {
                PlayerMode.FLOATY -> {
                    replaceCurrent(
                        fm,
                        playbackUiContainer,
                        currentMode,
                        targetMode,
                        provider.createFloatyPlayerFragment(),
                        userSwiped,
                        isVideo,
                        modeTransitionStarted,
                        modeTransitionCompleted
                    )
                }
                PlayerMode.FULL -> {
                    replaceCurrent(
                        fm,
                        playbackUiContainer,
                        currentMode,
                        targetMode,
                        provider.createFullPlayerFragment(config),
                        userSwiped,
                        isVideo,
                        modeTransitionStarted,
                        modeTransitionCompleted
                    )
                }
                PlayerMode.QUEUE -> {
                    replaceCurrent(
                        fm,
                        playbackUiContainer,
                        currentMode,
                        targetMode,
                        provider.createQueuePlayerFragment(),
                        userSwiped,
                        isVideo,
                        modeTransitionStarted,
                        modeTransitionCompleted
                    )
                }
                PlayerMode.LANDSCAPE -> {
                    replaceCurrent(
                        fm,
                        playbackUiContainer,
                        currentMode,
                        targetMode,
                        provider.createLandscapePlayerFragment(),
                        userSwiped,
                        isVideo,
                        modeTransitionStarted,
                        modeTransitionCompleted
                    )

                    /**
                     * Add landscape overlay fragment
                     */
                    if (overlayContainer != null) {
                        // Added after replaceCurrent has committed, under the same tag the
                        // LANDSCAPE exit path looks up above.
                        val fragment = LandscapeOverlayFragment()
                        fm.beginTransaction()
                            .add(overlayContainer.id, fragment, "landscape_overlay_fragment")
                            .commitNow()
                    }
                }
                PlayerMode.HIDDEN -> {
                    Log.d("PlayerModeTransition", "Moving to hidden, removing playback Ui")
                    // This path never calls modeTransitionStarted. The playback UI is removed
                    // before the mode fragment.
                    removePlaybackUi()
                    // remove fragment
                    val leftModeFragment = getCurrentModeFragment(currentMode, fm)
                    if (leftModeFragment != null) {
                        // commitNowAllowingStateLoss lets the removal run even after the fragment
                        // manager has saved its state.
                        fm.beginTransaction()
                            .remove(leftModeFragment)
                            .commitNowAllowingStateLoss()
                    }
                    // Reported synchronously once the outgoing fragment, if any, is gone.
                    modeTransitionCompleted(PlayerMode.HIDDEN)
                }
            }
        }
    }
}
