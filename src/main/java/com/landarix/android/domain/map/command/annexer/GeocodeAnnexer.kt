/*
 * Bridges reverse geocoding between map command responses and listeners. Construction registers
 * the annexer as the interceder's requester. fetchLocation sends a REVERSE_GEOCODE request through
 * the current renderer's screen controls. When the result comes back, updateModelResponse passes
 * it to every listener the interceder still holds. Only specs that carry a CommandIdentity and
 * have the MapCommand kind are annexed.
 */
package com.landarix.android.domain.map.command.annexer

import android.content.Context
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

/**
 * Annexer class that annexes the resolved map command and forwards reverse geocode results
 * to the listeners registered with the interceder.
 *
 */
internal class GeocodeAnnexer(private val interceder: GeocodeInterceder) : GeocodeRequester,
    ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>> {

    init {
        // The interceder's requester is set as soon as this annexer is constructed, and any later
        // annexer replaces it.
        interceder.requester = this
    }

    override fun isApiRequestCode(code: AnnexRequestCode): Boolean {
        return code === AnnexRequestCode.REVERSE_GEOCODE
    }

    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        return spec.hasIdentityOfType(CommandIdentity::class.java)
                && CommandKind.MapCommand.name == spec.commandKind
    }

    override fun updateModelResponse(response: AnnexResult<*>) {
        // Each call gets a fresh set of live listeners, so a listener cleared by garbage
        // collection is simply not notified.
        val listeners = interceder.listeners
        for (listener in listeners) {
            @Suppress("UNCHECKED_CAST")
            listener.onAddressFound(response as AnnexResult<MapLocation>)
        }
    }

    override fun fetchLocation(location: MapLocation) {
        val renderer = ConvoRenderer.get()
        // If no renderer is active or it has no screen controls, the request is dropped without
        // notice.
        renderer?.screenControls?.triggerModelFetch(
            AnnexRequestData(
                AnnexRequestCode.REVERSE_GEOCODE,
                location
            )
        )
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        // do nothing
    }
}
