/*
 * Constructs a new PlayerXFragmentVm whenever the ViewModelProvider has none cached, passing in
 * the PlayerManager given to the factory.
 */
package com.miderio.playerx.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.miderio.playerx.manager.PlayerManager

/**
 * Creates [PlayerXFragmentVm] with the host's [PlayerManager].
 */
class PlayerXFragmentVmFactory(private val playerManager: PlayerManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself. Any other class
        // throws IllegalArgumentException, so the cast below holds.
        require(modelClass.isAssignableFrom(PlayerXFragmentVm::class.java)) {
            "Unknown ViewModel class: ${modelClass.name}"
        }
        @Suppress("UNCHECKED_CAST")
        return PlayerXFragmentVm(playerManager) as T
    }
}
