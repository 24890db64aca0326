/*
 * Helpers that read cached phone-command data from a command result, returning null when no result
 * is given.
 */
@file:JvmName("PhoneModelProviderKt")

package com.landarix.android.domain.phone.command

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.ConvoResponseModel
import com.landarix.core.two.phone.CallLocalBusinessContact

/**
 * Delegates to the shared mapper's cached read for this identity and the requested model class.
 */
fun <T : ConvoResponseModel> getModel(
    identity: CommandIdentity,
    result: HoundCommandResult?,
    clazz: Class<T>
) = result?.let {
    HoundifyMapper.get().readCached(it, identity, clazz)
}

/**
 * Reads the local business contact from the same "NativeData" extra that the NPR model uses.
 */
fun getLocalBusinessContact(
    identity: CommandIdentity,
    result: HoundCommandResult?
) = result?.getCachedExtra(
    "NativeData",
    identity,
    CallLocalBusinessContact::class.java
)
