/*
 * Declares flashlight control: a capability check, on and off calls that report success, and
 * release.
 */
package com.landarix.android.domain.devicecontrol.handlers.flashlight

abstract class Flashlight {

    abstract fun canControl(): Boolean

    abstract fun turnOn(): Boolean

    abstract fun turnOff(): Boolean

    abstract fun release()

}
