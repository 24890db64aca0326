/*
 * Extension helpers that read a cached NprModel from search results, keyed by result identity
 * under the "NativeData" extra.
 */
@file:JvmName("NprDomainKt")

package com.landarix.android.domain.npr

import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.npr.NprModel

/**
 * Returns null when the result has no entry for this identity.
 */
fun HoundifyResult.getNprModel(identity: ResultIdentity) =
    getResult(identity)?.getNprModel(identity)

fun HoundCommandResult.getNprModel(identity: ResultIdentity) =
    getCachedExtra("NativeData", identity, NprModel::class.java)
