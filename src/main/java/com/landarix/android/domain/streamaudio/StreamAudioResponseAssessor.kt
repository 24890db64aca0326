/*
 * Decides whether a stream-audio command result counts as a success or a failure for the dynamic
 * response flow. A null result gives a null response. Success needs two things: the command kind
 * is StreamAudio, and its live station exists and passes isFulfillmentSupported. Every other path
 * yields failure.
 */
package com.landarix.android.domain.streamaudio

import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.success
import com.landarix.android.two.playerx.radio.audacy.isFulfillmentSupported
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.two.command.HoundDynResponse

class StreamAudioResponseAssessor : DynamicResponseAssessor<CommandIdentity> {
    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        return result?.run {
            // Example: a StreamAudio result whose live station lookup returns null takes the elvis
            // branch to failure. A station that fails the support check also fails, and so does
            // any other command kind.
            when (CommandUtil.getDomainCommand(result).commandKind) {
                "StreamAudio" -> result.getStreamAudioLiveStation(identity)?.let { streamAudioLiveStation ->
                    if (streamAudioLiveStation.isFulfillmentSupported()) {
                        result.success(identity)
                    } else {
                        result.failure(identity)
                    }
                } ?: result.failure(identity)
                else -> result.failure(identity)
            }
        }
    }

    /**
     * Never suppresses the top-level item, whatever the search kind, identity or result.
     */
    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean = false
}
