/*
 * Binds OneTimeInterceder's type parameter to UUID and adds no members.
 */
package com.landarix.android.two.resolver.appnative

import java.util.UUID

class OneTimeSingleton : OneTimeInterceder<UUID>()
