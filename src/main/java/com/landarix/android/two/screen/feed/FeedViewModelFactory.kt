/*
 * Builds FeedViewModel for a ViewModelProvider from four dependencies held in its fields, passing
 * the same four instances to every model it creates.
 */
package com.landarix.android.two.screen.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.playerx.HoundPlayerXNav
import com.landarix.android.two.search.UserSearchRepo

class FeedViewModelFactory(
    private val searchRepo: UserSearchRepo,
    private val convoDirector: ConvoDirector,
    private val houndPlayerXNav: HoundPlayerXNav,
    private val audioFocusCoordinator: AudioFocusCoordinator
) : ViewModelProvider.AndroidViewModelFactory() {

    /**
     * modelClass and extras are not read, so every request, whatever its class, yields a new
     * FeedViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return FeedViewModel(searchRepo, convoDirector, houndPlayerXNav, audioFocusCoordinator) as T
    }
}
