/*
 * Constructs a new YTLandscapeViewModel whenever the ViewModelProvider has none cached, passing in
 * the PlayerManager given to the factory.
 */
package com.miderio.playerx.ui.fragments.landscape

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.miderio.playerx.manager.PlayerManager

/**
 * Creates [YTLandscapeViewModel] with the host's [PlayerManager].
 */
class YouTubeLandscapeViewModelFactory(private val playerManager: PlayerManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for YTLandscapeViewModel or a supertype such as ViewModel. A subclass or an
        // unrelated class throws IllegalArgumentException before the cast.
        require(modelClass.isAssignableFrom(YTLandscapeViewModel::class.java)) {
            "Unknown ViewModel class: ${modelClass.name}"
        }
        @Suppress("UNCHECKED_CAST")
        return YTLandscapeViewModel(playerManager) as T
    }
}
