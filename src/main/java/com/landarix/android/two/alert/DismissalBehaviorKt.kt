package com.landarix.android.two.alert

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.db.ConvoDirectorAsyncBridge
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.search.host.SearchHost

/**
 * After requested Permissions are granted
 * send the last query back through Hound
 */
internal fun retryLastSearch(bannerIdentity: Identity,
        permission: Permission, searchHost: SearchHost?) {
    /* remove the OpenBeta ConvoResponse (already rendered) */
    val convoResponse = ConvoResponse.Builder(1)
            .add(ConvoView.Type.QUERY_RESPONSE_VH, bannerIdentity).build()
    // A missing screenControls counts as not removed, which later stops the retry.
    val isRemoved = ConvoRenderer.get().screenControls?.removeConvoResponse(convoResponse) ?: false

    /* CoreCommands and other RtApis can be suppressed w/in HoundifyResults*/
    suppressHistoricalConvoResponse(bannerIdentity, permission)

    // delegate control of retrying the search to the searchHost
    if (!isRemoved || searchHost == null) {
        // The retry runs only if the rendered response was actually removed and a host exists;
        // suppression above runs regardless.
        return
    }
    searchHost.retryLastSearch()
}

/**
 * Runs asynchronously; the stored result is marked ignored so the command is not replayed from
 * history.
 */
private fun suppressHistoricalConvoResponse(identity: Identity, requestedPermission: Permission) {
    if (identity.uuid == null || !requestedPermission.suppressHistoricalSearch) {
        return
    }

    // A null uuid returns early above, so the lookup always has a key.
    ConvoDirectorAsyncBridge.getHoundifyResult(identity.uuid) { houndifyResult ->
        if (houndifyResult == null) {
            // no openBeta to suppress
            return@getHoundifyResult
        }
        val suppressedHoundifyResult = houndifyResult.getResult(identity)
                ?: // should not get here
                return@getHoundifyResult

        // The flag is set before update so the persisted result carries it.
        suppressedHoundifyResult.isCommandIgnored = true
        val graph2 = HoundApplication.graph2
        graph2.convoDirector.ltsResults.update(houndifyResult)
    }
}

/**
 * Null or empty counts as not granted, so an alert type with no permissions never passes this
 * check.
 */
internal fun Array<Permission>?.isGranted(): Boolean {
    if(this == null || this.isEmpty()){
        return false
    }

    for(permission in this){
        if(!permission.isGranted){
            return false
        }
    }
    return true
}
