package com.miderio.playerx.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.miderio.playerx.manager.PlayerManager
import com.miderio.playerx.ui.PlayerFragmentHost
import com.miderio.playerx.ui.PlayerProvider
import com.miderio.playerx.ui.logging.PlayerUiEventLogger
import com.miderio.playerx.ui.model.PlayerConfig

/**
 * Base fragment for PlayerX mode fragments.
 *
 * Provides access to PlayerFragmentHost and to the activity-scoped PlayerXFragmentVm, and
 * a default (no-op) hook for handling back navigation.
 *
 * Must be hosted as a child of PlayerXFragment.
 */
@OptIn(ExperimentalPlayerXApi::class)
abstract class PlayerXModeFragment: ThemedFragment() {

    /**
     * Each subclass supplies its own tag string.
     */
    abstract val fragmentTag: String

    val fragmentHost: PlayerFragmentHost
        get() = playerProvider.playerFragmentHost

    val playerManager: PlayerManager
        get() = playerProvider.playerManager

    /**
     * Lazy so the provider is only resolved on first use, after the fragment is attached to its
     * parent; the logger built then is kept for the fragment's lifetime.
     */
    val uiEventLogger by lazy {
        PlayerUiEventLogger(playerProvider.playerLogger, playerManager)
    }

    val playerProvider: PlayerProvider
        get() {
            val parentFrag = parentFragment
            return if (parentFrag !is PlayerXFragment) {
                // Throws IllegalStateException whenever the parent is missing or is not a
                // PlayerXFragment, so every accessor below that goes through playerProvider fails
                // the same way.
                error("${javaClass.simpleName} must be a CHILD of PlayerXFragment")
            } else {
                parentFrag.playerProvider
            }
        }

    /**
     * Scoped to the activity, so all mode fragments share one instance; the factory reads
     * playerManager only when the model is first created, and that needs the parent fragment
     * attached.
     */
    val playerXFragmentVm: PlayerXFragmentVm by activityViewModels {
        PlayerXFragmentVmFactory(playerManager)
    }

    /**
     * Optional hook for handling back navigation when the current mode has its own nested navigation.
     *
     * Default implementation returns false, and no custom back navigation code is run.
     * Override and return true if the back press was handled.
     */
    open fun handleBackNavigation(): Boolean { return false }

    abstract fun initBasePlayerViewModelObservers()

    open fun onPlayerConfigChange(config: PlayerConfig) { /* no-op */ }

    /**
     * Override this method to handle system UI insets. Default implementation does nothing.
     */
    open fun applyInset(inset: Int) {
    }

    /**
     * Optional album art view; null by default.
     */
    open val albumArtView: ImageView? get() = null

    /**
     * The view containing the playback controls of this mode.
     */
    abstract val playbackContainer: View?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base setup so overrides can rely on the view existing.
        initBasePlayerViewModelObservers()
    }
}
