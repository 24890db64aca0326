/*
 * Decides whether a command result gets a web-launcher row. A command qualifies when its kind
 * string is "WebsiteLauncher". Its response then holds at most one WEB_LAUNCHER_VH item, added
 * only when the extra fields map to a WebLauncherModel with a non-empty url and
 * urlWithoutProtocol. Condensed and expanded responses are identical.
 */
package com.landarix.android.domain.weblauncher.convoresponse

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager
import com.landarix.core.two.weblauncher.WebLauncherModel

class WebLauncherConvoResponse(
    val actionTimerManager: ActionTimerManager)
    : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {
        return "WebsiteLauncher" == spec.commandKind
    }

    override fun getKind(): CommandKind {
        return CommandKind.WebsiteLauncher
    }

    override fun getCondensedConvoResponse(
        spec: CommandResolver.Spec, searchItemKind: SearchItemKind
    ): ConvoResponse {
        // Sized for the single item. When validation fails, nothing is added before build.
        val builder = ConvoResponse.Builder(1)
        if (isValidModel(spec)) {
            // Live and Amendment searches start an action timer keyed by the search result UUID.
            // Other kinds get the row without a timer.
            when (searchItemKind) {
                SearchItemKind.Live, SearchItemKind.Amendment -> {
                    actionTimerManager.addTimer(spec.searchResultUuid)
                }
                else -> {}
            }

            builder.add(ConvoView.Type.WEB_LAUNCHER_VH, spec.identity)
        }
        return builder.build()
    }

    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec, searchItemKind: SearchItemKind
    ): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    /**
     * Both fields must be non-empty because the holder opens url and displays urlWithoutProtocol.
     */
    private fun isValidModel(spec: CommandResolver.Spec): Boolean {
        val result = spec.terrierResult?.extraFields
                ?.let { HoundifyMapper.get().read(it, WebLauncherModel::class.java) }
        return result != null
                && !result.url.isNullOrEmpty()
                && !result.urlWithoutProtocol.isNullOrEmpty()
    }
}
