/*
 * Bundles the four iHeartRadio command collaborators given to its constructor and hands each back
 * through the NativeDomain provider methods. Callers therefore reach the response source, result
 * binder, list-item binder and annexer through one object typed on CommandIdentity,
 * CommandResolver.Spec and CommandKind.
 */
package com.landarix.android.domain.iheartradio.command

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind

class IHeartRadioCommandDomain(
    private val iHeartRadioResponseSource: IHeartRadioCommandResponse,
    private val iHeartRadioBinder: IHeartRadioCommandBinder,
    private val iHeartRadioListBinder: IHeartRadioCommandListItemBinder,
    private val iHeartRadioAnnexer: IHeartRadioAnnexer
) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Every provider returns the same injected instance on each call and creates nothing.
     */
    override fun provideConvoResponse(): IHeartRadioCommandResponse {
        return iHeartRadioResponseSource
    }

    override fun provideResultBinder(): IHeartRadioCommandBinder {
        return iHeartRadioBinder
    }

    override fun provideListItemBinder(): IHeartRadioCommandListItemBinder {
        return iHeartRadioListBinder
    }

    override fun provideConvoActionAnnexer(): IHeartRadioAnnexer {
        return iHeartRadioAnnexer
    }
}
