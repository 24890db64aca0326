/*
 * Looks up the cached UserMemory model for a resolver spec's first search result; the identity
 * cast throws if the spec's identity is not a NuggetIdentity.
 */
package com.landarix.android.domain.usermemory.util

import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.usermemory.UserMemory

fun NuggetResolver.Spec.getUserMemoryModel(): UserMemory? {
    return NuggetUtil.getCachedModel(
        searchResult.results.firstOrNull(),
        identity as NuggetIdentity,
        UserMemory::class.java
    )
}
