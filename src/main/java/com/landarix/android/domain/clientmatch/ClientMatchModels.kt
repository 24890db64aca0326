/*
 * Gives each ClientMatch model reader as a Kotlin extension property on a spec or result, or as a
 * top-level function that takes the result as an argument. Every member only forwards to the
 * reader of the same name with its receiver or argument. None of them adds checks or caching, so
 * each returns exactly what that reader returns, including null when the result carries no such
 * model.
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
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.vpa.VpaAlert
import com.landarix.android.two.vpa.VpaAlertAction
import com.landarix.core.two.weblauncher.WebLauncherModel

/*
 * Property and plain-function forms of the ClientMatch model readers in ClientMatchResultProvider.kt.
 */

/** The kind of ClientMatch result this spec carries; UNKNOWN when it has none. */
val CommandResolver.Spec.resultType: ClientMatchResult
    get() = getResultType(this)

/** The kind of ClientMatch result; UNKNOWN when it has none. */
val HoundCommandResult.resultType: ClientMatchResult
    get() = getResultType(this)

/**
 * These properties have no backing field: each access calls the reader again, and nothing is kept
 * between reads.
 */
val HoundCommandResult.deeplinkModel: DeeplinkModel?
    get() = getDeeplinkModel()

val HoundCommandResult.performSearchModel: PerformSearchModel?
    get() = getPerformSearchModel()

val HoundCommandResult.processingInstructionsModel: ProcessingInstructionsModel?
    get() = getProcessingInstructionsModel()

val HoundCommandResult.setConfigModel: SetConfigModel?
    get() = getSetConfigModel()

val HoundCommandResult.vpaMockModel: VpaMockModel?
    get() = getVpaMockModel()

val HoundCommandResult.vpaModalModel: VpaModalModel?
    get() = getVpaModalModel()

val HoundCommandResult.vpaMockListModel: VpaMockListModel?
    get() = getVpaMockListModel()

val HoundCommandResult.vpaAlertModel: VpaAlert?
    get() = getVpaAlertModel()

val HoundCommandResult.vpaAlertActionModel: VpaAlertAction?
    get() = getVpaAlertActionModel()

/**
 * The rest are plain functions rather than properties, and each calls the receiver form of the
 * reader on its argument, so a null from the reader passes straight through.
 */
fun getWebLauncherModel(result: HoundCommandResult): WebLauncherModel? = result.getWebLauncherModel()

fun getMockDemoModel(result: HoundCommandResult): MockDemoModel? = result.getMockDemoModel()

fun getRecentlyPlayedModel(result: HoundCommandResult): RecentlyPlayedModel? = result.getRecentlyPlayedModel()

fun getRecentlyPlayedApiDataModel(result: HoundCommandResult): RecentlyPlayedApiData? =
    result.getRecentlyPlayedApiDataModel()

/**
 * This is the only reader here that needs more than the result; the identity is passed on
 * unchanged, and the reader alone decides how it is used.
 */
fun getShowClickableLinksModel(result: HoundCommandResult, identity: ResultIdentity): ShowClickableLinksModel? =
    result.getShowClickableLinksModel(identity)
