/*
 * Declares a volume-specific OneTimeInterceder typed to Identity, with no behavior of its own.
 */
package com.landarix.android.domain.devicecontrol.interceder

import com.landarix.android.two.resolver.appnative.OneTimeInterceder
import com.landarix.android.two.resolver.identity.Identity

class DeviceControlVolumeInterceder : OneTimeInterceder<Identity>()
