/*
 * Builds the conversation response for stream-audio commands as a single STREAM_AUDIO_VH item
 * keyed by the command identity. For live searches it also registers the command uuid with
 * OneTimeSingleton, which is the key the annexer later checks with shouldStart.
 */
package com.landarix.android.domain.streamaudio

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class StreamAudioConvoResponse(private val oneTimeSingleton: OneTimeSingleton): ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind() = CommandKind.StreamAudio

    /**
     * kind is getKind(); a null spec gives false.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean = spec?.commandKind == kind.name

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Returns null rather than throwing when the identity is not a CommandIdentity.
        val commandIdentity = spec.identity as? CommandIdentity ?: return null
        if (searchItemKind == SearchItemKind.Live)
            oneTimeSingleton.add(commandIdentity.uuid)
        return ConvoResponse.Builder().add(ConvoView.Type.STREAM_AUDIO_VH, commandIdentity).build()
    }

    /**
     * Delegates to the condensed form, so a live expanded request registers the uuid as well.
     */
    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? =
            getCondensedConvoResponse(spec, searchItemKind)
}
