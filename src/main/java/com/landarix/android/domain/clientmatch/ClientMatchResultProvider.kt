/*
 * Reads ClientMatch data out of a command result's extra fields. getResultType finds the result
 * kind from a nested Result entry. Most extension getters ask getExtra for the Result node as a
 * given model class. Recently-played API data comes from the NativeData node instead, and
 * clickable links are read through getCachedExtra with the command identity.
 */
package com.landarix.android.domain.clientmatch

import com.landarix.android.domain.clientmatch.model.DeeplinkModel
import com.landarix.android.domain.clientmatch.model.MockDemoModel
import com.landarix.android.domain.clientmatch.model.PerformSearchModel
import com.landarix.android.domain.clientmatch.model.ProcessingInstructionsModel
import com.landarix.android.domain.clientmatch.model.RecentlyPlayedApiData
import com.landarix.android.domain.clientmatch.model.RecentlyPlayedModel
import com.landarix.android.domain.clientmatch.model.SetConfigModel
import com.landarix.android.domain.clientmatch.model.ShowClickableLinksModel
import com.landarix.android.domain.clientmatch.model.VpaMockListModel
import com.landarix.android.domain.clientmatch.model.VpaMockModel
import com.landarix.android.domain.clientmatch.model.VpaModalModel
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.vpa.VpaAlert
import com.landarix.android.two.vpa.VpaAlertAction
import com.landarix.core.two.DefaultModel
import com.landarix.core.two.weblauncher.WebLauncherModel

/**
 * Delegates with the spec's terrierResult, so a null one yields UNKNOWN.
 */
fun getResultType(spec: CommandResolver.Spec): ClientMatchResult = getResultType(spec.terrierResult)

/**
 * Needs extraFields[Result] to be a map whose own Result entry is a string, which find matches
 * against the enum names exactly. Example: {Result: {Result: "PERFORM_SEARCH"}} gives
 * PERFORM_SEARCH. "perform_search", a non-string value, a missing node or a null result all give
 * UNKNOWN.
 */
fun getResultType(houndCommandResult: HoundCommandResult?): ClientMatchResult {
    val extra = houndCommandResult?.extraFields?.get(ClientMatchResult.NODE_KEY)
    return when ((extra as? Map<*, *>)?.get(ClientMatchResult.NODE_KEY)) {
        is String -> ClientMatchResult.find((extra as? Map<*, *>)?.get(ClientMatchResult.NODE_KEY) as String)
        else -> ClientMatchResult.UNKNOWN
    }
}

fun HoundCommandResult.getWebLauncherModel(): WebLauncherModel? {
    return getExtra(ClientMatchResult.NODE_KEY, WebLauncherModel::class.java)
}

fun HoundCommandResult.getDeeplinkModel(): DeeplinkModel? {
    return getExtra(ClientMatchResult.NODE_KEY, DeeplinkModel::class.java)
}

fun HoundCommandResult.getMockDemoModel(): MockDemoModel? {
    return getExtra(ClientMatchResult.NODE_KEY, MockDemoModel::class.java)
}

/**
 * ClientMatchResponseAssessor reads its remove-from-history flag from this model for every result
 * type except PERFORM_SEARCH, which uses getPerformSearchModel below.
 */
fun HoundCommandResult.getProcessingInstructionsModel(): ProcessingInstructionsModel? {
    return getExtra(ClientMatchResult.NODE_KEY, ProcessingInstructionsModel::class.java)
}

fun HoundCommandResult.getPerformSearchModel(): PerformSearchModel? {
    return getExtra(ClientMatchResult.NODE_KEY, PerformSearchModel::class.java)
}

fun HoundCommandResult.getVpaMockModel(): VpaMockModel? {
    return getExtra(ClientMatchResult.NODE_KEY, VpaMockModel::class.java)
}

fun HoundCommandResult.getVpaModalModel(): VpaModalModel? {
    return getExtra(ClientMatchResult.NODE_KEY, VpaModalModel::class.java)
}

fun HoundCommandResult.getVpaMockListModel(): VpaMockListModel? {
    return getExtra(ClientMatchResult.NODE_KEY, VpaMockListModel::class.java)
}

fun HoundCommandResult.getVpaAlertModel(): VpaAlert? {
    return getExtra(ClientMatchResult.NODE_KEY, VpaAlert::class.java)
}

fun HoundCommandResult.getVpaAlertActionModel(): VpaAlertAction? {
    return getExtra(ClientMatchResult.NODE_KEY, VpaAlertAction::class.java)
}

fun HoundCommandResult.getSetConfigModel(): SetConfigModel? {
    return getExtra(ClientMatchResult.NODE_KEY, SetConfigModel::class.java)
}

fun HoundCommandResult.getDefaultModel(): DefaultModel? {
    return getExtra(ClientMatchResult.NODE_KEY, DefaultModel::class.java)
}

/**
 * The only getter that reads the NativeData node.
 */
fun HoundCommandResult.getRecentlyPlayedApiDataModel(): RecentlyPlayedApiData? {
    return getExtra("NativeData", RecentlyPlayedApiData::class.java)
}

fun HoundCommandResult.getRecentlyPlayedModel(): RecentlyPlayedModel? {
    return getExtra(ClientMatchResult.NODE_KEY, RecentlyPlayedModel::class.java)
}

/**
 * Returns null for any identity that is not a CommandIdentity, because getCachedExtra is called
 * only with a CommandIdentity.
 */
fun HoundCommandResult.getShowClickableLinksModel(
    identity: ResultIdentity
): ShowClickableLinksModel? {
    return if (identity is CommandIdentity) {
        getCachedExtra(
            ClientMatchResult.NODE_KEY,
            identity,
            ShowClickableLinksModel::class.java
        )
    } else null
}
