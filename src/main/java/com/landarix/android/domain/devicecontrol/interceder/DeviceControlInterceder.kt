/*
 * Specializes the one-time interceder base for Identity values and adds no members of its own.
 */
package com.landarix.android.domain.devicecontrol.interceder

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import com.landarix.android.two.resolver.identity.Identity

class DeviceControlInterceder : OneTimeInterceder<Identity>()
