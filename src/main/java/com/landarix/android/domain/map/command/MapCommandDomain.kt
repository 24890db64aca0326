/*
 * Bundles the map command domain's collaborators and hands each one out through the NativeDomain
 * provider methods. The type arguments are command identity, command resolver spec and command
 * kind. The class keeps no state beyond its five constructor parameters. Each provider returns the
 * same instance on every call, so all callers share one alert source, assessor, convo response
 * source, binder and annexer.
 */
package com.landarix.android.domain.map.command

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.map.binder.MapBinder
import com.landarix.android.domain.map.command.alert.MapAlert
import com.landarix.android.domain.map.command.convoresponse.MapCommandConvoResponse
import com.landarix.android.domain.map.command.dynamicresponse.MapResponseAssessor
import com.landarix.android.two.alert.AlertResponseSource
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.geocode.GeocodeApiCommandAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class MapCommandDomain constructor(
        private val alert : MapAlert,
        private val responseAssessor: MapResponseAssessor,
        private val convoResponse: MapCommandConvoResponse,
        private val binder: MapBinder<CommandIdentity>,
        private val annexer: GeocodeApiCommandAnnexer
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideAlertResponse(): AlertResponseSource<CommandResolver.Spec> = alert

    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> {
        return responseAssessor
    }

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return convoResponse
    }

    /**
     * The binder is fixed to CommandIdentity here, so it only binds results identified as
     * commands.
     */
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return binder
    }

    /**
     * The geocode annexer is returned under its ConvoApiAnnexer interface, typed to command specs
     * and any AnnexResult.
     */
    override fun provideConvoApiAnnexer(): ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>> {
        return annexer
    }

}
