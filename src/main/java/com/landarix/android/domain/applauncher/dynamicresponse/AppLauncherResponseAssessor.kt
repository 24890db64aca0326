/*
 * Picks the dynamic response for an app-launch command: the succeeded-result response when
 * isAppInstalled accepts the requested app's ID, otherwise the failed-result response. Top-level
 * results are never suppressed, and get() fetches the instance from the application graph.
 */
package com.landarix.android.domain.applauncher.dynamicresponse

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.applauncher.AppLauncherModelProvider
import com.landarix.android.domain.applauncher.isAppInstalled
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class AppLauncherResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(
            identity: CommandIdentity,
            result: HoundCommandResult?
    ): HoundDynResponse? {
        // Stays null when result is null or has no response under the chosen key.
        var response: HoundDynResponse? = null
        val model = AppLauncherModelProvider.getModel(result, identity)
        // A missing model or requestedApp hands a null app ID to isAppInstalled, and its answer
        // alone picks the key.
        if (isAppInstalled(model?.requestedApp?.appID)) {
            result?.getDynamicResponse(identity, "ClientActionSucceededResult")
        } else {
            result?.getDynamicResponse(identity, "ClientActionFailedResult")
        }?.also {
            response = it
        }

        return response
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind,
                                    identity: CommandIdentity,
                                    result: HoundCommandResult): Boolean {
        // App-launch results are kept at top level for every search kind.
        return false
    }

    companion object {

        fun get(): AppLauncherResponseAssessor {
            return HoundApplication.getGraph2().appLauncherResponseAssessor
        }
    }
}
