/*
 * Factory that builds the chat elements view model from dependencies supplied once at
 * construction. Each call to create passes the same injected instances into a new ChatElementsVm.
 */
package com.landarix.android.two.screen.chat.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.audio.AudioFocusCoordinator
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.ModeResolver
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.suggestions.SuggestionManager

/**
 * Holds the eleven collaborators that every ChatElementsVm built here shares; none are created or
 * copied by the factory itself.
 */
class ChatElementsVmFactory(
    private val omniSearchCallback: OmniSearchCallback,
    private val convoDirector: ConvoDirector,
    private val convoRenderer: ConvoRenderer,
    private val convoResolver: ConvoResponseResolver,
    private val alertResolver: AlertResolver,
    private val annexerResolver: ConvoAnnexerResolver,
    private val audioFocusCoordinator: AudioFocusCoordinator,
    private val suggestionManager: SuggestionManager,
    private val modeResolver: ModeResolver,
    private val config: Config,
    private val configIpc: ConfigInterProc
) : ViewModelProvider.AndroidViewModelFactory() {

    /**
     * The requested modelClass and the extras are not read. Every call returns a freshly built
     * ChatElementsVm, cast unchecked to T, so the result has the caller's type only when T is
     * ChatElementsVm.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return ChatElementsVm(
            omniSearchCallback,
            convoDirector,
            convoRenderer,
            convoResolver,
            alertResolver,
            annexerResolver,
            audioFocusCoordinator,
            suggestionManager,
            modeResolver,
            config,
            configIpc,
        ) as T
    }
}
