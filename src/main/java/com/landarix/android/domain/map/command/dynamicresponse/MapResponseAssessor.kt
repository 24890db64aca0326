/*
 * Picks the dynamic response for map commands. The top-level response is never suppressed. When
 * the cross-process config reports location as disabled, the fine-location permission response
 * replaces whatever the result holds.
 */
package com.landarix.android.domain.map.command.dynamicresponse

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class MapResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity,
        result: HoundCommandResult
    ): Boolean = false

    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?
    ): HoundDynResponse? {
        // This check comes before the result is read. A disabled location setting therefore wins
        // even when the result is null or already carries a response.
        if (!ConfigInterProc.get().isLocationEnabled) {
            return Permission.FINE_LOCATION.getHoundDynResponse()
        }
        // The response comes from mapping the raw result into a HoundDynResponse; this can yield
        // null.
        return HoundifyMapper.get().read(result, HoundDynResponse::class.java)
    }
}
