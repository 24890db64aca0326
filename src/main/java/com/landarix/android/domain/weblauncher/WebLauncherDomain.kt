/*
 * Exposes the web-launcher response source and view binder through the NativeDomain interface,
 * returning the same two constructor instances on every call. WebLauncherConvoResponse decides
 * whether a command gets a row and of which view type, and WebLauncherBinder then creates and
 * fills the holder for that row.
 */
package com.landarix.android.domain.weblauncher

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.weblauncher.binder.WebLauncherBinder
import com.landarix.android.domain.weblauncher.convoresponse.WebLauncherConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class WebLauncherDomain(
    private val convoResponse: WebLauncherConvoResponse,
    private val binder: WebLauncherBinder
)
    : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    /**
     * Returns the binder that turns WEB_LAUNCHER_VH items into filled WebLauncherVh holders.
     */
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> {
        return binder
    }

    override fun provideConvoResponse(
    ): ConvoResponseSource<CommandResolver.Spec, CommandKind> {
        return convoResponse
    }
}
