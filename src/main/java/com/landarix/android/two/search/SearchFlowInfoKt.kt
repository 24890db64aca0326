/*
 * Helpers that SearchFlowInfo uses to turn a HoundifyResult into logged strings: command and
 * nugget kinds for a dashboard position, the domain usage name, and the hints variant from config.
 * They also flatten ContentValues into a compact string. Each result lookup gives null when
 * getResult finds nothing at the requested position.
 */
@file:JvmName("SearchFlowInfoKt")

package com.landarix.android.two.search

import android.content.ContentValues
import android.text.TextUtils

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.search.plan.SOURCE_NEW_SESSION_HINTS
import com.landarix.android.two.search.plan.SearchPlan
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil

/**
 * Null or empty gives null. Otherwise pairs are joined as key:value with commas in valueSet's
 * iteration order, so a=1 and b=x give "a:1,b:x".
 */
internal fun ContentValues?.contentValuesToString(): String? {
    return when {
        this == null || size() == 0 -> null
        else -> {
            valueSet().map { it.key }.map { "$it:${getAsString(it)}" }.run {
                TextUtils.join(",", this)
            }
        }
    }
}

internal fun HoundifyResult.getCommandKind(dashboardPosition: Int) = getResult(dashboardPosition)?.let {
    CommandUtil.getDomainCommand(it).commandKind
}

internal fun HoundifyResult.getSubCommandKind(dashboardPosition: Int) = getResult(dashboardPosition)?.let {
    CommandUtil.getDomainCommand(it).subCommandKind
}

/**
 * A nugget kind only applies to InformationCommand results; any other command kind gives null.
 */
internal fun HoundifyResult.getNuggetKind(dashboardPosition: Int, nuggetPosition: Int): String? {
    getResult(dashboardPosition)?.let {
        if (CommandUtil.getDomainCommand(it).commandKind == "InformationCommand") {
            return NuggetUtil.getInfoNugget(it, nuggetPosition)?.nuggetKind
        }
    }
    return null
}

/**
 * Same rule as getNuggetKind: only InformationCommand results give a sub-nugget kind.
 */
internal fun HoundifyResult.getSubNuggetKind(dashboardPosition: Int, nuggetPosition: Int): String? {
    getResult(dashboardPosition)?.let {
        if (CommandUtil.getDomainCommand(it).commandKind == "InformationCommand") {
            return NuggetUtil.getInfoNugget(it, nuggetPosition)?.subNuggetKind
        }
    }
    return null
}

// First domain that is not "Query Glue"; otherwise the last domain seen
@Suppress("LoopWithTooManyJumpStatements")
internal fun HoundifyResult.getDomainUsageName(): String? {
    var domainUsageName: String? = null
    // Example: domains "Query Glue" then "Weather" give "Weather"; only "Query Glue" gives "Query
    // Glue"; no items give null.
    for (domainItem in domainUsageExtra.domainItems) {
        domainUsageName = domainItem.domain
        if (!"Query Glue".equals(domainUsageName, ignoreCase = true)) {
            break
        }
    }
    return domainUsageName
}

/**
 * Only sources SOURCE_NEW_SESSION_HINTS and 4 have a configured hints variant; all others, and a
 * null plan, give null.
 */
internal fun getHintsVariant(searchPlan: SearchPlan?) = when (searchPlan?.searchFlowSource) {
    SOURCE_NEW_SESSION_HINTS -> HoundApplication.getGraph().config.newSessionHintsVariant
    4 -> HoundApplication.getGraph().config.suggestedHintsVariant
    else -> null
}
