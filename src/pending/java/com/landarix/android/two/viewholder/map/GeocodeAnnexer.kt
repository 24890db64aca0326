/*
 * Links map views to the conversation annex flow for reverse geocoding. It registers as the
 * interceder's requester, so fetchLocation triggers a REVERSE_GEOCODE model fetch through
 * ConvoRenderer. When the model answers, updateModelResponse passes the result to every live
 * listener. Only map commands with a CommandIdentity qualify, and the start and activity-result
 * hooks do nothing.
 */
package com.landarix.android.two.viewholder.map

import android.content.Context
import android.content.Intent

import com.landarix.android.domain.map.command.annexer.MapLocation
import com.landarix.android.two.convo.AnnexRequestData
import com.landarix.android.two.convo.AnnexResult
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.AnnexRequestCode
import com.landarix.android.two.convo.response.ConvoResponseAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

/**
 * Annexes with [GeocodeInterceder] class to fetch a lat/long location's address
 * and pass the result to the registered [GeocodeRequestListener]s.
 */
class GeocodeAnnexer(private val interceder: GeocodeInterceder) : ConvoResponseAnnexer<CommandResolver.Spec, AnnexResult<Any>>, GeocodeRequester {

    /**
     * Set during construction, so the interceder points at the most recently built annexer that
     * shares it.
     */
    init {
        interceder.requester = this
    }

    override fun isRequestCodeSupported(code: AnnexRequestCode?): Boolean {
        return code == AnnexRequestCode.REVERSE_GEOCODE
    }

    override fun shouldAnnex(spec: CommandResolver.Spec?): Boolean {
        return spec != null
                && spec.hasIdentityOfType(CommandIdentity::class.java)
                && CommandKind.MapCommand.name == spec.commandKind
    }

    override fun startAnnexation(context: Context?, spec: CommandResolver.Spec?) {
        //no-op
    }

    override fun onActivityResultReceived(annexCode: AnnexRequestCode?, resultCode: Int, data: Intent?) {
        //no-op
    }

    /**
     * Every live listener gets the same result through an unchecked cast to a MapLocation result;
     * a null response reaches no one.
     */
    override fun updateModelResponse(response: AnnexResult<Any>?) {
        for (listener in interceder.getListeners()) {
            if (response != null) {
                listener.onAddressFound(response as AnnexResult<MapLocation>)
            }
        }
    }

    override fun fetchLocation(location: MapLocation) {
        // If ConvoRenderer.get() or its screenControls is null, no fetch starts and no listener is
        // called.
        ConvoRenderer.get()?.screenControls?.triggerModelFetch(
                AnnexRequestData(AnnexRequestCode.REVERSE_GEOCODE, location))
    }
}
