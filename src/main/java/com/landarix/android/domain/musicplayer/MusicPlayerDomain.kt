/*
 * Registers the music player as a native domain by holding three injected collaborators, an
 * assessor, a conversation response source and an action annexer, and handing each back through
 * the matching NativeDomain provider method. It keeps no other state and does no work of its own,
 * so each provider returns the same instance on every call and any change in behaviour belongs in
 * those collaborators.
 */
package com.landarix.android.domain.musicplayer

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.musicplayer.annexer.MusicPlayerAnnexer
import com.landarix.android.domain.musicplayer.convoresponse.MusicPlayerConvoResponse
import com.landarix.android.domain.musicplayer.dynamicresponse.MusicPlayerResponseAssessor
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

/**
 * Declaration of Music Player (bundle) Houndify Capablity.
 */

class MusicPlayerDomain(private val responseAssessor: MusicPlayerResponseAssessor,
                        private val convoResponse: MusicPlayerConvoResponse,
                        private val playerAnnexer: MusicPlayerAnnexer
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Exposes the music-specific assessor under the generic interface keyed by CommandIdentity.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return responseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return convoResponse
    }

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> {
        return playerAnnexer
    }
}
