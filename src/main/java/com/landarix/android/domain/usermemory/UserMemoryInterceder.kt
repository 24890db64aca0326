/*
 * Adds no behavior of its own; it is a OneTimeInterceder over NuggetIdentity under a user-memory
 * name.
 */
package com.landarix.android.domain.usermemory

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import com.landarix.android.two.resolver.identity.NuggetIdentity

class UserMemoryInterceder : OneTimeInterceder<NuggetIdentity>()
